/*
 * Describes the navigation action from the first registration step to the country list, carrying
 * one isCode flag as its argument.
 */
package com.selvetia.belote.architecture.authgraph.registration.first

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvetia.belote.R

class CreateAccountFirstStepFragmentDirections {

    @Suppress("ClassName")
    data class ActionCreateAccountFirstStepFragmentToCountryListFragment(
        val isCode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createAccountFirstStepFragment_to_countryListFragment


        /**
         * Each call builds a new Bundle with isCode stored under the key "isCode". If the caller
         * leaves isCode out, the stored value is false.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isCode", this.isCode)
                return result
            }
    }

    companion object {
        fun actionCreateAccountFirstStepFragmentToCountryListFragment(
            isCode: Boolean = false
        ): NavDirections =
            ActionCreateAccountFirstStepFragmentToCountryListFragment(isCode)
    }
}
