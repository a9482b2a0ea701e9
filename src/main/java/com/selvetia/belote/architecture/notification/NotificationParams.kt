package com.selvetia.belote.architecture.notification

import com.selvetia.belote.data.model.response.game.initialdata.GameConfig

/**
 * A game notification (an invitation, a revanche, a game to finish): [message] with the game's
 * rules and parameters, and the play / reject actions. A [duration] in seconds hides it by itself
 * after that time; without one it stays until an action hides it.
 */
data class NotificationParams(
    val gameConfig: GameConfig? = null,
    val gameParams: GameParams? = null,
    val message: String? = null,
    val duration: Int? = null,
    val onOpenClick: () -> Unit = {},
    val onCloseClick: () -> Unit = {},
)
