/*
 * Two playback modes the replay screen switches between.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

/** Whether the game replay is running (PLAY) or paused (STOP). */
enum class VideoState {
    PLAY,
    STOP,
}
