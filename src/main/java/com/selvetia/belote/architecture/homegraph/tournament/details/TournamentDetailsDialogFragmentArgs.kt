/*
 * Carries the optional action listener into the tournament details sheet through a navigation
 * Bundle under the key "listener". toBundle stores it as Parcelable or Serializable, depending on
 * which of these the listener interface extends, and stores nothing if it extends neither.
 * fromBundle reads the value back, and throws UnsupportedOperationException if the key is present
 * but the type is neither.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.architecture.homegraph.tournament.TournamentActionClickListener
import java.io.Serializable

data class TournamentDetailsDialogFragmentArgs(
    val listener: TournamentActionClickListener? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the interface type, not on the listener instance, so a null
        // listener is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(TournamentActionClickListener::class.java)) {
            result.putParcelable("listener", this.listener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                TournamentActionClickListener::class.java
            )
        ) {
            result.putSerializable("listener", this.listener as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): TournamentDetailsDialogFragmentArgs {
            // Setting the class loader lets custom listener classes be found while the Bundle is
            // unmarshalled.
            bundle.classLoader = TournamentDetailsDialogFragmentArgs::class.java.classLoader
            val __listener: TournamentActionClickListener?
            if (bundle.containsKey("listener")) {
                if (Parcelable::class.java.isAssignableFrom(TournamentActionClickListener::class.java) || Serializable::class.java.isAssignableFrom(
                        TournamentActionClickListener::class.java
                    )
                ) {
                    __listener =
                        bundle.get("listener") as TournamentActionClickListener?
                } else {
                    throw UnsupportedOperationException(
                        TournamentActionClickListener::class.java.toString() + " must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key gives a null listener, so the sheet's action button gets no click
                // handler.
                __listener = null
            }
            return TournamentDetailsDialogFragmentArgs(__listener)
        }
    }
}
