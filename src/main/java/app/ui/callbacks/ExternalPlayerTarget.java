package app.ui.callbacks;

import android.content.Context;

import com.lordalix.data.local.entity.History;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.StreamAdHolder;

import java.util.ArrayList;

import app.model2.Episode;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * What the rows of the anime player chooser (dialog_bottom_stream) need from the objects they are
 * handed: the screen, the link that was picked and the episode it belongs to. The rows are built
 * from the anime page's episode observer with the fetched episode, from an episode row of the
 * anime list with its episode, or from a resolver callback with the resolved qualities.
 */
final class ExternalPlayerTarget {
    final Context context;
    final String url;
    final Episode episode;
    final String title;

    private ExternalPlayerTarget(Context context, String url, Episode episode, String title) {
        this.context = context;
        this.url = url;
        this.episode = episode;
        this.title = title;
    }

    static ExternalPlayerTarget of(Object owner, Object item, int index, Object extra) {
        Context context = null;
        if (owner instanceof AnimeDetailsActivity.EpisodesObserver) {
            context = ((AnimeDetailsActivity.EpisodesObserver) owner).activity;
        } else if (owner instanceof StreamAdHolder) {
            context = ((StreamAdHolder) owner).owner.activity;
        } else if (owner instanceof SettingsDialogHelper.SettingsDialogHolder) {
            context = ((SettingsDialogHelper.SettingsDialogHolder) owner).helper.context;
        }
        String url = null;
        Episode episode = null;
        String title = null;
        if (item instanceof CommentsResponse) {
            episode = ((CommentsResponse) item).getEpisodes().get(0);
            url = episode.getVideos().get(index).getLink();
        } else if (item instanceof Episode) {
            episode = (Episode) item;
            url = episode.getVideos().get(index).getLink();
        } else if (item instanceof ArrayList) {
            url = ((QualityOption) ((ArrayList) item).get(index)).url;
        }
        if (episode != null) {
            title = episode.getName();
        } else if (extra instanceof History) {
            title = ((History) extra).getTitle();
        }
        return new ExternalPlayerTarget(context, url, episode, title);
    }
}
