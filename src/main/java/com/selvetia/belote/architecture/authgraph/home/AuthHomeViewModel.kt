/*
 * Turns auth home clicks into navigation ids for the fragment; only the guest path logs an
 * analytics event, then goes straight to the home activity.
 */
package com.selvetia.belote.architecture.authgraph.home

import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics

class AuthHomeViewModel : BaseViewModel() {

	fun onGuestClicked() {
		Analytics.logGuestModeEvent()
		navigateById(R.id.homeActivity)
	}

	fun onCreateAccountClicked() {
		navigateById(R.id.registration_graph)
	}

	fun onLngClicked() {
		navigateById(R.id.langBottomSheetDialog)
	}
	fun onLoginClicked() {
		navigateById(R.id.loginFragment)
	}
}
