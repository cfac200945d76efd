/*
 * A Runnable with two forms chosen by constructor: the kind-0 form stores its values, but its run
 * does nothing, while the kind-1 form applies a chosen subtitle track to the player. That second
 * path reads the current playback state from the player's controller and builds a new MediaItem2
 * that points at a local SRT file. It stores that item on the player, loads it, and then sets the
 * controller's subtitle label to the chosen track's label.
 */
package app.misc;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

import app.common.AppUtils;
import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import player.callbacks.SubtitleChooserObserver;
import subtitles.SubtitleTrack;

public final class PlayerSubtitleTask implements Runnable {
    public final Object owner;
    public final Object data;
    /**
     * Holds the selected track position for kind 1; for kind 0 it holds the rule argument.
     */
    public final int index;
    public final int kind;

    /**
     * Kind-0 constructor; run returns at once for this kind, so the stored values are never read
     * there.
     */
    public PlayerSubtitleTask(Object staticState, int rule, Object output) {
        this.kind = 0;
        this.owner = staticState;
        this.index = rule;
        this.data = output;
    }

    /**
     * Kind-1 constructor; selectedIndex must be a valid index into tracks, or run throws
     * IndexOutOfBoundsException.
     */
    public PlayerSubtitleTask(SubtitleChooserObserver observer, List tracks, int selectedIndex) {
        this.kind = 1;
        this.owner = observer;
        this.data = tracks;
        this.index = selectedIndex;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                SubtitleChooserObserver observer = (SubtitleChooserObserver) this.owner;
                List<SubtitleTrack> tracks = (List<SubtitleTrack>) this.data;
                int which = this.index;
                Objects.requireNonNull(observer);
                // The subtitle path is built from the package name under the app's external data
                // folder, ends in /files/data/1.srt, and is later converted through
                // AppUtils.getUriPath.
                final String[] paths = {
                        "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1.srt"
                };
                String labelTrack = tracks.get(which).getLabel();
                // Each getter casts getPlayerController() to VideoPlayerController again, so the
                // controller must be of that type or the cast throws.
                String videoUrl = ((VideoPlayerController) observer.player.getPlayerController()).getVideoSource();
                String episode = ((VideoPlayerController) observer.player.getPlayerController()).getEpisodeNumber();
                String label = ((VideoPlayerController) observer.player.getPlayerController()).getSubtitleSelectLabel();
                String poster = String.valueOf(((VideoPlayerController) observer.player.getPlayerController()).getVideoUri());
                String tmbd = ((VideoPlayerController) observer.player.getPlayerController()).getMediaId();
                String banner = String.valueOf(((VideoPlayerController) observer.player.getPlayerController()).getArtworkUri());
                // Arguments are positional. Progress, total duration, skip-after seconds and
                // buffered level are read from the controller's fields at this moment, so the new
                // item carries a snapshot of those values, and the subtitle type is fixed to srt.
                observer.player.mediaModel = MediaItem2.create(
                        videoUrl,
                        labelTrack,
                        label,
                        episode,
                        tmbd,
                        banner,
                        poster,
                        String.valueOf(AppUtils.getUriPath(observer.player, Uri.parse(paths[0]))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((VideoPlayerController) observer.player.getPlayerController()).progress.get(),
                        "srt",
                        ((VideoPlayerController) observer.player.getPlayerController()).getEpisodeName(),
                        ((VideoPlayerController) observer.player.getPlayerController()).getTmdbId(),
                        ((VideoPlayerController) observer.player.getPlayerController()).totalDuration.get(),
                        ((VideoPlayerController) observer.player.getPlayerController()).skipAfterSeconds.get(),
                        ((VideoPlayerController) observer.player.getPlayerController()).getReleaseYear(),
                        null,
                        0.0f,
                        ((VideoPlayerController) observer.player.getPlayerController()).getTitle(),
                        ((VideoPlayerController) observer.player.getPlayerController()).getPosterPath(),
                        ((VideoPlayerController) observer.player.getPlayerController()).bufferedLevel.get());
                // The new item is kept on the player's mediaModel field and loaded right away; the
                // label update comes only after the load.
                observer.player.loadMedia(observer.player.mediaModel);
                // Throws NullPointerException if the controller has no listener, so in that case
                // the subtitle label is never set.
                Objects.requireNonNull(((VideoPlayerController) observer.player.getPlayerController()).listener);
                ((VideoPlayerController) observer.player.getPlayerController()).setSubtitlesLabel(labelTrack);
                return;
        }
    }
}
