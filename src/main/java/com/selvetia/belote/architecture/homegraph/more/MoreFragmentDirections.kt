/*
 * Provides typed navigation from the more screen to the tournament event screen. The companion
 * factory wraps a TournamentEventType in a NavDirections object, and navigation reads its action
 * ID and argument bundle from that object.
 */
package com.selvetia.belote.architecture.homegraph.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import java.io.Serializable

class MoreFragmentDirections private constructor() {

    companion object {
        fun actionMoreToTournamentEventFragment(tournamentEventType: TournamentEventType): NavDirections =
            ActionMoreToTournamentEventFragment(tournamentEventType)
    }

    data class ActionMoreToTournamentEventFragment(
        private val tournamentEventType: TournamentEventType
    ) : NavDirections {
        override fun getActionId() = R.id.action_more_to_tournamentEventFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as a Parcelable. An enum is always Serializable, so it takes the second
                // branch. Any other type fails at runtime with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TournamentEventType::class.java)) {
                    result.putParcelable("tournamentEventType", this.tournamentEventType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TournamentEventType::class.java)) {
                    result.putSerializable(
                        "tournamentEventType",
                        this.tournamentEventType as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        TournamentEventType::class.java.toString()
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
