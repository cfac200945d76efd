/*
 * Receives the qualities found for one title and turns them into playback. With showChooser set,
 * it lists each option's quality label in a cancelable dialog whose click listener gets all the
 * captured details. Otherwise it plays the first option at once. Either way the built item goes
 * into the adapter's selectedSource before the player activity plays it. A null list with the
 * chooser, or a load error, only shows a short toast.
 */
package player.ads;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.MediaItem2;
import quality.QualityOption;
import dialogs.AlertDialogHelper;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public class QualitySelectListener2 implements AlertDialogHelper.ActivityHolder {

    /**
     * Adapter whose context, genreName and selectedSource are used on every path.
     */
    public final MediaAdsAdapter mediaAdsAdapter;
    /** The adapter under the name the quality click listener reads. */
    public final MediaAdsAdapter owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    public final String url;
    public final Integer year;
    public final String years;
    public final String genre;
    public final String rating;
    public final String duration;
    public final String posterPath;
    public final String sourceId;
    public final int seasonNumber;
    public final String cookies;
    public final Integer width;
    public final Integer height;
    public final float progress;
    public final String stream_url;
    public final String subtitle_url;
    public final int position;

    public QualitySelectListener2(MediaAdsAdapter activity, Media media, String title, String label, String subtitle, String url, Integer year, String years, String genre, String rating, String duration, String posterPath, String sourceId, int seasonNumber, String cookies, Integer width, Integer height, float progress, String stream_url, String subtitle_url, int position) {
        mediaAdsAdapter = activity;
        owner = activity;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.year = year;
        this.years = years;
        this.genre = genre;
        this.rating = rating;
        this.duration = duration;
        this.posterPath = posterPath;
        this.sourceId = sourceId;
        this.seasonNumber = seasonNumber;
        this.cookies = cookies;
        this.width = width;
        this.height = height;
        this.progress = progress;
        this.stream_url = stream_url;
        this.subtitle_url = subtitle_url;
        this.position = position;


    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean showChooser) {
        if (showChooser) {
            if (qualityOptions != null) {
                // Labels are filled by index, so row i of the dialog matches
                // qualityOptions.get(i); with options 720p and 1080p, tapping the second row gives
                // index 1.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).quality;

                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mediaAdsAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(mediaAdsAdapter.context.getString(R.string.select_qualities));
                // Cancelling dismisses the dialog with no selection, so nothing plays.
                builder.setCancelable(true);


                // Passes this holder, the full list and every captured field, so the click can
                // build the same item as the direct path below for the chosen index.
                DialogInterface.OnClickListener listener = new QualityClickListener(this, media, title, "1", subtitle, qualityOptions, url, year, years, genre, rating, duration, posterPath, sourceId, seasonNumber, cookies, width, height, progress, stream_url, subtitle_url, position);

                builder.setItems(items, listener);

                builder.show();

            } else {
                // With the chooser requested but no list, nothing plays.
                Toast.makeText(mediaAdsAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the chooser the first option is used, so the list must not be empty. Media
            // details and genreName are read at this moment, and the context must be an
            // EasyPlexMainPlayer for the play call.
            mediaAdsAdapter.selectedSource = MediaItem2.create(
                    media.getId(),
                    null,
                    title,
                    "1",
                    subtitle,
                    qualityOptions.get(0).url,
                    url,
                    null,
                    year,
                    years,
                    genre,
                    rating,
                    duration,
                    posterPath,
                    null,
                    sourceId,
                    media.getPremium(),
                    seasonNumber,
                    null,
                    media.getTmdbId(),
                    cookies,
                    width,
                    height,
                    mediaAdsAdapter.genreName,
                    media.getOverview(),
                    progress,
                    stream_url,
                    subtitle_url,
                    position);

            ((EasyPlexMainPlayer) mediaAdsAdapter.context).playMedia(mediaAdsAdapter.selectedSource);
        }
    }

    @Override
    public void onError() {
        // Errors only notify; no item is stored or played.
        Toast.makeText(mediaAdsAdapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
