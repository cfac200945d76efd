/*
 * Handles a choice in a quality dialog on the notification launch screen. The stored position
 * picks an entry from the media's genre and video lists, and the clicked index picks a
 * QualityOption from options. The choice then casts to a connected device, goes to
 * onStreamSelected when streaming mode is 1, or otherwise starts playback with the activity's
 * playback data.
 */
package ads.listeners;

import android.content.DialogInterface;

import app.common.AppUtils;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.ArrayList;

import quality.QualityOption;
import sources.MediaSource2;

public final class GenreDialogClickListener implements DialogInterface.OnClickListener {
    public final MovieNotificationLaunchActivity.StreamsCallback holder;
    public final Media media;
    public final int position;
    /**
     * Holds QualityOption items in the dialog's order, because the clicked index reads it
     * directly; e.g. which 0 takes the first option's url, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList options;

    public GenreDialogClickListener(MovieNotificationLaunchActivity.StreamsCallback holder, Media media, int position, ArrayList options) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieNotificationLaunchActivity activity = holder.activity;
        Session castSession = activity.castSession;
        // The cast branch sends the video's own link and never reads which, so the selected
        // quality has no effect while casting.
        if (castSession != null && castSession.isConnected()) {
            // A connected cast session sends the stream to the cast device
            AppUtils.startCasting(activity, media, ((Genre) media.getGenres().get(position)).getName(),
                    ((MediaSource2) media.getVideos().get(position)).getLink(), activity.views.autoNextButton);
        } else if (activity.settings.getSettings().getStreamingMode() == 1) {
            // With position 2 and which 1, this passes the third video and the second option's
            // url.
            activity.onStreamSelected(media, position, ((QualityOption) options.get(which)).url,
                    (MediaSource2) media.getVideos().get(position));
        } else {
            activity.playStream(media, position, activity.playbackData, ((QualityOption) options.get(which)).url,
                    (MediaSource2) media.getVideos().get(position));
        }
    }
}
