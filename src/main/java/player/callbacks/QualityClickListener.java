/*
 * Dialog click handler that turns a chosen quality into a MediaItem2 for one episode and plays it.
 * It combines the stream details captured when the dialog was built with three other inputs: the
 * picked QualityOption's url, the id, name and vote average of the episode at episodeIndex, and
 * values read from the player's VideoPlayerController at click time. The result is stored as the
 * player's currentMediaModel and then handed to playMedia.
 */
package player.callbacks;

import android.content.DialogInterface;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final String videoUrl;
    public final String sourceName;
    public final String subtitle;
    /**
     * A raw list indexed by the dialog's which. Each element must be a QualityOption, and the
     * dialog items must be in the same order as this list.
     */
    public final ArrayList qualityOptions;
    public final String serverName;
    public final Integer seasonNumber;
    public final CommentsResponse episodes;
    /**
     * Index into the episodes list. The click reads the id, name and vote average at this index,
     * so an out-of-range value throws IndexOutOfBoundsException.
     */
    public final int episodeIndex;
    public final int audioTrack;
    public final int maxRetries;
    public final int timeoutSeconds;
    public final String userAgent;
    public final String referer;
    public final int startPosition;
    public final EasyPlexMainPlayer.EpisodeQualityCallback owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String userAgent = this.userAgent;
        String referer = this.referer;
        int startPosition = this.startPosition;
        // The player is taken from owner at click time, so controller values reflect the state
        // when the user taps, not when the dialog opened.
        EasyPlexMainPlayer player = owner.player;
        // Arguments are positional. The episode id appears twice as a string and getQuality is
        // passed twice, so dropping or reordering one shifts every later field. A null vote
        // average becomes 0; a non-numeric string throws NumberFormatException.
        player.currentMediaModel = MediaItem2.create(
                ((VideoPlayerController) player.getPlayerController()).getVideoSource(),
                null,
                videoUrl,
                sourceName,
                subtitle,
                ((QualityOption) qualityOptions.get(which)).url,
                serverName,
                null,
                seasonNumber,
                ((VideoPlayerController) player.getPlayerController()).getQuality(),
                String.valueOf(episodes.getEpisodes().get(episodeIndex).getId()),
                null,
                episodes.getEpisodes().get(episodeIndex).getName(),
                ((VideoPlayerController) player.getPlayerController()).getQuality(),
                episodeIndex,
                String.valueOf(episodes.getEpisodes().get(episodeIndex).getId()),
                ((VideoPlayerController) player.getPlayerController()).getSelectedServerIndex(),
                audioTrack,
                null,
                ((VideoPlayerController) player.getPlayerController()).getEpisodeName(),
                ((VideoPlayerController) player.getPlayerController()).getTmdbId(),
                maxRetries,
                timeoutSeconds,
                ((VideoPlayerController) player.getPlayerController()).getReleaseYear(),
                ((VideoPlayerController) player.getPlayerController()).getMediaType(),
                (episodes.getEpisodes().get(episodeIndex).getVoteAverage() == null ? 0f : Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage())),
                userAgent,
                referer,
                startPosition);

        // currentMediaModel is assigned before playMedia, so the player's field already holds this
        // model when playback starts.
        player.playMedia(player.currentMediaModel);
    }

    public QualityClickListener(EasyPlexMainPlayer.EpisodeQualityCallback owner, String videoUrl, String sourceName, String subtitle, ArrayList qualityOptions, String serverName, Integer seasonNumber, CommentsResponse episodes, int episodeIndex, int audioTrack, int maxRetries, int timeoutSeconds, String userAgent, String referer, int startPosition) {
        this.owner = owner;
        this.videoUrl = videoUrl;
        this.sourceName = sourceName;
        this.subtitle = subtitle;
        this.qualityOptions = qualityOptions;
        this.serverName = serverName;
        this.seasonNumber = seasonNumber;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.audioTrack = audioTrack;
        this.maxRetries = maxRetries;
        this.timeoutSeconds = timeoutSeconds;
        this.userAgent = userAgent;
        this.referer = referer;
        this.startPosition = startPosition;
    }
}
