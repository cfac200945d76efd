/*
 * Player listener that pauses playback when the player reports PLAYING while the view may not
 * play, meaning getCanPlay is false and the view's player has background playback disabled. Every
 * other state leaves the player alone.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

public final class PauseWhenInactiveListener extends AbstractYouTubePlayerListener {
    public final LegacyYouTubePlayerView $view;

    public PauseWhenInactiveListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        super();
        this.$view = legacyYouTubePlayerView;
    }

    @Override // YouTubePlayerListener
    public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
        boolean playbackAllowed;
        // These throw an exception when a null argument arrives despite the @NotNull contract.
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (state == PlayerConstants.PlayerState.PLAYING) {
            LegacyYouTubePlayerView legacyYouTubePlayerView = this.$view;
            boolean allowed = false;
            // The view's player is only fetched when getCanPlay is false. Example: canPlay false
            // with background playback off gives allowed false, so control falls through to pause.
            // If canPlay is true, the method returns early.
            if (legacyYouTubePlayerView.getCanPlay$core_release() || legacyYouTubePlayerView.getYouTubePlayer$core_release().isBackgroundPlaybackEnabled$core_release()) {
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
