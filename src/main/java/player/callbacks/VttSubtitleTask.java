/*
 * Runnable posted five seconds after a VTT subtitle pick. It builds a MediaItem2 from the
 * controller's current video details plus the local path of the downloaded subtitle. It keeps that
 * item as the player's subtitleItem and loads it, then sets the controller's subtitle label to the
 * picked label. OptionPickListener supplies the list and index, which must still point at the
 * picked track.
 */
package player.callbacks;

import api.AppUtils;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import subtitles.SubtitleTrack;

import java.util.List;
import java.util.Objects;

public final class VttSubtitleTask implements Runnable {
    public final SubtitleChooserObserver host;
    public final List subtitles;
    public final int index;

    public VttSubtitleTask(SubtitleChooserObserver host, List subtitles, int index) {
        this.host = host;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleChooserObserver observer = host;
        List subtitleList = subtitles;
        int selectedIndex = index;

        Objects.requireNonNull(observer);
        StringBuilder builder = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        // The URI joins a fixed external-storage prefix, a path built from the player, the
        // /files/data/ folder and the name 1.vtt, so the subtitle must sit under that name by the
        // time this runs.
        String tempSubPath = AppUtils.buildPackagePath(observer.player, builder, "/files/data/", "1.vtt");

        String selectedLabel = ((SubtitleTrack) subtitleList.get(selectedIndex)).getLabel();
        // The controller's progress, duration, skip point and buffered level are read now and
        // copied with the source, ids and titles, so the item keeps the current video and position
        // while the subtitle path changes.
        observer.player.subtitleItem = MediaItem2.create(((VideoPlayerController) observer.player.getController()).getVideoSource(), selectedLabel, ((VideoPlayerController) observer.player.getController()).getSubtitleSelectLabel(),
                ((VideoPlayerController) observer.player.getController()).getEpisodeNumber(), ((VideoPlayerController) observer.player.getController()).getMediaId(), String.valueOf(((VideoPlayerController) observer.player.getController()).getArtworkUri()), String.valueOf(((VideoPlayerController) observer.player.getController()).getVideoUri()),
                 androidx.activity.result.PagingAndLinkUtils.uriPath(tempSubPath, observer.player), null, null,
                null, null, null, null,
                null, null, null, ((VideoPlayerController) observer.player.getController()).progress.get(), "srt",
                ((VideoPlayerController) observer.player.getController()).getEpisodeName(), ((VideoPlayerController) observer.player.getController()).getTmdbId(), ((VideoPlayerController) observer.player.getController()).totalDuration.get(), ((VideoPlayerController) observer.player.getController()).skipAfterSeconds.get(), ((VideoPlayerController) observer.player.getController()).getReleaseYear(),
                null, 0.0F, ((VideoPlayerController) observer.player.getController()).getTitle(), ((VideoPlayerController) observer.player.getController()).getPosterPath(), ((VideoPlayerController) observer.player.getController()).bufferedLevel.get());
        observer.player.loadItem(observer.player.subtitleItem);
        // A null subtitle track list on the controller throws NullPointerException here, before
        // the label is updated.
        Objects.requireNonNull(((VideoPlayerController) observer.player.getController()).subtitleTracks);
        ((VideoPlayerController) observer.player.getController()).setSubtitlesLabel(selectedLabel);
    }
}
