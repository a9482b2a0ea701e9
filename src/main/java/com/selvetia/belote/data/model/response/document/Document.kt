/*
 * Describes a document parsed from JSON, with creationTime read through PlatformDateAdapter. Its
 * numeric status maps to a string resource and a color resource for display, and its creation time
 * is formatted as text.
 */
package com.selvetia.belote.data.model.response.document

import com.selvetia.belote.R
import com.selvetia.belote.api.adapters.PlatformDateAdapter
import com.selvetia.belote.architecture.globalgraph.profile.document.Status
import app.util.AmountFormatter.formatDateWithPattern
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class Document(
    val id: Int? = null,
    val status: Int? = null,
    val documentTypeId: Int? = null,
    @JsonAdapter(PlatformDateAdapter::class) val creationTime: Date,
    var documentName: String? = null,
) {
    /**
     * Any status other than approved, rejected or expired, null included, shows as pending.
     */
    val statusText: Int
        get() = when (status) {
            Status.APPROVED.status -> R.string.status_approved
            Status.REJECTED.status -> R.string.status_rejected
            Status.EXPIRED.status -> R.string.status_expired
            else -> R.string.status_pending
        }

    /**
     * Only approved and in-process get their own colors, so every other status, null included,
     * uses the primary color.
     */
    val statusTextColor: Int
        get() = when (status) {
            Status.APPROVED.status -> R.color.colorApprovedDocument
            Status.IN_PROCESS.status -> R.color.colorSecondary
            else -> R.color.colorPrimary
        }

    /**
     * Formats to minute precision and drops seconds.
     */
    val time get() = formatDateWithPattern(creationTime, "yyyy-MM-dd HH:mm")
}
