/*
 * One-shot ready listener. When the player reports ready, it marks the view ready, passes the
 * player to every callback queued in the view's list i, empties that list and unregisters itself,
 * so later onReady events do not reach it.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyListener extends AbstractYouTubePlayerListener {
    public final LegacyYouTubePlayerView $view;

    public PlayerReadyListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        super();
        this.$view = legacyYouTubePlayerView;
    }

    @Override // YouTubePlayerListener
    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
        Iterator<YouTubePlayerCallback> it;
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        this.$view.setYouTubePlayerReady$core_release(true);
        // hand the ready player to every waiting callback, then forget them
        it = this.$view.i.iterator();
        while (it.hasNext()) {
            it.next().onYouTubePlayer(youTubePlayer);
        }
        this.$view.i.clear();
        youTubePlayer.removeListener(this);
    }
}
