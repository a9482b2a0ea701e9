/*
 * Count limits for uploads, pending and approved documents, passed to the view model.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

data class UploadSettings(
    val uploadCountLimit: Int,
    val pendingDocsLimit: Int,
    val approvedDocsLimit: Int,
)
