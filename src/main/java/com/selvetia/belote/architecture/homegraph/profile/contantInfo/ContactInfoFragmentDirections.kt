/*
 * Builds the navigation action from contact info to the verification screen, carrying the chosen
 * VerificationType under the "verificationType" key. The companion factory wraps the type in
 * ActionContactInfoToVerification, and getArguments packs it into a Bundle when navigation runs.
 */
package com.selvetia.belote.architecture.homegraph.profile.contantInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationType
import java.io.Serializable

class ContactInfoFragmentDirections private constructor() {
  data class ActionContactInfoToVerification(
    public val verificationType: VerificationType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_contact_info_to_verification

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle
      {
        val bundle = Bundle()
        // The storage method is chosen by checking the class rather than the instance. An enum
        // takes the Serializable branch because Java enums are Serializable, and a type that is
        // neither Parcelable nor Serializable makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java)) {
          bundle.putParcelable("verificationType", this.verificationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
          bundle.putSerializable("verificationType", this.verificationType as Serializable)
        } else {
          throw UnsupportedOperationException(VerificationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  public companion object {
    public fun actionContactInfoToVerification(verificationType: VerificationType):
        NavDirections = ActionContactInfoToVerification(verificationType)
  }
}
