/*
 * Converts the create-game screen's one navigation argument, a GameType, between a Bundle and a
 * typed data class. fromBundle and toBundle share the "gameType" key, so renaming it on one side
 * breaks the round trip.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.enums.GameType
import java.io.Serializable

data class CreateGameFragmentArgs(
  val gameType: GameType = GameType.CLASSIC,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateGameFragmentArgs {
        // Setting the class loader lets the bundle unmarshal the GameType value with this app's
        // classes.
        bundle.setClassLoader(CreateGameFragmentArgs::class.java.classLoader)
        val __gameType : GameType?
        if (bundle.containsKey("gameType")) {
            if (Parcelable::class.java.isAssignableFrom(GameType::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameType::class.java)) {
                __gameType = bundle.get("gameType") as GameType?
                if (__gameType == null) {
                    throw IllegalArgumentException("Argument \"gameType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(GameType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            // A missing key falls back to CLASSIC; only a key that is present with a null value
            // throws.
            __gameType = GameType.CLASSIC
        }
        return CreateGameFragmentArgs(__gameType)
    }
  }
  
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tried first, so a type implementing both is stored as Parcelable; matching
    // neither leaves the bundle empty.
    if (Parcelable::class.java.isAssignableFrom(GameType::class.java)) {
        __result.putParcelable("gameType", this.gameType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GameType::class.java)) {
        __result.putSerializable("gameType", this.gameType as Serializable)
    }
    return __result
  }
}
