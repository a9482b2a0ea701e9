/*
 * Supplies document settings from DocumentsRepository and the document-status route from
 * ClientRouting.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.DocumentsRepository

class UploadRepository {

    fun documentSettings() = DocumentsRepository().documentSettings

    fun getDocumentsStatus() = ClientRouting.DocumentStatus

}
