package com.google.android.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * The program's stateless lambda (not an ExoPlayer class): the end-of-video callback of a
 * rewarded video, which has nothing to do when the video ends.
 */
public final class SilentVideoEndedCallback implements OnVideoEnded {
    public static final SilentVideoEndedCallback INSTANCE = new SilentVideoEndedCallback();

    /** Turns a listed download (its record and pieces) into the row that the download list shows. */
    public static final Function<InfoAndPieces, DownloadItem> TO_DOWNLOAD_ITEM = DownloadItem::new;

    @Override
    public void videoEnded() {
    }
}
