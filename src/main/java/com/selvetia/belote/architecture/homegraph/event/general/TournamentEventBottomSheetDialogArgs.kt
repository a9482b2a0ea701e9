package com.selvetia.belote.architecture.homegraph.event.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import java.io.Serializable

/**
 * Navigation arguments for the [TournamentEventBottomSheetDialog].
 *
 * This data class holds the [template] and [tournamentEventType] required to display the detailed
 * information for a Tournament.
 *
 * @param template The [TournamentEventTemplate] data object that contains the
 * core information for the Tournament.
 * @param tournamentEventType The [TournamentEventType] of associated Tournament Event.
 */
data class TournamentEventBottomSheetDialogArgs(
    val template: TournamentEventTemplate,
    val tournamentEventType: TournamentEventType
) : NavArgs {

    companion object {
        /**
         * Reads the required arguments from [bundle], failing when any of them is missing or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentEventBottomSheetDialogArgs {
            // The class loader must be set before the bundle is read, otherwise the Parcelable
            // template cannot be unmarshalled.
            bundle.setClassLoader(TournamentEventBottomSheetDialogArgs::class.java.classLoader)
            if (!bundle.containsKey("template")) {
                throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
            }
            // This check is made at runtime on the class itself. A type that is neither Parcelable
            // nor Serializable cannot be stored in a Bundle, so such a type is rejected before the
            // value is read.
            if (!Parcelable::class.java.isAssignableFrom(TournamentEventTemplate::class.java) &&
                !Serializable::class.java.isAssignableFrom(TournamentEventTemplate::class.java)
            ) {
                throw UnsupportedOperationException(
                    TournamentEventTemplate::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The key can be present while holding null, so the missing-key check alone is not
            // enough. A null value fails here instead of surfacing later as a
            // NullPointerException.
            val template = bundle.get("template") as TournamentEventTemplate?
                ?: throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("tournamentEventType")) {
                throw IllegalArgumentException("Required argument \"tournamentEventType\" is missing and does not have an android:defaultValue")
            }
            // An enum is always Serializable, so for TournamentEventType this branch cannot throw.
            if (!Parcelable::class.java.isAssignableFrom(TournamentEventType::class.java) &&
                !Serializable::class.java.isAssignableFrom(TournamentEventType::class.java)
            ) {
                throw UnsupportedOperationException(
                    TournamentEventType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val tournamentEventType = bundle.get("tournamentEventType") as TournamentEventType?
                ?: throw IllegalArgumentException("Argument \"tournamentEventType\" is marked as non-null but was passed a null value.")
            // The arguments are returned only after both required values have been found and are
            // non-null.
            return TournamentEventBottomSheetDialogArgs(template, tournamentEventType)
        }
    }
}
