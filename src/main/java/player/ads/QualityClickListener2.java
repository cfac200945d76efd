/*
 * Click handler for a quality list. It holds the details of one title, captured when the list was
 * built. On a click it builds a playable item from the chosen quality's url plus those details,
 * stores it as the adapter's selected source, and has the player activity play it.
 */
package player.ads;

import android.content.DialogInterface;

import app.data.MediaItem2;
import quality.QualityOption;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final MediaAdsAdapter.QualityCallback owner;
    public final Media media;
    public final String title;
    public final String backdropPath;
    public final String sourceName;
    /**
     * Raw list whose elements are cast to QualityOption on click, so it must hold only those, in
     * the order shown to the user.
     */
    public final ArrayList qualityOptions;
    public final String url;
    public final Integer year;
    public final String years;
    public final String genre;
    public final String rating;
    public final String duration;
    public final String posterPath;
    public final String sourceId;
    public final int seasonNumber;
    public final String cookie;
    public final Integer width;
    public final Integer sizeMb;
    public final float progress;
    public final String streamUrl;
    public final String subtitleUrl;
    public final int position;

    /**
     * Values are stored as given with no checks, so the list is the caller's own instance.
     */
    public QualityClickListener2(MediaAdsAdapter.QualityCallback owner, Media media, String title, String backdropPath, String sourceName, ArrayList qualityOptions, String url, Integer year, String years, String genre, String rating, String duration, String posterPath, String sourceId, int seasonNumber, String cookie, Integer width, Integer sizeMb, float progress, String streamUrl, String subtitleUrl, int position) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.backdropPath = backdropPath;
        this.sourceName = sourceName;
        this.qualityOptions = qualityOptions;
        this.url = url;
        this.year = year;
        this.years = years;
        this.genre = genre;
        this.rating = rating;
        this.duration = duration;
        this.posterPath = posterPath;
        this.sourceId = sourceId;
        this.seasonNumber = seasonNumber;
        this.cookie = cookie;
        this.width = width;
        this.sizeMb = sizeMb;
        this.progress = progress;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaAdsAdapter.QualityCallback callback = this.owner;

            // The clicked index i picks the option, so i = 1 takes the second option's url, and an
            // index outside the list throws. Id, premium, TMDB id and overview are read from
            // media, and genreName from the adapter, at click time rather than at capture time.
            callback.adapter.selectedSource = MediaItem2.create(
                    media.getId(),
                    null,
                    title,
                    backdropPath,
                    sourceName,
                    ((QualityOption) qualityOptions.get(i)).url,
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
                    cookie,
                    width,
                    sizeMb,
                    callback.adapter.genreName,
                    media.getOverview(),
                    progress,
                    streamUrl,
                    subtitleUrl,
                    position);

            // selectedSource must be set first, because playMedia is handed the adapter's field;
            // the adapter's context must be an EasyPlexMainPlayer or the cast throws.
            MediaAdsAdapter mediaAdapter = callback.adapter;
            ((EasyPlexMainPlayer) mediaAdapter.context).playMedia(mediaAdapter.selectedSource);

    }
}
