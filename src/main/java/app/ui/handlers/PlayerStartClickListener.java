/*
 * Starts the built-in player activity when a bottom-sheet row is clicked, then closes that sheet.
 * The constructor only stores its values. onClick combines them with the Media's id, poster,
 * backdrop and IMDb id into a MediaItem2, keeps that item on the parent's outer object, and sends
 * it and the Media as intent extras.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import app.data.MediaItem2;

public final class PlayerStartClickListener implements View.OnClickListener {
    public final CastQualityListener parent;
    public final Media media;
    public final String title;
    public final String overview;
    public final String releaseDate;
    /**
     * sources must hold at least one QualityOption, because only the first one's URL is read.
     */
    public final ArrayList sources;
    public final String server;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String subtitle;
    public final String language;
    public final String url;
    public final String poster;
    public final int duration;
    public final String label;
    public final Integer year;
    public final Integer rating;
    public final float score;
    public final String origin;
    public final String mode;
    public final int position;
    public final Dialog dialog;

    /**
     * Values are matched by position, not by name: CastQualityListener passes tmdbId third, so it
     * is stored in title, and its literal "1" is stored in overview.
     */
    public PlayerStartClickListener(CastQualityListener parent, Media media, String title, String overview, String releaseDate, ArrayList sources, String server, Integer season, String episode, String quality, String subtitle, String language, String url, String poster, int duration, String label, Integer year, Integer rating, float score, String origin, String mode, int position, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.sources = sources;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.subtitle = subtitle;
        this.language = language;
        this.url = url;
        this.poster = poster;
        this.duration = duration;
        this.label = label;
        this.year = year;
        this.rating = rating;
        this.score = score;
        this.origin = origin;
        this.mode = mode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Argument order mirrors the MediaItem2.create call in CastQualityListener's direct-play
        // branch, so both paths build the same item from the same values.
        this.parent.outer.outer.mediaItem = MediaItem2.create(media.getId(), null, title, overview, releaseDate,
                ((QualityOption) sources.get(0)).url, server, null, season, episode, quality, subtitle, language, url,
                null, poster, media.getPosterPath(), duration, null, media.getBackdropPath(), label, year, rating,
                this.parent.outer.outer.sourceIndex, media.getImdbExternalId(), score, origin, mode, position);
        Intent intent = new Intent(this.parent.outer.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", this.parent.outer.outer.mediaItem);
        intent.putExtra("movie", this.media);
        // The keys "easyplex_media_key" and "movie" match the ones CastQualityListener uses when
        // it starts the player directly.
        this.parent.outer.outer.context.startActivity(intent);
        // dismiss() closes the dialog and detaches its window.
        this.dialog.dismiss();
    }
}
