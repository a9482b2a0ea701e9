/*
 * Document review states, each carrying an integer code from 1 to 4.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

enum class Status(val status:Int) {
    APPROVED(1),
    REJECTED(2),
    IN_PROCESS(3),
    EXPIRED(4)
}
