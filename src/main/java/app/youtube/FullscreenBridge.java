package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import oc.c_2;

/**
 * Forwards both callbacks to the view's c: h calls b and j calls a.
 */
public final class FullscreenBridge implements c_2 {
    public final YouTubePlayerView $view;

    public FullscreenBridge(YouTubePlayerView youTubePlayerView) {
        this.$view = youTubePlayerView;
    }

    @Override // oc.c_2
    public void h() {
        this.$view.c.b();
    }

    @Override // oc.c_2
    public void j() {
        this.$view.c.a();
    }
}
