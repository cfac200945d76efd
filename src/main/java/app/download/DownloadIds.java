package app.download;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the update downloads' ids.
 */
public final class DownloadIds {
    public static final DownloadIds generator = new DownloadIds();

    public final AtomicInteger counter = new AtomicInteger(1);

    private DownloadIds() {
    }
}
