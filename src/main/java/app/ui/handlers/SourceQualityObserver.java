package app.ui.handlers;

import android.content.Intent;

import androidx.appcompat.app.f_2;

import app.common.DialogHelper;
import app.model.CommentsResponse;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import si.j_2;
import ti.b_2;

public class SourceQualityObserver implements j_2 {

    private final ContentLoader.EpisodeHolder parent;
    private final LatestEpisodes episode;
    private final String link;

    public SourceQualityObserver(ContentLoader.EpisodeHolder parent, LatestEpisodes episode, String link) {
        this.parent = parent;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public void b(@NotNull b_2 d) {

    }

    @Override
    public void c(@NotNull Object o) {
        // The cast throws ClassCastException for any other type, and getData() needs at least one
        // entry or get(0) throws.
        CommentsResponse r = (CommentsResponse) o;

        if (r.getData().get(0).getVideos() != null && !r.getData().get(0).getVideos().isEmpty()) {

            // Let the user pick a server when the chooser setting is enabled
            if (parent.owner.settingsManager.getSettings().getServerSelection() == 1) {

                // One label per video, in the same order as the response's video list.
                String[] qualities = new String[r.getData().get(0).getVideos().size()];
                for (int i = 0; i < r.getData().get(0).getVideos().size(); i++) {
                    qualities[i] = String.valueOf(r.getData().get(0).getVideos().get(i).getServer());
                }

                f_2.a_2 builder = new f_2.a_2(parent.owner.context, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                builder.a.q = qualities;
                builder.a.s = new OptionClickListener3(this, episode, r, 0);
                builder.m();

            } else if (episode.getEmbed().equals("1")) {
                Intent i = new Intent(parent.owner.context, EmbedActivity.class);
                // Sends the link given at construction, not episode.getLink().
                i.putExtra("link", link);
                parent.owner.context.startActivity(i);
            } else {
                if (episode.getDirectPlay() == 1) {

                    ContentLoader.EpisodeHolder.playDirectly(parent, episode);

                } else {

                    ContentLoader.EpisodeHolder.playEpisode(parent, episode, episode.getLink());

                }
            }
        } else {
            // Shown when the first data entry has a null or empty video list.
            DialogHelper.showNoStreamDialog(parent.owner.context);
        }
    }

    @Override
    public void a(@NotNull Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
