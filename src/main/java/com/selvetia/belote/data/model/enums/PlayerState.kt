/*
 * Three player states, in the order CONNECTING, WAITING, PLAYING, with no attached values.
 */
package com.selvetia.belote.data.model.enums

enum class PlayerState {
    CONNECTING, WAITING, PLAYING
}
