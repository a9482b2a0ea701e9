/*
 * Sends profile updates: updateInfo passes the PersonalInfo request directly to
 * ClientRouting.UpdateProfile and returns its result.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.profile.PersonalInfo

class PersonalInfoRepository {

  fun updateInfo(personalInfo: PersonalInfo) =
    ClientRouting.UpdateProfile(personalInfo)
}
