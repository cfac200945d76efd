/*
 * One-shot listener that, once the player is ready, puts $videoId into it starting at 0 seconds
 * and then unregisters itself. With a null id nothing is loaded, but the listener is still
 * removed.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLoadListener extends AbstractYouTubePlayerListener {
    public final YouTubePlayerView $view;
    public final String $videoId;
    public final boolean $autoPlay;

    public VideoLoadListener(YouTubePlayerView youTubePlayerView, String videoId, boolean autoPlay) {
        super();
        this.$view = youTubePlayerView;
        this.$videoId = videoId;
        this.$autoPlay = autoPlay;
    }

    @Override // YouTubePlayerListener
    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        if (this.$videoId != null) {
            // canPlay comes from getCanPlay on the view's field a. Example: autoPlay true with
            // canPlay false gives cueVideo(videoId, 0f); only both true gives loadVideo.
            boolean canPlay = this.$view.a.getCanPlay$core_release();
            String videoId = this.$videoId;
            // load (and play) only when allowed and asked to, otherwise just cue
            if (canPlay && this.$autoPlay) {
                youTubePlayer.loadVideo(videoId, 0.0f);
            } else {
                youTubePlayer.cueVideo(videoId, 0.0f);
            }
        }
        // Removing itself keeps a later ready event from loading the video again.
        youTubePlayer.removeListener(this);
    }
}
