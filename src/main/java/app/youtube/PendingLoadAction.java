/*
 * Kotlin zero-argument function run against a LegacyYouTubePlayerView. When the view's flag g is
 * false it just invokes h. Otherwise it may call player.c or player.d with the video id and time
 * stored in $view.e, then sets that object's d to null.
 */
package app.youtube;

import kotlin.jvm.internal.Lambda;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import kotlin.jvm.functions.Function0;
import nc.c_2;
import kotlin.Unit;

public final class PendingLoadAction extends Lambda implements Function0 {
    public final LegacyYouTubePlayerView $view;

    public PendingLoadAction(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        super(0);
        this.$view = legacyYouTubePlayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (!this.$view.g) {
            this.$view.h.invoke();
        } else {
            qc.c_2 resumer = this.$view.e;
            WebViewYouTubePlayer player = this.$view.getYouTubePlayer$core_release();
            String videoId = resumer.e;
            if (videoId != null) {
                // resume the last video after an HTML5 player error
                boolean playing = resumer.c;
                // With d equal to HTML_5_PLAYER: c and a both true calls player.d(videoId, f); c
                // true with a false calls player.c(videoId, f); c false calls player.c(videoId,
                // f). Any other d calls nothing. Example: c=false, d=HTML_5_PLAYER, f=12.5 gives
                // player.c(videoId, 12.5f).
                if (playing && resumer.d == c_2.HTML_5_PLAYER) {
                    boolean load = resumer.a;
                    float startSeconds = resumer.f;
                    if (load) {
                        player.d(videoId, startSeconds);
                    } else {
                        player.c(videoId, startSeconds);
                    }
                } else if (!playing && resumer.d == c_2.HTML_5_PLAYER) {
                    player.c(videoId, resumer.f);
                }
            }
            // This runs even when videoId is null, so a second invocation calls nothing until d is
            // set back to HTML_5_PLAYER.
            resumer.d = null;
        }
        return Unit.INSTANCE;
    }
}
