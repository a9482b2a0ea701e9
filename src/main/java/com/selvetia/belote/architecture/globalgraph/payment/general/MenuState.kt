/*
 * Two states, expanded and collapsed, for a menu.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

enum class MenuState {
    EXPAND,
    COLLAPSE
}
