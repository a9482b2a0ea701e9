/*
 * Click handlers for the profile screen, each navigating by destination id through BaseViewModel's
 * navigateById.
 */
package com.selvetia.belote.architecture.globalgraph.profile

import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel

class ProfileViewModel : BaseViewModel() {

    fun onPersonalInfoClick() {
        navigateById(R.id.personal_info_graph)
    }

    fun onContactInfoClick() {
        navigateById(R.id.contact_info_graph)
    }

    fun onChangePasswordClick() {
        navigateById(R.id.changePassword)
    }

    fun onDocumentsClick(){
        navigateById(R.id.documentUpload)
    }

}
