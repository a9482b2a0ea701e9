/*
 * Builds navigation directions from the personal-info screen. Document upload uses an action
 * without arguments. The city list uses an action that carries a region id.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvetia.belote.R

class PersonalInfoFragmentDirections private constructor() {
  companion object {
    fun actionPersonalInfoToUploadDocument(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_info_to_upload_document
        )

    fun actionPersonalInfoToCityList(regionId: Int): NavDirections =
        ActionPersonalInfoToCityList(regionId)
  }

  private data class ActionPersonalInfoToCityList(
    public val regionId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_personal_info_to_city_list

    /**
     * Packs regionId under the key "regionId", so the destination must read that same name.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("regionId", this.regionId)
      return result
    }
  }
}
