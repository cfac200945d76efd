package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Empty download manager listener callbacks.
 */
public final class NoOpDownloadListenerCallbacks {
    /**
     * Every method here ignores its arguments and does nothing, so a listener that delegates to
     * them treats these events as no-ops.
     */
    public static void onDownloadChanged(DownloadManager.Listener listener, DownloadManager manager, Download download, Exception e) {}

    public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadManager manager, Download download) {}

    public static void onDownloadsPausedChanged(DownloadManager.Listener listener, DownloadManager manager, boolean z) {}

    public static void onIdle(DownloadManager.Listener listener, DownloadManager manager) {}

    public static void onInitialized(DownloadManager.Listener listener, DownloadManager manager) {}

    public static void onRequirementsStateChanged(DownloadManager.Listener listener, DownloadManager manager, Requirements requirements, int i) {}

    public static void onWaitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager manager, boolean z) {}
}
