/*
 * Game sound events, each mapped to an mp3 path under the sounds folder.
 */
package com.selvetia.belote.data.model.enums

enum class GameSoundType {
    JOIN, WON, LOST;

    val getFilePath: String
        get() = when (this) {
            JOIN -> "sounds/join.mp3"
            WON -> "sounds/won.mp3"
            LOST -> "sounds/lost.mp3"
        }
}
