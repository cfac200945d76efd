package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import nc.e_2;
import oc.a_2;
import oc.b_2;
import y6.f_2;

public final class PlayerReadyListener extends a_2 {
    public final LegacyYouTubePlayerView $view;

    public PlayerReadyListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        super();
        this.$view = legacyYouTubePlayerView;
    }

    @Override // oc.a_2
    public void b(@NotNull e_2 youTubePlayer) {
        Iterator<b_2> it;
        f_2.f(youTubePlayer, "youTubePlayer");
        // Marked ready before the callbacks run, so any readiness check they make already sees
        // true.
        this.$view.setYouTubePlayerReady$core_release(true);
        // hand the ready player to every waiting callback, then forget them
        it = this.$view.i.iterator();
        while (it.hasNext()) {
            it.next().a(youTubePlayer);
        }
        // Cleared only after the loop, so every queued callback runs exactly once.
        this.$view.i.clear();
        youTubePlayer.e(this);
    }
}
