/*
 * Ways a game can be opened, each with an integer value from -1 for OPEN up to 4.
 */
package com.selvetia.belote.data.model.enums

enum class GameLaunchMode(val value: Int) {
    OPEN(-1),
    REFRESH(0),
    SIT_AT_GAME(1),
    AGREE_WITH_OPPONENT(2),
    VIEW_MODE(3),
    ACCEPT_REVANCHE(4)
}
