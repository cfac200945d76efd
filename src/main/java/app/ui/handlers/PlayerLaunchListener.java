/*
 * Launches the full-screen player for a chosen stream from a dialog. The built MediaItem2 goes to
 * two places: the shared factory's mediaItem field, and the intent extra "easyplex_media_key",
 * which travels alongside the Media object under "movie". Some values handed to MediaItem2.create
 * come from the captured fields. Others are read from the Media object, such as id, runtime,
 * overview and poster path. The factory's serverKey is also read at click time, not when the
 * listener is built.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.MediaItem2;
import quality.QualityOption;

/**
 * Captures every player value when it is created. A click builds a MediaItem2, stores it on the
 * factory, opens EasyPlexMainPlayer and dismisses the dialog.
 */
public final class PlayerLaunchListener implements View.OnClickListener {
    public final FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner parent;
    public final Media media;
    public final String title;
    public final String year;
    public final String posterPath;
    /**
     * Raw list whose first element must be a QualityOption. Only that element's URL is used, and
     * an empty list throws IndexOutOfBoundsException on click.
     */
    public final ArrayList sources;
    public final String duration;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String director;
    public final String cast;
    public final String tagline;
    public final String rating;
    /**
     * Passed to create right after media.getRuntime(), so both this value and the media's own
     * runtime are given.
     */
    public final int runtime;
    public final String quality;
    public final Integer tmdbId;
    public final Integer imdbId;
    public final float scale;
    public final String subtitle;
    public final String referer;
    public final int position;
    public final Dialog dialog;

    public PlayerLaunchListener(FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner parent, Media media, String title, String year, String posterPath, ArrayList sources, String duration, Integer season, String episode, String language, String director, String cast, String tagline, String rating, int runtime, String quality, Integer tmdbId, Integer imdbId, float scale, String subtitle, String referer, int position, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.title = title;
        this.year = year;
        this.posterPath = posterPath;
        this.sources = sources;
        this.duration = duration;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.director = director;
        this.cast = cast;
        this.tagline = tagline;
        this.rating = rating;
        this.runtime = runtime;
        this.quality = quality;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.scale = scale;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // All fields are final, so each click rebuilds an identical item, apart from serverKey,
        // which may have changed on the factory.
        FeaturedAdapterFactory.MediaPresenterView.EpisodeStreamOwner parent = this.parent;
        Media media = this.media;
        String title = this.title;
        String year = this.year;
        String posterPath = this.posterPath;
        ArrayList sources = this.sources;
        String duration = this.duration;
        Integer season = this.season;
        String episode = this.episode;
        String language = this.language;
        String director = this.director;
        String cast = this.cast;
        String tagline = this.tagline;
        String rating = this.rating;
        int runtime = this.runtime;
        String quality = this.quality;
        Integer tmdbId = this.tmdbId;
        Integer imdbId = this.imdbId;
        float scale = this.scale;
        String subtitle = this.subtitle;
        String referer = this.referer;
        int position = this.position;
        Dialog dialog = this.dialog;
        // Assigning to the factory first leaves the same item there for other code after the
        // player starts. The arguments are positional, and the many nulls keep later values in
        // their expected slots.
        parent.owner.factory.mediaItem = MediaItem2.create(
                media.getId(),
                null,
                title,
                year,
                posterPath,
                ((QualityOption) sources.get(0)).url,
                duration,
                null,
                season,
                episode,
                language,
                director,
                cast,
                tagline,
                null,
                rating,
                media.getRuntime(),
                runtime,
                null,
                media.getOverview(),
                quality,
                tmdbId,
                imdbId,
                parent.owner.factory.serverKey , media.getPosterPath() , scale , subtitle , referer , position);
        // The factory's context starts the activity, not the clicked view's context.
        Intent myIntent = new Intent(parent.owner.factory.context, EasyPlexMainPlayer.class);
        myIntent.putExtra("easyplex_media_key", parent.owner.factory.mediaItem);
        myIntent.putExtra("movie", media);
        parent.owner.factory.context.startActivity(myIntent);
        // dismiss() closes the dialog and releases its window.
        dialog.dismiss();
    }
}
