/*
 * Looks for an unpacked subtitle file and, when one is found, rebuilds the player's media item
 * around it and prepares that item again. The target holder supplies both the directory, through
 * its outer context, and the player, through its outer listener. Both the found and the not-found
 * paths end by switching the player's loading state off.
 */
package com.google.android.exoplayer2.audio;

import android.os.Environment;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import player.ads.LinkAdapter;

/**
 * The program's delayed task (not an ExoPlayer class) of the player's subtitle server list
 * (kind 2): once the picked subtitle's archive was unpacked into the player's files (as 1.srt,
 * 1.vtt or 1.ass), the playing item is prepared again with that subtitle under its label.
 */
public final class SubtitleReloadRunnable implements Runnable {
    public final Object target;
    public final Object url;
    public final Object label;
    public final int kind;

    public SubtitleReloadRunnable(Object target, Object url, Object label, int kind) {
        this.target = target;
        this.url = url;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        LinkAdapter.LinkViewHolder server = (LinkAdapter.LinkViewHolder) target;
        String subtitlesLabel = (String) label;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) server.outer.listener;
        // If getExternalFilesDir returns null, the lookup below is skipped and type stays null,
        // just as when no file is found.
        File dir = server.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        String type = null;
        // The extensions are tried in this order and the first existing file wins. For example,
        // with both 1.srt and 1.vtt present, srt is used.
        for (String format : new String[]{"srt", "vtt", "ass"}) {
            if (dir != null && new File(dir, "1." + format).exists()) {
                type = format;
                break;
            }
        }
        // Nothing was unpacked (yet): the item keeps playing as it is.
        if (type == null) {
            player.setLoading(false);
            return;
        }
        String subtitlePath = "file://" + new File(dir, "1." + type).getAbsolutePath();
        VideoPlayerController controller = (VideoPlayerController) player.getController();
        // Only the subtitle label, path and type are new. Progress, duration, skip time, volume
        // and buffered level are read from the controller at this moment, and the nine nulls leave
        // those slots empty.
        player.mediaItem = MediaItem2.create(
                controller.getVideoSource(),
                subtitlesLabel,
                controller.getSubtitleSelectLabel(),
                controller.getEpisodeNumber(),
                controller.getMediaId(),
                String.valueOf(controller.getArtworkUri()),
                String.valueOf(controller.getVideoUri()),
                subtitlePath,
                null, null, null, null, null, null, null, null, null,
                controller.progress.get(),
                type,
                controller.getEpisodeName(),
                controller.getTmdbId(),
                controller.totalDuration.get(),
                controller.skipAfterSeconds.get(),
                controller.getReleaseYear(),
                controller.getMediaType(),
                controller.volumeLevel.get(),
                controller.getTitle(),
                controller.getPosterPath(),
                controller.bufferedLevel.get());
        player.prepareItem(player.mediaItem);
        // A missing media holder throws NullPointerException here. The new item has already been
        // prepared by then, but the label is not set and loading stays on.
        Objects.requireNonNull(controller.mediaHolder);
        controller.setSubtitlesLabel(subtitlesLabel);
        player.setLoading(false);
    }
}
