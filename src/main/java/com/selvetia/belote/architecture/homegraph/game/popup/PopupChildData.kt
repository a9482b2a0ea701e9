/*
 * Sealed base of all popup data; subclasses must share this package and module.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

sealed class PopupChildData
