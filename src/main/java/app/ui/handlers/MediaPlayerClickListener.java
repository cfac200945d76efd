/*
 * Like the other player listeners, it writes a MediaItem2 to the fragment's shared mediaItem field
 * and starts EasyPlexMainPlayer; here position chooses the stream within sources. The intent
 * carries that same fragment field, so the last listener to run decides what the field holds
 * afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.data.MediaItem2;
import quality.QualityOption;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Builds the player's media item from values captured when this listener was created, opens the
 * player with it, then dismisses the dialog. Only the fragment backdrop is read at click time, so
 * any other change made after construction is not seen.
 */
public final class MediaPlayerClickListener implements View.OnClickListener {
    public final DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner;
    public final Media media;
    public final String title;
    public final String description;
    public final String backdropPath;
    /**
     * Holds QualityOption entries; onClick reads only the one at position.
     */
    public final ArrayList sources;
    /**
     * Zero-based index into sources: position 2 picks the third option's link. A value outside 0
     * to sources.size() - 1 makes onClick throw IndexOutOfBoundsException.
     */
    public final int position;
    public final String duration;
    public final Integer badge;
    public final String genres;
    public final String vote;
    public final String director;
    public final String stars;
    public final String country;
    public final String production;
    public final int year;
    public final String quality;
    public final Integer preroll;
    /**
     * An Integer passed in the slot right after preroll; the fragment's backdropPath string fills
     * the slot after it.
     */
    public final Integer backdropPath2;
    public final float poster;
    public final String credits;
    public final String keywords;
    public final int created;
    public final Dialog dialogFinal;

    public MediaPlayerClickListener(DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner, Media media, String title, String description, String backdropPath, ArrayList sources, int position, String duration, Integer badge, String genres, String vote, String director, String stars, String country, String production, int year, String quality, Integer preroll, Integer backdropPath2, float poster, String credits, String keywords, int created, Dialog dialogFinal) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.description = description;
        this.backdropPath = backdropPath;
        this.sources = sources;
        this.position = position;
        this.duration = duration;
        this.badge = badge;
        this.genres = genres;
        this.vote = vote;
        this.director = director;
        this.stars = stars;
        this.country = country;
        this.production = production;
        this.year = year;
        this.quality = quality;
        this.preroll = preroll;
        this.backdropPath2 = backdropPath2;
        this.poster = poster;
        this.credits = credits;
        this.keywords = keywords;
        this.created = created;
        this.dialogFinal = dialogFinal;
    }

    @Override
    public final void onClick(View view) {
        // Only these five values are copied to locals; the other arguments are read straight from
        // the final fields, which hold the same captured values.
        DetailsFragment.MediaDetailsController.EpisodeStreamOwner episodeStreamOwner = this.owner;
        Media media = this.media;
        String title = this.title;
        String description = this.description;
        String backdropPath = this.backdropPath;

        // Four slots are passed null. The id, type, overview and status are read from the Media at
        // click time, so changes made to that same Media object after construction do appear in
        // the item.
        episodeStreamOwner.controller.fragment.mediaItem = MediaItem2.create(
                media.getId(),
                null,
                title,
                description,
                backdropPath,
                ((QualityOption) sources.get(position)).link,
                duration,
                null,
                badge,
                genres,
                vote,
                director,
                stars,
                country,
                null,
                production,
                media.getType(),
                year,
                null,
                media.getOverview(),
                quality,
                preroll,
                backdropPath2,
                episodeStreamOwner.controller.fragment.backdropPath,
                media.getStatus(),
                poster,
                credits,
                keywords,
                created
        );

        // The context comes from the fragment held by the owner's controller, so that chain must
        // be in place when the tap happens.
        Intent intent = new Intent(episodeStreamOwner.controller.fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", episodeStreamOwner.controller.fragment.mediaItem);
        intent.putExtra("movie", media);
        episodeStreamOwner.controller.fragment.context.startActivity(intent);

        // This runs only after the launch, so an exception above leaves the dialog on screen.
        // dismiss() closes the dialog and releases its window.
        dialogFinal.dismiss();
    }
}
