/*
 * Picks the toolbar variant to show. Each subtype passes its own title up as toolbarTitle and
 * carries optional, nullable click callbacks. Hide keeps the default empty title.
 */
package com.selvetia.belote.data.model.enums

/**
 * State of the toolbar.
 * @see Back
 * @see User
 * @see Guest
 * @see Hide
 */
sealed class ToolbarState(val toolbarTitle: CharSequence? = "") {

    /**
     * hideEndButton defaults to true, and the title defaults to null.
     */
    data class Back(
        val title: CharSequence? = null,
        val hideEndButton: Boolean = true,
        val onBackPressed: (() -> Unit)? = null,
        val onAddClicked: (() -> Unit)? = null
    ) : ToolbarState(toolbarTitle = title)

    data class Guest(val onLoginClicked: (() -> Unit)? = null, val title: CharSequence?): ToolbarState(toolbarTitle = title)

    data class User(val onAddClicked: (() -> Unit)? = null, val title: CharSequence?): ToolbarState(toolbarTitle = title)

    object Hide : ToolbarState()
}
