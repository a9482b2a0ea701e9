/*
 * Hands out platform route objects for registration checks, sign-up and the document list, and
 * narrows that list to the documents the partner accepts. The callers send the routes themselves.
 */
package com.selvetia.belote.architecture.authgraph

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.ConfigRouting
import com.selvetia.belote.architecture.authgraph.registration.first.UserDocumentType
import com.selvetia.belote.data.model.request.DocumentType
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

    /** The platform's identity document types. */
    fun documentTypes() = ConfigRouting.DocumentList

    /**
     * Those the partner accepts (config documentTypeIds); without a config, the known types.
     */
    fun acceptedDocuments(types: List<DocumentType>): List<DocumentType> {
        // With no general config, the type value of every UserDocumentType counts as accepted.
        val ids = generalConfig?.documentTypeIds ?: UserDocumentType.values().map { it.type }
        // Order follows the platform's list. An id outside the accepted set is dropped, so when
        // nothing matches the result is an empty list.
        return types.filter { it.id in ids }
    }
}
