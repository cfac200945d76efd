/*
 * Resumes episode navigation when an ad closes, using the holder, episode and position captured at
 * construction.
 */
package app.ui.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import app.model2.Episode;

public final class AdClosedCallback implements OnAdClosed {

    public final SettingsDialogHelper.SettingsDialogHolder holder;
    public final boolean fromAdapter;
    public final Episode item;
    public final int position;

    public AdClosedCallback(SettingsDialogHelper.SettingsDialogHolder holder, boolean fromAdapter, Episode item, int position) {
        this.holder = holder;
        this.fromAdapter = fromAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        SettingsDialogHelper.SettingsDialogHolder holder1 = holder;
        boolean fromAdapter1 = fromAdapter;
        Episode item1 = item;
        int position1 = position;

        // fromAdapter chooses the route. True calls the holder's own selection handler, which also
        // gets the position. False calls the helper's openEpisode on the holder's outer object,
        // which gets no position.
        if (fromAdapter1) {
            holder1.onEpisodeSelected(item1, position1);
        } else {
            SettingsDialogHelper.openEpisode(holder1.outer, item1);
        }
    }
}
