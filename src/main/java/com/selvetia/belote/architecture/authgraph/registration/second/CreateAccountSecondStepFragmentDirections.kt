/*
 * Describes the navigation action from the second registration step to the country list and
 * carries a single isCode flag in the argument Bundle. Equality and hashing depend only on that
 * flag, so two actions with the same flag compare equal.
 */
package com.selvetia.belote.architecture.authgraph.registration.second

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvetia.belote.R

class CreateAccountSecondStepFragmentDirections {
  class ActionCreateAccountSecondStepFragmentToCountryListFragment(
    public val isCode: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_createAccountSecondStepFragment_to_countryListFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads this flag under the key "isCode".
        result.putBoolean("isCode", this.isCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCreateAccountSecondStepFragmentToCountryListFragment) return false
      if (this.isCode != other.isCode) return false
      return true
    }

    public override fun hashCode(): Int {
      // Returns 1 for true and 0 for false, so equal actions always share a hash code.
      return if (this.isCode) 1 else 0
    }

    public override fun toString(): String =
        "ActionCreateAccountSecondStepFragmentToCountryListFragment(isCode=$isCode)"
  }

  companion object {
    /**
     * Returns the action typed as NavDirections for navigate calls.
     */
    fun actionCreateAccountSecondStepFragmentToCountryListFragment(isCode: Boolean):
        NavDirections = ActionCreateAccountSecondStepFragmentToCountryListFragment(isCode)
  }
}
