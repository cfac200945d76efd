package player.callbacks;

import android.content.DialogInterface;

import app.model2.Episode;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

/**
 * Plays the stream link picked from a dialog for the episode at position. The new playback item is
 * built from captured values and the controller's current state.
 */
public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.StreamLinksCallback owner;
    public final int index;
    public final String name;
    public final String server;
    public final String link;
    public final ArrayList links;
    public final CommentsResponse episodes;
    public final int position;
    public final String quality;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String subtitle;
    public final String language;
    public final int rank;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EasyPlexMainPlayer.StreamLinksCallback holder = this.owner;
        String str = this.name;
        String str2 = this.server;
        String str3 = this.link;
        ArrayList arrayList = this.links;
        CommentsResponse commentsResponse = this.episodes;
        int i1 = this.position;
        String str4 = this.quality;
        int i2 = this.index;
        int i3 = this.seasonNumber;
        int i4 = this.episodeNumber;
        String str5 = this.subtitle;
        String str6 = this.language;
        int i5 = this.rank;

        EasyPlexMainPlayer player = holder.player;

        // Only the link at dialog index i comes from the click. position must be in range for the
        // episode list, and its vote average must parse as a float, or an exception is thrown
        // before playback.
        player.mediaItem = MediaItem2.create(
                ((VideoPlayerController) player.getController()).getVideoSource(),
                null,
                str,
                str2,
                str3,
                ((QualityOption) arrayList.get(i)).link,
                ((Episode) commentsResponse.getEpisodes().get(i1)).getStillPath(),
                null,
                ((Episode) commentsResponse.getEpisodes().get(i1)).getId(),
                ((VideoPlayerController) player.getController()).getQuality(),
                String.valueOf(((Episode) commentsResponse.getEpisodes().get(i1)).getId()),
                str4,
                ((Episode) commentsResponse.getEpisodes().get(i1)).getName(),
                ((VideoPlayerController) player.getController()).getQuality(),
                i1,
                String.valueOf(((Episode) commentsResponse.getEpisodes().get(i1)).getId()),
                ((VideoPlayerController) player.getController()).getSelectedServerIndex(),
                i2,
                null,
                ((VideoPlayerController) player.getController()).getEpisodeName(),
                ((VideoPlayerController) player.getController()).getTmdbId(),
                i3,
                i4,
                ((VideoPlayerController) player.getController()).getReleaseYear(),
                ((VideoPlayerController) player.getController()).getMediaType(),
                (((Episode) commentsResponse.getEpisodes().get(i1)).getVoteAverage() == null ? 0f : Float.parseFloat(((Episode) commentsResponse.getEpisodes().get(i1)).getVoteAverage())),
                str5,
                str6,
                i5
        );

        // mediaItem is replaced before playing, so the player's stored item matches what plays.
        player.playItem(player.mediaItem);
    }

    /**
     * All values are captured when the dialog is built. The lists are held by reference, so later
     * changes to them are seen on click.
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
