/*
 * Handles a click by always playing the first quality option of a latest episode. It passes that
 * URL, the episode and the owner's repository to AppUtils.streamLatestEpisodeInMxPlayer, then
 * hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.AppUtils;
import quality.QualityOption;

public final class SingleSourceClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> items;
    public final Dialog dialog;
    public final QualityDialogCallback holder;

    public SingleSourceClickListener(QualityDialogCallback holder, ArrayList<QualityOption> items, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        QualityDialogCallback callback=holder;
        // The index is fixed at 0, so the list must not be empty: get(0) throws on an empty list,
        // and any later options are never used.
        int which = 0;
        Context context = callback.owner.outer.context;
        String url = items.get(which).url;
        AppUtils.streamLatestEpisodeInMxPlayer(context, url, episode,callback.owner.outer.repository);
        dialog.hide();
    }
}
