/*
 * Wraps the password change: changePassword passes the request straight to
 * ClientRouting.ChangePassword and returns its result.
 */
package com.selvetia.belote.architecture.homegraph.profile.password

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.ResetPassword

class ChangePasswordRepository {

  fun changePassword(resetPassword: ResetPassword) =
    ClientRouting.ChangePassword(resetPassword)
}
