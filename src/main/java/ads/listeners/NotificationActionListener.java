/*
 * Click handler for a source-choice dialog that starts playback and then hides the dialog. Kind 0
 * expects a MovieNotificationLaunchActivity target with a String title payload and plays that
 * activity's movie. Every other kind expects a HistoryWatcher.CastAdHolder target with a Media
 * payload and plays an episode.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.playback.HistoryWatcher;
import repository.MediaRepository;
import sources.MediaSource2;

public final class NotificationActionListener implements View.OnClickListener {

    /**
     * index selects an entry in the media's video list and must be in range for it; the types of
     * target and payload depend on kind.
     */
    public final int kind; public final Object target; public final Object payload; public final int index; public final Dialog dialog;

    public NotificationActionListener(Object target, Object payload, int index, Dialog dialog, int kind) {
        this.kind = kind; this.target = target; this.payload = payload; this.index = index; this.dialog = dialog;
    }

    @Override
    public final void onClick(View param) {
     
        switch (kind) {
            case 0:
                MovieNotificationLaunchActivity launchActivity = (MovieNotificationLaunchActivity) this.target;
                String itemTitle = (String) this.payload;
                
                int position = this.index;
                Dialog launchDialog = this.dialog;
                Media launchMedia = launchActivity.media;
                MediaRepository repo = launchActivity.mediaRepository;
               
                
                MediaSource2 source = launchMedia.getVideos().get(position);
                AppUtils.startMoviePlayback(launchActivity, itemTitle, launchMedia, repo);
                // hide keeps the dialog object for later reuse rather than dismissing it.
                launchDialog.hide();
                break;
            default:
                HistoryWatcher.CastAdHolder holder = (HistoryWatcher.CastAdHolder) this.target;
                Media episodeMedia = (Media) this.payload;
                
                int videoIndex = this.index;
                Dialog holderDialog = this.dialog;
               
                
                // Only the first season's first episode is used. index picks which of its videos
                // supplies the link, which is passed to playback along with the owner's context
                // and settings manager.
                AppUtils.startEpisodePlayback(holder.owner.context, ((VideoLink) ((Episode) ((Season) episodeMedia.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(videoIndex)).getLink(), (Episode) ((Season) episodeMedia.getSeasons().get(0)).getEpisodes().get(0), holder.owner.settingsManager);
                holderDialog.hide();
                break;
        }
    }
}
