/*
 * Handles a tap in a quality dialog. The tapped index picks a QualityOption from sources, and its
 * url becomes one field of a new MediaItem2; the other fields come from values captured at
 * construction and from the media. The item is stored as the owning MediaAdsAdapter's
 * selectedSource and then played through the player activity, which that adapter's context must
 * be.
 */
package player.ads;

import android.content.DialogInterface;

import app.data.MediaItem2;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
        public final QualitySelectListener2 owner;
        public final Media media;
        public final String url;
        public final String title;
        public final String subtitle;
        /**
         * A raw list whose entries must be QualityOption, since onClick casts the tapped entry; it
         * must match the dialog's item order.
         */
        public final ArrayList sources;
        public final String description;
        public final Integer thumbnailWidth;
        public final String posterUrl;
        public final String backdropUrl;
        public final String genre;
        public final String year;
        public final String duration;
        public final String fileSize;
        public final int season;
        public final String referer;
        public final Integer progress;
        public final Integer position;
        public final float rating;
        public final String cookie;
        public final String sourceId;
        public final int episode;

    /**
     * Reads each stored field into a local under the name of the MediaItem2 slot it fills, then
     * builds and plays the item.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectListener2 listener = this.owner;
        String videoSource = this.url;
        String videoServer =  this.title;
        String seasonNumber =  this.subtitle;
        // The dialog passes the tapped row's index; for a list of three options, a tap on the
        // third gives index 2 and that option's url.
        String episodeId =  ((QualityOption)this.sources.get(which) ).url;
        String showName3 =  this.description;
        Integer showName4 =  this.thumbnailWidth;
        String showPosterPath =  this.posterUrl;
        String showNmae = this.backdropUrl;
        String videoPosition =  this.genre;
        String episodeName =  this.year;
        String episodeTmdbId =  this.duration;
        String nameDisplay =  this.fileSize;
        int waterMarkPadding = this.season;
        String videoUri = this.referer;
        Integer videoYear =  this.progress;
        Integer videoId =  this.position;
        float videoType =  this.rating;
        String videoTmdbId =  this.cookie;
        String videoSeasonNumber =  this.sourceId;
        int videoEpisodeNumber = this.episode;
        // MediaItem2.create takes its arguments by position, so each local must stay in its slot.
        // The genre is read from the owning adapter when the tap happens, not captured earlier.
        listener.owner.selectedSource = MediaItem2.create(media.getId(),null, videoSource, videoServer, seasonNumber,episodeId, showName3, null,showName4, showPosterPath, showNmae, videoPosition
                , episodeName, episodeTmdbId, null, nameDisplay, media.getBackdropPath(), waterMarkPadding,null,
                media.getOriginalName(), videoUri,  videoYear, videoId , listener.owner.genreName, media.getMediaType(), videoType, videoTmdbId, videoSeasonNumber, videoEpisodeNumber);
        MediaAdsAdapter adapter = listener.owner;
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.selectedSource);
    }

    /**
     * Some parameters are kept under other field names: year2 goes to progress, progress to
     * position, tmdbId to cookie, seasonNumber to sourceId and episodeNumber to episode.
     */
    public QualityClickListener(QualitySelectListener2 owner, Media media, String url, String title, String subtitle, ArrayList sources, String description, Integer thumbnailWidth, String posterUrl, String backdropUrl, String genre, String year, String duration, String fileSize, int season, String referer, Integer year2, Integer progress, float rating, String tmdbId, String seasonNumber, int episodeNumber) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.sources = sources;
        this.description = description;
        this.thumbnailWidth = thumbnailWidth;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.fileSize = fileSize;
        this.season = season;
        this.referer = referer;
        this.progress = year2;
        this.position = progress;
        this.rating = rating;
        this.cookie = tmdbId;
        this.sourceId = seasonNumber;
        this.episode = episodeNumber;
    }
}
