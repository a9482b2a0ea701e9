/*
 * Starts the owning BackgroundMusic's current player once preparation finishes.
 */
package app.game;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final BackgroundMusic owner;

    public PlayerPreparedListener(BackgroundMusic owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        BackgroundMusic this$0 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This uses the owner's current player rather than the callback argument, and does nothing
        // if the owner holds none.
        MediaPlayer player = this$0.getPlayer();
        if (player != null) {
            player.start();
        }
    }
}
