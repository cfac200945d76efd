package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import nc.e_2;
import oc.a_2;
import y6.f_2;

/**
 * Starts one video from 0 seconds when b is called; id and autoPlay are fixed at construction.
 */
public final class VideoLoadListener extends a_2 {
    public final YouTubePlayerView $view;
    public final String $videoId;
    public final boolean $autoPlay;

    public VideoLoadListener(YouTubePlayerView youTubePlayerView, String videoId, boolean autoPlay) {
        super();
        this.$view = youTubePlayerView;
        this.$videoId = videoId;
        this.$autoPlay = autoPlay;
    }

    @Override // oc.a_2
    public void b(@NotNull e_2 youTubePlayer) {
        f_2.f(youTubePlayer, "youTubePlayer");
        // A null id loads nothing, but e(this) still runs on both paths.
        if (this.$videoId != null) {
            boolean canPlay = this.$view.a.getCanPlay$core_release();
            String videoId = this.$videoId;
            // load (and play) only when allowed and asked to, otherwise just cue
            if (canPlay && this.$autoPlay) {
                youTubePlayer.d(videoId, 0.0f);
            } else {
                youTubePlayer.c(videoId, 0.0f);
            }
        }
        youTubePlayer.e(this);
    }
}
