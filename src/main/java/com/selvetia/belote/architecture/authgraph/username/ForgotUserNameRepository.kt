/*
 * Wraps the user's email or phone text in a ForgotUserName request, built with
 * ForgotUserName.from, and returns it inside a RecoverUserName route.
 */
package com.selvetia.belote.architecture.authgraph.username

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.ForgotUserName

class ForgotUserNameRepository {

    fun recoverUserName(emailOrPhone: String): ClientRouting.RecoverUserName {
        return ClientRouting.RecoverUserName(ForgotUserName.from(emailOrPhone))
    }
}
