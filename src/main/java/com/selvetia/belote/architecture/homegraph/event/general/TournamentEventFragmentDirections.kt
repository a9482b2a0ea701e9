/*
 * Packages a chosen template and event type into the navigation action that leads to the
 * tournament event bottom sheet. The companion factory returns a NavDirections. NavController
 * calls getActionId to pick the action and getArguments to build the Bundle the destination reads.
 * That Bundle holds two keys, "template" and "tournamentEventType".
 */
package com.selvetia.belote.architecture.homegraph.event.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import java.io.Serializable

/**
 * With the constructor private, instances come only from the companion factory.
 */
class TournamentEventFragmentDirections private constructor() {
  data class ActionTournamentEventFragmentToTournamentEventBottomSheetDialog(
    val template: TournamentEventTemplate,
    val tournamentEventType: TournamentEventType
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_tournamentEventFragment_to_tournamentEventBottomSheetDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TournamentEventTemplate::class.java)) {
          result.putParcelable("template", this.template as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TournamentEventTemplate::class.java)) {
          result.putSerializable("template", this.template as Serializable)
        } else {
          throw UnsupportedOperationException(TournamentEventTemplate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key must match the name the receiving destination reads, just as fromBundle reads
        // "tournamentEventType".
        if (Parcelable::class.java.isAssignableFrom(TournamentEventType::class.java)) {
          result.putParcelable("tournamentEventType", this.tournamentEventType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TournamentEventType::class.java)) {
          result.putSerializable("tournamentEventType", this.tournamentEventType as Serializable)
        } else {
          throw UnsupportedOperationException(TournamentEventType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * JvmStatic exposes this factory as a static method to Java callers.
     */
    @JvmStatic
    fun actionTournamentEventFragmentToTournamentEventBottomSheetDialog(
      template: TournamentEventTemplate,
      tournamentEventType: TournamentEventType
    ): NavDirections =
        ActionTournamentEventFragmentToTournamentEventBottomSheetDialog(template, tournamentEventType)
  }
}
