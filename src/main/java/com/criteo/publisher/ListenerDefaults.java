package com.criteo.publisher;

import app.download.ProgressListener;

/**
 * The update downloader's default listeners (the program's class, not Criteo's). The default
 * progress listener ignores progress.
 */
public final class ListenerDefaults {
    public static final ProgressListener PROGRESS_LISTENER = (taskId, downloadedBits, totalBits, percent) -> {
    };

    private ListenerDefaults() {
    }
}
