/*
 * Records a YouTube player's last known state from its listener callbacks: the current video id,
 * the playback rate, whether it is playing, and a stored error. Callers read the public fields
 * instead of querying the player.
 */
package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstantsKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import org.jetbrains.annotations.NotNull;

public final class YouTubePlayerTracker extends AbstractYouTubePlayerListener {

    public PlayerError error;

    public String videoId;

    public float playbackRate;

    public boolean playing;

    public boolean ready;

    @Override
    public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerError error) {
        // Only the HTML5 player error is stored. Other errors leave the field as it was, and
        // nothing here clears a stored error.
        if (error == PlayerError.HTML_5_PLAYER)
            this.error = error;
    }

    @Override
    public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerState state) {
        // Ended and paused both count as not playing. Buffering, cued and other states leave the
        // flag unchanged.
        switch (state) {
            case ENDED:
                playing = false;
                break;
            case PAUSED:
                playing = false;
                break;
            case PLAYING:
                playing = true;
                break;

            default:
                break;
        }
    }

    @Override
    public void onVideoId(@NotNull YouTubePlayer youTubePlayer, @NotNull String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onPlaybackRateChange(@NotNull YouTubePlayer youTubePlayer,
                                     @NotNull PlaybackRate playbackRate) {

        // The rate enum is converted to a float. Until the first change arrives, the field holds
        // 0.
        this.playbackRate = PlayerConstantsKt.toFloat(playbackRate);
    }

}
