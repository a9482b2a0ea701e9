/*
 * A callback that receives a badge count, which may be null.
 */
package com.selvetia.belote.architecture.globalgraph

interface BadgeUpdateListener {
    fun onBadgeUpdate(count: Int?)
}
