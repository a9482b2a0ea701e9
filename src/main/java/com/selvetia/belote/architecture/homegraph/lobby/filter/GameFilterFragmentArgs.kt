/*
 * Carries the two navigation arguments of the game filter screen and converts them to and from a
 * Bundle. gameType is required and must be non-null, while filterParams is optional and defaults
 * to null. Each direction tries the Parcelable path first and the Serializable path second, so a
 * type that is both is always stored as Parcelable.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import java.io.Serializable

data class GameFilterFragmentArgs(
    val gameType: GameType,
    val filterParams: GameTableFilterArgs? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A GameType enum that is not Parcelable takes the Serializable branch, since every enum
        // is Serializable. A type that is neither throws here.
        if (Parcelable::class.java.isAssignableFrom(GameType::class.java)) {
            result.putParcelable("gameType", this.gameType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameType::class.java)) {
            result.putSerializable("gameType", this.gameType as Serializable)
        } else {
            throw UnsupportedOperationException(GameType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null filterParams is still written under its key. If the type were neither Parcelable
        // nor Serializable, the key would simply be left out rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(GameTableFilterArgs::class.java)) {
            result.putParcelable("filterParams", this.filterParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameTableFilterArgs::class.java)) {
            result.putSerializable("filterParams", this.filterParams as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFilterFragmentArgs {
            // Set so the bundle can load the app's own classes when it unparcels the stored
            // values.
            bundle.classLoader = GameFilterFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("gameType")) {
                throw IllegalArgumentException("Required argument \"gameType\" is missing and does not have an android:defaultValue")
            } else {
                val gameType: GameType?
                if (Parcelable::class.java.isAssignableFrom(GameType::class.java) || Serializable::class.java.isAssignableFrom(
                        GameType::class.java
                    )
                ) {
                    // Both a missing key and a stored null end in IllegalArgumentException, so the
                    // returned gameType is never null.
                    gameType = bundle.get("gameType") as GameType?
                    if (gameType == null) {
                        throw IllegalArgumentException("Argument \"gameType\" is marked as non-null but was passed a null value.")
                    }

                } else {
                    throw UnsupportedOperationException(GameType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val filterParams: GameTableFilterArgs?
                val filterParams1: GameTableFilterArgs?
                if (!bundle.containsKey("filterParams")) {
                    filterParams1 = null
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(GameTableFilterArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                            GameTableFilterArgs::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(GameTableFilterArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    filterParams = bundle.get("filterParams") as GameTableFilterArgs?
                    filterParams1 = filterParams
                }

                return GameFilterFragmentArgs(gameType, filterParams1)
            }
        }
    }
}
