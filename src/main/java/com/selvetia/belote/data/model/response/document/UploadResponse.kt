/*
 * Reports only whether an upload succeeded, as a single flag.
 */
package com.selvetia.belote.data.model.response.document

data class UploadResponse(val isUploaded: Boolean)
