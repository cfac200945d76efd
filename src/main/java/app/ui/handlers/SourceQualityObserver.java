/*
 * Receives an episode's video response and decides how to start playback. When the first data
 * entry has videos, the server-selection setting either shows a dialog listing each video's
 * server, or the episode goes to the embed screen or to the card's direct or link-based player.
 * With no videos, the no-stream dialog is shown.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.common.DialogHelper;
import responses.CommentsResponse;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SourceQualityObserver implements Observer {

    private final ContentLoader.EpisodeHolder parent;
    /** The card, under the name the source dialog's rows read. */
    public final ContentLoader.EpisodeHolder host;
    private final LatestEpisodes episode;
    private final String link;

    public SourceQualityObserver(ContentLoader.EpisodeHolder parent, LatestEpisodes episode, String link) {
        this.parent = parent;
        this.host = parent;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        CommentsResponse r = (CommentsResponse) o;

        // The response must hold at least one data entry; only the first is read, and its video
        // list decides between playback and the no-stream dialog.
        if (r.getData().get(0).getVideos() != null && !r.getData().get(0).getVideos().isEmpty()) {

            // Let the user pick a server when the chooser setting is enabled
            if (parent.owner.settingsManager.getSettings().getServerSelection() == 1) {

                // Rows follow video order: with three videos, row 2 shows the server of the video
                // at index 2, turned into text with String.valueOf.
                String[] qualities = new String[r.getData().get(0).getVideos().size()];
                for (int i = 0; i < r.getData().get(0).getVideos().size(); i++) {
                    qualities[i] = String.valueOf(r.getData().get(0).getVideos().get(i).getServer());
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(parent.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(qualities, new OptionClickListener3(this, episode, r, 0));
                builder.show();

            } else if (episode.getEmbed().equals("1")) {
                Intent i = new Intent(parent.owner.context, EmbedActivity.class);
                i.putExtra("link", link);
                parent.owner.context.startActivity(i);
            } else {
                // A direct play value of 1 uses playDirectly; any other value plays the episode's
                // own link, not the link passed to this observer.
                if (episode.getDirectPlay() == 1) {

                    ContentLoader.EpisodeHolder.playDirectly(parent, episode);

                } else {

                    ContentLoader.EpisodeHolder.playEpisode(parent, episode, episode.getLink());

                }
            }
        } else {
            DialogHelper.showNoStreamDialog(parent.owner.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
