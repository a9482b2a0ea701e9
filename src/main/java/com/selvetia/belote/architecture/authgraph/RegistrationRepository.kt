package com.selvetia.belote.architecture.authgraph

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.architecture.authgraph.registration.first.UserDocumentType
import com.selvetia.belote.data.model.request.RegistrationUser
import com.selvetia.belote.data.model.request.Validation
import config.generalConfig

/**
 * Builds the registration routes; no call is sent here.
 */
class RegistrationRepository {

    /** Asks the platform whether the given fields are free and well formed. */
    fun validate(validation: Validation) = ClientRouting.Validate(validation)

    fun register(user: RegistrationUser) = ClientRouting.Register(user)

    /**
     * The identity documents the partner accepts (config documentTypeIds); without a config
     * every known type is offered.
     */
    fun documentTypes(): List<UserDocumentType> {
        val ids = generalConfig?.documentTypeIds ?: return UserDocumentType.values().toList()
        return UserDocumentType.values().filter { it.type in ids }
    }
}
