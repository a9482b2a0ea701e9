/*
 * A two-value expand or collapse state with no data attached.
 */
package com.selvetia.belote.data.model.enums

enum class State { EXPAND, COLLAPSE }
