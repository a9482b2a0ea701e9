/*
 * Supplies the argument-free navigation action from the master board to its details destination.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvetia.belote.R

class MasterBoardFragmentDirections {
    companion object {
        fun actionToMasterboardDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_masterboard_details)
    }
}
