/*
 * Runs a deferred event against a dispatcher object with one argument, chosen by kind. Most kinds
 * forward the argument to a single call or do nothing. The two largest branches react to a
 * subtitle stream having been chosen in the player. Each derives a local subtitle file path from
 * the stream type and rebuilds the activity's media model from the player controller's current
 * values plus that path. It then restarts playback with the new model and turns subtitles on with
 * the stream's label. The movie branch (kind 7) and the default episode branch differ only in
 * which controller values they pass to MediaItem2.create.
 */
package app.media.dispatch;

import android.content.Context;
import android.net.Uri;

import androidx.mediarouter.media.MediaRouteProviderService;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import app.worker.DelegateHolder;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.target.a9_2;
import com.my.tracker.obfuscated.p0_2;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import storage.StorageUtils;
import stream.StreamSource;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final Object argument;

    public EventRunnable(Object dispatcher, Object argument, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0, 2, 3 and 4 do nothing. Kind 1 runs the argument as a query string with no bind
        // arguments.
        switch (kind) {
            case 0 -> {
            }
            case 1 -> ((DelegateHolder) dispatcher).delegate.onQuery((String) argument, Collections.emptyList());
            case 2, 3, 4 -> { }
            // Kinds 5 and 6 hand the argument to a static method on the dispatcher's class,
            // casting it to a Context or a List.
            case 5 -> a9_2.b((a9_2) dispatcher, (Context) argument);
            case 6 -> p0_2.a((p0_2) dispatcher, (List) argument);
            case 7 -> {
                EasyPlexMainPlayer.MovieSubtitleCallback viewStateListener = (EasyPlexMainPlayer.MovieSubtitleCallback) dispatcher;
                StreamSource streamSource = (StreamSource) argument;

                // Throws NullPointerException on a null dispatcher before any player state
                // changes.
                Objects.requireNonNull(viewStateListener);
                // The type comparison is exact and case-sensitive: "ass" gives 1.ass, "vtt" gives
                // 1.vtt, and anything else, including null, empty or "VTT", gives 1.srt. The path
                // sits under the app's package folder on external storage.
                if (streamSource.getType() != null && !streamSource.getType().isEmpty() && streamSource.getType().equals("ass")) {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.ass";
                } else if (streamSource.getType() == null || streamSource.getType().isEmpty() || !streamSource.getType().equals("vtt")) {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.srt";
                } else {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.vtt";
                }
                // The controller is re-read through getPlayerController for each value. These
                // reads happen after subtitlePath is set but before the model is replaced.
                String tvdbId = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getVideoSource();
                String releaseYear = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getEpisodeNumber();
                String imdbId = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getSubtitleSelectLabel();
                String episodeTitle = String.valueOf(((VideoPlayerController)viewStateListener.outer.getPlayerController()).getVideoUri());
                String id = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getMediaId();
                String imageSet = String.valueOf(((VideoPlayerController)viewStateListener.outer.getPlayerController()).getArtworkUri());
                // The label stored in the model comes from the chosen stream, not from the
                // controller.
                EasyPlexMainPlayer act = viewStateListener.outer;
                String label = streamSource.getLabel();
                // subtitlePath must already be assigned here, since it is parsed into a Uri and
                // resolved to a file path. String.valueOf turns a null result into the text "null"
                // rather than failing.
                String contentUrl = String.valueOf(StorageUtils.getPath(act, Uri.parse(act.subtitlePath)));

                // The movie model fills the series-specific slots and the media type with null,
                // keeps the stream's label in the second slot and carries the stream type.
                act.mediaModel = MediaItem2.create(tvdbId, label, imdbId, releaseYear, id, imageSet, episodeTitle,
                        contentUrl, null, null, null, null, null, null,
                        null, null,
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getSelectedServerIndex(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).mediaGenre.get(), streamSource.getType(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getEpisodeName(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTmdbId(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).hasRecap.get(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).recapStartTime.get(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getReleaseYear(), null,
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).premium.get(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTitle(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getPosterPath(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).mediaCoverUrl.get());

                EasyPlexMainPlayer act2 = viewStateListener.outer;
                // mediaModel is assigned before playMedia, which is given that same object.
                // Afterwards the controller listener is checked, and a null one throws before
                // subtitles are enabled or labelled.
                act2.playMedia(act2.mediaModel);
                Objects.requireNonNull(((VideoPlayerController)viewStateListener.outer.getPlayerController()).controllerListener);
                ((EasyPlexMainPlayer)viewStateListener.outer.playerListener).setSubtitleEnabled(true);
                ((VideoPlayerController)viewStateListener.outer.getPlayerController()).setSubtitlesLabel(streamSource.getLabel());
            }
            default -> {
                // Same flow as kind 7, but for an episode: the model also gets the episode id,
                // season, show, quality and media type values.
                EasyPlexMainPlayer.EpisodeSubtitleCallback viewStateListener = (EasyPlexMainPlayer.EpisodeSubtitleCallback) dispatcher;
                StreamSource streamSource = (StreamSource) argument;

                Objects.requireNonNull(viewStateListener);
                if (streamSource.getType() != null && !streamSource.getType().isEmpty() && streamSource.getType().equals("ass")) {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.ass";
                } else if (streamSource.getType() == null || streamSource.getType().isEmpty() || !streamSource.getType().equals("vtt")) {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.srt";
                } else {
                    viewStateListener.outer.subtitlePath = "file:///storage/emulated/0/Android/data/" + viewStateListener.outer.getPackageName() + "/files/data/1.vtt";
                }
                String tvdbId = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getVideoSource();
                String mediaId = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getEpisodeId();
                String releaseYear = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getEpisodeNumber();
                String imdbId = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getSubtitleSelectLabel();
                String episodeTitle = String.valueOf(((VideoPlayerController)viewStateListener.outer.getPlayerController()).getVideoUri());
                String id = ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getMediaId();
                EasyPlexMainPlayer act = viewStateListener.outer;
                // act and act2 are the same activity, read twice from the callback's outer
                // reference; the media model below is written on act.
                String imageSet = String.valueOf(((VideoPlayerController)act.getPlayerController()).getArtworkUri());
                EasyPlexMainPlayer act2 = viewStateListener.outer;
                String contentUrl = String.valueOf(StorageUtils.getPath(act2, Uri.parse(act2.subtitlePath)));

                // Integer.parseInt on the aspect-ratio label throws NumberFormatException unless
                // the label is a plain integer string: "16" parses but "16:9" does not. When it
                // throws, the model is not replaced and playback is not restarted.
                act.mediaModel = MediaItem2.create(tvdbId, mediaId, imdbId, releaseYear, id, imageSet, episodeTitle, contentUrl,
                        Integer.parseInt(((VideoPlayerController)viewStateListener.outer.getPlayerController()).getAspectRatioLabel()),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getBackdropPath(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTvShowName(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getSeasonNumber(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getImdbId(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getQuality(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).seasonLabel.get(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTvShowName(),
                       ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getSelectedServerIndex(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).mediaGenre.get(), streamSource.getType(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getEpisodeName(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTmdbId(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).hasRecap.get(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).recapStartTime.get(), ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getReleaseYear(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getMediaType(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).premium.get(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getTitle(),
                       ((VideoPlayerController)viewStateListener.outer.getPlayerController()).getPosterPath(),
                        ((VideoPlayerController)viewStateListener.outer.getPlayerController()).mediaCoverUrl.get());

                EasyPlexMainPlayer act3 = viewStateListener.outer;
                // Playback restarts with the new model before subtitles are switched on, in the
                // same order as the movie branch.
                act3.playMedia(act3.mediaModel);
                Objects.requireNonNull(((VideoPlayerController)viewStateListener.outer.getPlayerController()).controllerListener);
                ((EasyPlexMainPlayer)viewStateListener.outer.playerListener).setSubtitleEnabled(true);
                ((VideoPlayerController)viewStateListener.outer.getPlayerController()).setSubtitlesLabel(streamSource.getLabel());
            }
        }
    }
}
