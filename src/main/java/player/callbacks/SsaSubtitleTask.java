package player.callbacks;

import api.AppUtils;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import subtitles.SubtitleTrack;

import java.util.List;
import java.util.Objects;

/**
 * Posted about 5000 ms after the subtitle download starts. Builds a new item from the controller's
 * current state, with the downloaded 1.ssa file as its subtitle, then reloads it.
 */
public final class SsaSubtitleTask implements Runnable {
    public final SubtitleChooserObserver host;
    public final List subtitles;
    public final int index;

    public SsaSubtitleTask(SubtitleChooserObserver host, List subtitles, int index) {
        this.host = host;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleChooserObserver obj = host;
        List list = subtitles;
        int value = index;

        Objects.requireNonNull(obj);
        // buildPackagePath combines this fixed prefix with the player, "/files/data/" and "1.ssa"
        // to form the local subtitle path.
        StringBuilder builder = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String tempSubPath = AppUtils.buildPackagePath(obj.player, builder, "/files/data/", "1.ssa");

        // Read once, so the new item and the controller label use the same text.
        String select = ((SubtitleTrack) list.get(value)).getLabel();
        // Copies the current progress, total duration, skip-after value and buffered level into
        // the new item.
        obj.player.subtitleItem = MediaItem2.create(((VideoPlayerController) obj.player.getController()).getVideoSource(), select, ((VideoPlayerController) obj.player.getController()).getSubtitleSelectLabel(),
                ((VideoPlayerController) obj.player.getController()).getEpisodeNumber(), ((VideoPlayerController) obj.player.getController()).getMediaId(), String.valueOf(((VideoPlayerController) obj.player.getController()).getArtworkUri()), String.valueOf(((VideoPlayerController) obj.player.getController()).getVideoUri()),
                androidx.activity.result.PagingAndLinkUtils.uriPath(tempSubPath, obj.player), null, null,
                null, null, null, null,
                null, null, null, ((VideoPlayerController) obj.player.getController()).progress.get(), "srt",
                ((VideoPlayerController) obj.player.getController()).getEpisodeName(), ((VideoPlayerController) obj.player.getController()).getTmdbId(), ((VideoPlayerController) obj.player.getController()).totalDuration.get(), ((VideoPlayerController) obj.player.getController()).skipAfterSeconds.get(), ((VideoPlayerController) obj.player.getController()).getReleaseYear(),
                null, 0.0F, ((VideoPlayerController) obj.player.getController()).getTitle(), ((VideoPlayerController) obj.player.getController()).getPosterPath(), ((VideoPlayerController) obj.player.getController()).bufferedLevel.get());
        // The item is loaded before the label is updated.
        obj.player.loadItem(obj.player.subtitleItem);
        // subtitleTracks must be non-null, or this throws before the label is set.
        Objects.requireNonNull(((VideoPlayerController) obj.player.getController()).subtitleTracks);
        ((VideoPlayerController) obj.player.getController()).setSubtitlesLabel(select);
    }
}
