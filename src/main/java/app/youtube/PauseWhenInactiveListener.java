package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import nc.d_2;
import nc.e_2;
import oc.a_2;
import y6.f_2;

/**
 * Pauses the player when it reports PLAYING while neither view flag allows playback.
 */
public final class PauseWhenInactiveListener extends a_2 {
    public final LegacyYouTubePlayerView $view;

    public PauseWhenInactiveListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        super();
        this.$view = legacyYouTubePlayerView;
    }

    @Override // oc.a_2
    public void n(@NotNull e_2 youTubePlayer, @NotNull d_2 state) {
        boolean playbackAllowed;
        f_2.f(youTubePlayer, "youTubePlayer");
        f_2.f(state, "state");
        // Any other state leaves playback alone; PLAYING continues only when $view.j or $view.a.e
        // is true.
        if (state == d_2.PLAYING) {
            LegacyYouTubePlayerView legacyYouTubePlayerView = this.$view;
            boolean allowed = false;
            if (legacyYouTubePlayerView.j || legacyYouTubePlayerView.a.e) {
                allowed = true;
            }
            playbackAllowed = allowed;
        } else {
            playbackAllowed = true;
        }
        if (playbackAllowed) {
            return;
        }
        // playing although the view may not play: pause
        youTubePlayer.pause();
    }
}
