/*
 * Document types, each paired with a numeric type code.
 */
package com.selvetia.belote.architecture.authgraph.registration.first

enum class UserDocumentType (val type: Int) {
    PASSPORT(1),
    ID_CARD(3)
}
