package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeDetailsFragment;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

/**
 * The in-app player row of the anime player chooser: plays the episode (or the picked resolved
 * quality of it) in the app's player, then hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final String url;
    public final History history;
    public final CommentsResponse response;
    public final Media media;
    public final Dialog dialog;

    /** From the episode observer: the episode's first link. */
    public EasyPlexClickListener(AnimeDetailsActivity.StreamObserver observer, History history, CommentsResponse response, Media media, Dialog dialog, int kind) {
        this.activity = observer.activity;
        this.url = null;
        this.history = history;
        this.response = response;
        this.media = media;
        this.dialog = dialog;
    }

    /** From a resolver callback: the picked quality. */
    public EasyPlexClickListener(AnimeDetailsFragment fragment, ArrayList qualities, int which, History history, CommentsResponse response, Media media, Dialog dialog) {
        this.activity = fragment.parent.this$0;
        this.url = ((QualityOption) qualities.get(which)).url;
        this.history = history;
        this.response = response;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (url == null) {
            AnimeDetailsActivity.playEpisode(activity, history, response, media);
        } else {
            AnimeDetailsActivity.playStream(activity, url, history, response, media);
        }
        dialog.hide();
    }
}
