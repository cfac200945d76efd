/*
 * Launches the in-app player for a chosen link of a series' first episode when a dialog item is
 * clicked. onClick combines the values captured by the constructor with fields of the video at
 * index in the first season's first episode. It stores the resulting MediaItem2 on the owner
 * controller's fragment, starts EasyPlexMainPlayer with that item and the media, and then
 * dismisses the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.MediaItem2;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import quality.QualityOption;

public final class StreamMediaClickListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final Media media;
    /**
     * Selects the VideoLink in the first episode of the first season; an out-of-range index, or an
     * empty season or episode list, throws when the item is clicked.
     */
    public final int index;
    public final String name;
    public final String url;
    /**
     * Only the first element is read, as a QualityOption whose url goes into the item, so an empty
     * list throws.
     */
    public final ArrayList subtitles;
    public final String overview;
    /**
     * season, year and runtime are boxed, may be null, and are passed into the item unchanged.
     */
    public final Integer season;
    public final String episode;
    public final String genre;
    public final String releaseDate;
    public final String posterPath;
    public final String backdropPath;
    public final String tagline;
    public final String country;
    public final Integer year;
    public final Integer runtime;
    public final float rating;
    public final Dialog dialog;

    public StreamMediaClickListener(StreamSourceCallback owner, Media media, int index,
                                    String name, String url, ArrayList subtitles,
                                    String overview, Integer season, String episode,
                                    String genre, String releaseDate, String posterPath,
                                    String backdropPath, String tagline, String country,
                                    Integer year, Integer runtime, float rating, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.name = name;
        this.url = url;
        this.subtitles = subtitles;
        this.overview = overview;
        this.season = season;
        this.episode = episode;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.country = country;
        this.year = year;
        this.runtime = runtime;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceCallback owner = this.owner;
        Media media = this.media;
        int index = this.index;
        String name = this.name;
        String url = this.url;
        ArrayList subtitles = this.subtitles;
        String overview = this.overview;
        Integer season = this.season;
        String episode = this.episode;
        String genre = this.genre;
        String releaseDate = this.releaseDate;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String tagline = this.tagline;
        String country = this.country;
        Integer year = this.year;
        Integer runtime = this.runtime;
        float rating = this.rating;
        Dialog dialog = this.dialog;

        // The item is stored on the fragment before launch, so the fragment keeps the last chosen
        // item. Status and overview come from the media, while server, order, player type,
        // external id and episode id are all read from the selected VideoLink.
        owner.controller.fragment.mediaItem = MediaItem2.create(
                media.getId(), null,
                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getServer(),
                name, url,
                ((QualityOption) subtitles.get(0)).url,
                overview, null, season, episode, genre, releaseDate, posterPath, backdropPath, null, tagline,
                media.getStatus(),
                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getOrder(),
                null,
                media.getOverview(),
                country, year, runtime,
                owner.controller.fragment.selectedSource,
                media.getName(),
                rating,
                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getPlayerType(),
                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getExternalId(),
                ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getEpisodeId()
        );

        // The fragment's context starts the player; the intent carries the stored item under
        // "easyplex_media_key" and the media under "movie", the same keys the other player
        // launches here use.
        Intent intent = new Intent(owner.controller.fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.controller.fragment.mediaItem);
        intent.putExtra("movie", media);
        owner.controller.fragment.context.startActivity(intent);
        // The dialog is dismissed only after startActivity returns.
        dialog.dismiss();
    }
}
