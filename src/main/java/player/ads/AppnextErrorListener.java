/*
 * Stateless ad-error listener shared through one static instance; on an error it reads the episode
 * view holder's static state and ignores the message.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {

    public static final AppnextErrorListener INSTANCE = new AppnextErrorListener();

    @Override
    public final void adError(String error) {
        int state = EpisodesAdapter.EpisodeViewHolder.state;
    }
}
