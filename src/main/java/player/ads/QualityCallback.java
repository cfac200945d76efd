/*
 * Receives the quality list for a stream and either asks the user to pick one or plays the first
 * right away. It carries every playback attribute gathered by the parent callback. With a dialog,
 * it hands them to a QualitySelectListener; without one, it builds the app.data.MediaItem2 itself.
 * Both paths store the item as the parent adapter's pendingSource, then call startPlayback on the
 * adapter's context, which must be an EasyPlexMainPlayer.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import dialogs.AlertDialogHelper;

public class QualityCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * Gives access to the media and, through holder.adapter, to the context, genreName and
     * pendingSource that both branches use.
     */
    public final AdMediaAdapter.MediaViewHolder.Callback parent;
    public final String url;
    public final String referer;
    public final String mediaTitle;
    public final Integer season;
    public final String subtitle;
    public final String episodeName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String language;
    public final String cookie;
    public final int episodeNumber;
    public final String userAgent;
    public final Integer startPosition;
    public final Integer duration;
    public final float playbackSpeed;
    public final String mimeType;
    public final String subtitleUrl;
    public final int sourceIndex;

    // mediaType is accepted but not stored.
    public QualityCallback(AdMediaAdapter.MediaViewHolder.Callback parent,
                                    String url,
                                    String mediaType,
                                    String referer,
                                    String mediaTitle,
                                    Integer season,
                                    String subtitle,
                                    String episodeName,
                                    String posterUrl,
                                    String backdropUrl,
                                    String language,
                                    String cookie,
                                    int episodeNumber,
                                    String userAgent,
                                    Integer startPosition,
                                    Integer duration,
                                    float playbackSpeed,
                                    String mimeType,
                                    String subtitleUrl,
							int sourceIndex) {
        this.parent = parent;
        this.url = url;
        this.referer = referer;
        this.mediaTitle = mediaTitle;
        this.season = season;
        this.subtitle = subtitle;
        this.episodeName = episodeName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.language = language;
        this.cookie = cookie;
        this.episodeNumber = episodeNumber;
        this.userAgent = userAgent;
        this.startPosition = startPosition;
        this.duration = duration;
        this.playbackSpeed = playbackSpeed;
        this.mimeType = mimeType;
        this.subtitleUrl = subtitleUrl;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityArray, boolean shouldShowSelect) {
        if (shouldShowSelect) {
            // A null list in the dialog branch only shows a short "NULL" toast; nothing opens or
            // plays.
            if (qualityArray != null) {
                // Labels keep list order, so dialog item i maps to qualityArray.get(i). With
                // options labelled 1080p and 720p, tapping the second picks index 1.
                CharSequence[] qLabels = new CharSequence[qualityArray.size()];
                for (int i = 0; i < qualityArray.size(); i++) {
                    qLabels[i] = qualityArray.get(i).quality;
                }
                AlertDialog.Builder alertDialogSingleChoice = new AlertDialog.Builder(this.parent.holder.adapter.context, R.style.MyAlertDialogTheme);
                alertDialogSingleChoice.setTitle(this.parent.holder.adapter.context.getString(R.string.select_qualities));
                alertDialogSingleChoice.setCancelable(true);
                // Values are passed by position, not by name: QualitySelectListener stores url in
                // title, "anime" in subtitle, referer in sourceUrl, and so on down the list. Its
                // onClick passes them back in the same order, so it rebuilds the same create
                // argument list as the branch below, differing only in the chosen quality URL.
                // Reordering either side must be matched on the other.
                QualitySelectListener listener =
                        new QualitySelectListener(this, this.parent.media,
                                this.url, "anime", this.referer, qualityArray,
                                this.mediaTitle, this.season, this.subtitle,
                                this.episodeName, this.posterUrl, this.backdropUrl,
                                this.language, this.cookie, this.episodeNumber,
                                this.userAgent, this.startPosition, this.duration,
                                this.playbackSpeed, this.mimeType, this.subtitleUrl,
								sourceIndex);
                alertDialogSingleChoice.setItems(qLabels, listener);
                alertDialogSingleChoice.show();
            } else {
                Toast.makeText(this.parent.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            AdMediaAdapter.MediaViewHolder.Callback parent2 = this.parent;
            // Requires a non-null, non-empty list, since get(0) is read unchecked; its first URL
            // becomes the stream URL, with the literal "anime" in the fourth position. The item is
            // kept on the adapter as pendingSource, and that same object then goes to
            // startPlayback.
            parent2.holder.adapter.pendingSource = app.data.MediaItem2.create(this.parent.media.getId(), null, this.url, "anime", this.referer, qualityArray.get(0).url, this.mediaTitle, null, this.season, this.subtitle, this.episodeName, this.posterUrl, this.backdropUrl, this.language, null, this.cookie, parent2.media.getPremium(), this.episodeNumber, null, null, this.userAgent, this.startPosition, this.duration, parent2.holder.adapter.genreName, this.parent.media.getExternalId(), this.playbackSpeed, this.mimeType, this.subtitleUrl, this.sourceIndex);
            ((EasyPlexMainPlayer) this.parent.holder.adapter.context).startPlayback(this.parent.holder.adapter.pendingSource);
        }
    }

    @Override
    public void onError() {
        // Any loading error only shows a generic "Error" toast; no dialog opens and nothing plays.
        Toast.makeText(this.parent.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
