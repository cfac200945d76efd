/*
 * Turns a tap in the quality dialog into a playable item and starts it. QualityCallback creates
 * one per dialog, passing its values by position. onClick takes the chosen QualityOption's URL and
 * builds an app.data.MediaItem2 from the stored values, the media's id, premium flag and external
 * id, and the adapter's genreName. It stores the item as the adapter's pendingSource and passes it
 * to EasyPlexMainPlayer.startPlayback.
 */
package player.ads;

import android.content.DialogInterface;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    /**
     * Leads through parent.holder.adapter to the context, genreName and pendingSource that onClick
     * uses.
     */
    public final QualityCallback owner;
    public final Media media;
    /**
     * Fields are filled by position from QualityCallback, so a name need not match its value:
     * title gets the stream URL, subtitle the literal "anime", sourceUrl the referer, and later
     * fields shift the same way. onClick passes them on in that same order, which reproduces
     * QualityCallback's own create call.
     */
    public final String title;
    public final String subtitle;
    public final String sourceUrl;
    /**
     * A raw list, so onClick casts each element to QualityOption; it must be the same list, in the
     * same order, as the dialog labels.
     */
    public final ArrayList qualityOptions;
    public final String referer;
    public final Integer season;
    public final String episodeName;
    public final String posterUrl;
    public final String backdropUrl;
    public final String language;
    public final String subtitleUrl;
    public final String headers;
    public final int episodeNumber;
    public final String userAgent;
    public final Integer startPosition;
    public final Integer duration;
    public final float playbackSpeed;
    public final String cookie;
    public final String mimeType;
    public final int sourceIndex;

    public QualitySelectListener(QualityCallback owner,
                                   Media media,
                                   String title,
                                   String subtitle,
                                   String sourceUrl,
                                   ArrayList<QualityOption> qualityOptions,
                                   String referer,
                                   Integer season,
                                   String episodeName,
                                   String posterUrl,
                                   String backdropUrl,
                                   String language,
                                   String subtitleUrl,
                                   String headers,
                                   int episodeNumber,
                                   String userAgent,
                                   Integer startPosition,
                                   Integer duration,
                                   float playbackSpeed,
                                   String cookie,
                                   String mimeType,
                                   int sourceIndex) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.sourceUrl = sourceUrl;
        this.qualityOptions = qualityOptions;
        this.referer = referer;
        this.season = season;
        this.episodeName = episodeName;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.headers = headers;
        this.episodeNumber = episodeNumber;
        this.userAgent = userAgent;
        this.startPosition = startPosition;
        this.duration = duration;
        this.playbackSpeed = playbackSpeed;
        this.cookie = cookie;
        this.mimeType = mimeType;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index. Since the labels were built from this list in order,
        // which=2 selects qualityOptions.get(2), and its URL becomes the sixth create argument.
        // Every other argument matches QualityCallback's no-dialog branch, so items from both
        // paths differ only in that URL.
        this.owner.parent.holder.adapter.pendingSource = app.data.MediaItem2.create(
                this.media.getId(),
                null,
                this.title,
                this.subtitle,
                this.sourceUrl,
                ((QualityOption) this.qualityOptions.get(which)).url,
                this.referer,
                null,
                this.season,
                this.episodeName,
                this.posterUrl,
                this.backdropUrl,
                this.language,
                this.subtitleUrl,
                null,
                this.headers,
                this.media.getPremium(),
                this.episodeNumber,
                null,
                null,
                this.userAgent,
                this.startPosition,
                this.duration,
                owner.parent.holder.adapter.genreName,
                this.media.getExternalId(),
                this.playbackSpeed,
                this.cookie,
                this.mimeType,
                this.sourceIndex
        );
        ((EasyPlexMainPlayer) owner.parent.holder.adapter.context).startPlayback(
                owner.parent.holder.adapter.pendingSource
        );
    }
}
