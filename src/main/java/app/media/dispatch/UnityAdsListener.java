package app.media.dispatch;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.Locale;

import app.common.SubtitleDownloader;
import player.ads.LinkAdapter;

/**
 * Told that a server subtitle's archive (picked in the player's subtitle list, kind 8) is on
 * disk: its subtitle is unpacked as 1.srt, 1.vtt or 1.ass (its own format) in the player's files,
 * where the delayed reload reads it.
 */
public final class UnityAdsListener implements SubtitleDownloader.Listener {

    public final LinkAdapter.LinkViewHolder holder;
    public final String streamUrl;
    public final int kind;

    public UnityAdsListener(LinkAdapter.LinkViewHolder holder, String streamUrl, int kind) {
        this.holder = holder;
        this.streamUrl = streamUrl;
        this.kind = kind;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        File dir = holder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            String name = header.getFileName().toLowerCase(Locale.ROOT);
            String format = name.substring(name.lastIndexOf('.') + 1);
            if (format.equals("srt") || format.equals("vtt") || format.equals("ass")) {
                SubtitleDownloader.unzip(file, dir, format, "1." + format);
                return;
            }
        }
    }
}
