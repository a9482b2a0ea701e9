/*
 * Starts a looping background track at half volume on the first play call; while player is set,
 * later calls create nothing and leave playback as it is.
 */
package app.game

import android.content.Context
import android.media.MediaPlayer
import com.selvetia.belote.R

class BackgroundMusic {

    var player: MediaPlayer? = null

    fun play(context: Context) {
        player ?: MediaPlayer.create(context, R.raw.background_music_1).let {
            it.setVolume(.5F, .5F)
            it.isLooping = true
            player = it
            it.setOnPreparedListener(PreparedListener())
            it.start()
        }
    }

    inner class PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            mediaPlayer?.start()
        }
    }
}
