package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.AppUtils;
import quality.QualityOption;

/**
 * Click that always plays the first quality option of the list.
 */
public final class SingleSourceClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> items;
    public final Dialog dialog;
    public final QualityDialogCallback holder;

    public SingleSourceClickListener(QualityDialogCallback a_, ArrayList<QualityOption> list, LatestEpisodes episode, Dialog get) {
        this.holder = a_;
        this.items = list;
        this.episode = episode;
        this.dialog = get;
    }

    @Override
    public void onClick(View view) {
        QualityDialogCallback a_=holder;
        ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
        LatestEpisodes episode = (LatestEpisodes)  this.episode;
        Dialog dialog = this.dialog;
        // Fixed to the first entry. An empty list throws IndexOutOfBoundsException.
        int which = 0;
        Context v = a_.owner.outer.context;
        String url = list.get(which).url;
        AppUtils.streamLatestEpisodeInMxPlayer(v, url, episode,a_.owner.outer.repository);
        // The dialog is hidden only after the link has been opened.
        dialog.hide();
    }
}
