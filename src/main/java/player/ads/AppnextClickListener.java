/*
 * Stateless ad-click listener shared through one static instance; a click reads the episode view
 * holder's static state field.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked {

    public static final AppnextClickListener INSTANCE = new AppnextClickListener();

    @Override
    public final void adClicked() {
        int state = EpisodesAdapter.EpisodeViewHolder.state;
    }
}
