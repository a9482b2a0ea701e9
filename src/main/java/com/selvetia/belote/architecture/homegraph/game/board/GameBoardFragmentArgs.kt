/*
 * Carries the launch mode and optional game parameters for the game board screen to and from a
 * Bundle under the keys "mode" and "params". toBundle stores each value as Parcelable or
 * Serializable, depending on which interface its class implements. fromBundle reads the values
 * back and uses OPEN and null when a key is absent. equals and hashCode compare both fields.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.enums.GameLaunchMode
import java.io.Serializable

class GameBoardFragmentArgs(
    val mode: GameLaunchMode = GameLaunchMode.OPEN,
    val params: GameParams? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the value, so every call takes the same branch. If
        // GameLaunchMode implements neither interface, "mode" is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(GameLaunchMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameLaunchMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(GameParams::class.java)) {
            // The nullable cast lets a null params be stored under its key, so fromBundle later
            // finds the key and reads null back.
            result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        }
        return result
    }

    override fun toString(): String {
        return "GameBoardFragmentArgs(mode=$mode, params=$params)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameBoardFragmentArgs) return false
        if (mode != other.mode) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // Calling hashCode on a null params gives 0, so args without params still hash.
        result = 31 * result + params.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameBoardFragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild the stored values
            // with this app's classes.
            bundle.classLoader = GameBoardFragmentArgs::class.java.classLoader
            val mode : GameLaunchMode
            if (bundle.containsKey("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(GameLaunchMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GameLaunchMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${GameLaunchMode::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected because mode is non-null, while
                // a missing key falls back to OPEN below.
                mode = bundle["mode"] as GameLaunchMode?
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                mode = GameLaunchMode.OPEN
            }
            val params : GameParams?
            if (bundle.containsKey("params")) {
                if (!Parcelable::class.java.isAssignableFrom(GameParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GameParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${GameParams::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                params = bundle["params"] as GameParams?
            } else {
                params = null
            }
            return GameBoardFragmentArgs(mode, params)
        }
    }
}
