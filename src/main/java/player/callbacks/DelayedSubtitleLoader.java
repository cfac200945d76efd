/*
 * Rebuilds the player's current media item with a chosen subtitle track and reloads it.
 * SubtitleDownloadClickListener posts an instance on the main looper with a delay. run then reads
 * the track at index from the list and builds a new MediaItem2. The item copies most values from
 * the player's VideoPlayerController and sets the subtitle label, path and "srt" type. run passes
 * the item to prepareItem and finally records the label on the controller.
 */
package player.callbacks;

import api.AppUtils;
import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SubtitleTrack;

import java.util.List;
import java.util.Objects;

public final class DelayedSubtitleLoader implements Runnable {
    public final SubtitleDialogObserver chooser;
    /**
     * The track list from the dialog that produced index. run casts element index to
     * SubtitleTrack, so when the delayed task fires the list must still hold that index and
     * element type, or run throws.
     */
    public final List subtitles;
    public final int index;

    @Override
    public final void run() {
        EasyPlexMainPlayer player;
        SubtitleDialogObserver observer = this.chooser;
        List list = this.subtitles;
        int i = this.index;
        // Throws NullPointerException before any player state changes if no observer was given.
        Objects.requireNonNull(observer);

        StringBuilder localBuilder = new StringBuilder();
        // The subtitle path comes from AppUtils.buildPackagePath. It is given the player, a
        // builder already holding the file scheme prefix and base directory, a directory part and
        // a fixed file name, so every selection points at the same file name.
        String subtitlePath = AppUtils.buildPackagePath(observer.player, localBuilder.append("file://").append("/storage/emulated/0/Android/data/"), "/files/data/", "1.srt");
        String subtitlesLabel = ((SubtitleTrack) list.get(i)).getLabel();

        player = observer.player;

        // Replaces player.mediaItem before prepareItem reads it. The arguments are positional, so
        // the nine nulls and the live progress, duration, skip, volume and buffered values read
        // here must stay in their slots.
        player.mediaItem = MediaItem2.create(
                ((VideoPlayerController) player.getController()).getVideoSource(),
                subtitlesLabel,
                ((VideoPlayerController) player.getController()).getSubtitleSelectLabel(),
                ((VideoPlayerController) player.getController()).getEpisodeNumber(),
                ((VideoPlayerController) player.getController()).getMediaId(),
                String.valueOf(((VideoPlayerController) player.getController()).getArtworkUri()),
                String.valueOf(((VideoPlayerController) player.getController()).getVideoUri()),
                subtitlePath,
                null, null, null, null, null, null, null, null, null,
                ((VideoPlayerController) player.getController()).progress.get(),
                "srt",
                ((VideoPlayerController) player.getController()).getEpisodeName(),
                ((VideoPlayerController) player.getController()).getTmdbId(),
                ((VideoPlayerController) player.getController()).totalDuration.get(),
                ((VideoPlayerController) player.getController()).skipAfterSeconds.get(),
                ((VideoPlayerController) player.getController()).getReleaseYear(),
                ((VideoPlayerController) player.getController()).getMediaType(),
                ((VideoPlayerController) player.getController()).volumeLevel.get(),
                ((VideoPlayerController) player.getController()).getTitle(),
                ((VideoPlayerController) player.getController()).getPosterPath(),
                ((VideoPlayerController) player.getController()).bufferedLevel.get());

        player.prepareItem(player.mediaItem);

        // Throws if the controller's mediaHolder is null. The item has already been prepared by
        // then, and the label update below is skipped.
        Objects.requireNonNull(((VideoPlayerController) player.getController()).mediaHolder);

        ((VideoPlayerController) player.getController()).setSubtitlesLabel(subtitlesLabel);
    }

    public DelayedSubtitleLoader(SubtitleDialogObserver observer, List list, int i) {
        this.chooser = observer;
        this.subtitles = list;
        this.index = i;
    }
}
