/*
 * Relays the player's fullscreen enter and exit events to the wrapped YouTubePlayerView by calling
 * its enterFullScreen or exitFullScreen. It keeps no state besides that view.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

public final class FullscreenBridge implements YouTubePlayerFullScreenListener {
    /**
     * Fixed at construction; both callbacks act on this same view.
     */
    public final YouTubePlayerView $view;

    public FullscreenBridge(YouTubePlayerView youTubePlayerView) {
        this.$view = youTubePlayerView;
    }

    @Override // YouTubePlayerFullScreenListener
    public void onYouTubePlayerEnterFullScreen() {
        this.$view.enterFullScreen();
    }

    @Override // YouTubePlayerFullScreenListener
    public void onYouTubePlayerExitFullScreen() {
        this.$view.exitFullScreen();
    }
}
