/*
 * Turns a navigation arguments Bundle into a typed holder for the tournament event type.
 * fromBundle accepts the value only when the key is present, the value is non-null, and the type
 * is Parcelable or Serializable (enums are Serializable); otherwise it throws.
 */
package com.selvetia.belote.architecture.homegraph.event.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import java.io.Serializable

data class TournamentEventFragmentArgs(
  val tournamentEventType: TournamentEventType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TournamentEventFragmentArgs {
      // The Bundle needs the app's class loader to unparcel app-defined classes such as the event
      // type.
      bundle.setClassLoader(TournamentEventFragmentArgs::class.java.classLoader)
      val __tournamentEventType : TournamentEventType?
      if (bundle.containsKey("tournamentEventType")) {
        // This check runs by reflection on the class at runtime, before the value is cast.
        if (Parcelable::class.java.isAssignableFrom(TournamentEventType::class.java) ||
            Serializable::class.java.isAssignableFrom(TournamentEventType::class.java)) {
          __tournamentEventType = bundle.get("tournamentEventType") as TournamentEventType?
        } else {
          throw UnsupportedOperationException(TournamentEventType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key.
        if (__tournamentEventType == null) {
          throw IllegalArgumentException("Argument \"tournamentEventType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tournamentEventType\" is missing and does not have an android:defaultValue")
      }
      return TournamentEventFragmentArgs(__tournamentEventType)
    }
  }
}
