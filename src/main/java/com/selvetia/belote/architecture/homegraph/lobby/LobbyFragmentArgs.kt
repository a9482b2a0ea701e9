/*
 * Carries the lobby screen's navigation arguments, a GameType defaulting to CLASSIC and a refresh
 * flag defaulting to false, to and from a Bundle under the keys gameType and refresh, with
 * toBundle and fromBundle using the same keys.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.enums.GameType
import java.io.Serializable

data class LobbyFragmentArgs(

    val gameType: GameType = GameType.CLASSIC,

    private val refresh: Boolean = false

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // GameType is written as Parcelable when its class implements that, else as Serializable;
        // if it is neither, no gameType key is written at all.
        if (Parcelable::class.java.isAssignableFrom(GameType::class.java))
            result.putParcelable("gameType", this.gameType as Parcelable)
        else if (Serializable::class.java.isAssignableFrom(GameType::class.java))
            result.putSerializable("gameType", this.gameType as Serializable)
        result.putBoolean("refresh", this.refresh)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LobbyFragmentArgs {
            // The class loader is set so a Parcelable or Serializable GameType can be rebuilt from
            // the bundle.
            bundle.classLoader = LobbyFragmentArgs::class.java.classLoader
            val __gameType : GameType?
            if (bundle.containsKey("gameType")) {
                if (Parcelable::class.java.isAssignableFrom(GameType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GameType::class.java)
                ) {
                    // A key that is present but holds null fails, unlike a missing key, which
                    // falls back to CLASSIC; for example an empty bundle gives gameType CLASSIC
                    // and refresh false.
                    __gameType = bundle.get("gameType") as GameType?
                    if (__gameType == null) {
                        throw IllegalArgumentException("Argument \"gameType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GameType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __gameType = GameType.CLASSIC
            }
            val __refresh : Boolean = if (bundle.containsKey("refresh")) bundle.getBoolean("refresh") else false
            return LobbyFragmentArgs(__gameType, __refresh)
        }
    }
}
