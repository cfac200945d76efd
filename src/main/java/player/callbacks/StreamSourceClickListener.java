/*
 * Builds and plays a media item for one episode when a stream link is picked from a dialog. Each
 * listener is created with the episode response, position, link list and stream details. onClick
 * combines these with values from the player's VideoPlayerController and the episode at position
 * into a MediaItem2. It stores the item in player.mediaItem and starts it with playItem.
 */
package player.callbacks;

import android.content.DialogInterface;

import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Only the owner's player is used.
     */
    public final EasyPlexMainPlayer.StreamLinksCallback owner;
    public final int index;
    public final String name;
    public final String server;
    public final String link;
    /**
     * Holds QualityOption entries. onClick casts the element at the clicked index, so the dialog
     * rows must be in the same order as this list.
     */
    public final ArrayList links;
    public final CommentsResponse episodes;
    /**
     * Index into episodes.getEpisodes() for the episode whose still, id, name and vote average are
     * copied into the item.
     */
    public final int position;
    public final String quality;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String subtitle;
    public final String language;
    public final int rank;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommentsResponse episodesResponse = this.episodes;
        int episodePosition = this.position;

        // The episode id goes in once as a number and twice as a string. The controller's quality
        // fills two slots. A null vote average becomes 0f.
        EasyPlexMainPlayer player = this.owner.player;

        // Only the link at dialog index `which` comes from the click. position must be in range for the
        // episode list, and its vote average must parse as a float, or an exception is thrown
        // before playback.
        player.mediaItem = MediaItem2.create(
                ((VideoPlayerController) player.getController()).getVideoSource(),
                null,
                this.name,
                this.server,
                this.link,
                ((QualityOption) this.links.get(which)).link,
                episodesResponse.getEpisodes().get(episodePosition).getStillPath(),
                null,
                episodesResponse.getEpisodes().get(episodePosition).getId(),
                ((VideoPlayerController) player.getController()).getQuality(),
                String.valueOf(episodesResponse.getEpisodes().get(episodePosition).getId()),
                this.quality,
                episodesResponse.getEpisodes().get(episodePosition).getName(),
                ((VideoPlayerController) player.getController()).getQuality(),
                episodePosition,
                String.valueOf(episodesResponse.getEpisodes().get(episodePosition).getId()),
                ((VideoPlayerController) player.getController()).getSelectedServerIndex(),
                this.index,
                null,
                ((VideoPlayerController) player.getController()).getEpisodeName(),
                ((VideoPlayerController) player.getController()).getTmdbId(),
                this.seasonNumber,
                this.episodeNumber,
                ((VideoPlayerController) player.getController()).getReleaseYear(),
                ((VideoPlayerController) player.getController()).getMediaType(),
                (episodesResponse.getEpisodes().get(episodePosition).getVoteAverage() == null ? 0f : Float.parseFloat(episodesResponse.getEpisodes().get(episodePosition).getVoteAverage())),
                this.subtitle,
                this.language,
                this.rank
        );

        // playItem gets the item just stored, so later reads of player.mediaItem see this item.
        player.playItem(player.mediaItem);
    }

    /**
     * position and index are separate int parameters that sit close together. Swapping them still
     * compiles, but it picks a different episode or stream index.
     */
    public StreamSourceClickListener(
            EasyPlexMainPlayer.StreamLinksCallback owner,
            String name,
            String server,
            String link,
            ArrayList links,
            CommentsResponse episodes,
            int position,
            String quality,
            int index,
            int seasonNumber,
            int episodeNumber,
            String subtitle,
            String language,
            int rank) {
        this.owner = owner;
        this.name = name;
        this.server = server;
        this.link = link;
        this.links = links;
        this.episodes = episodes;
        this.position = position;
        this.quality = quality;
        this.index = index;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.subtitle = subtitle;
        this.language = language;
        this.rank = rank;
    }
}
