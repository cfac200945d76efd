package com.welvarix.sys.ces;

import android.content.Context;

import report.ReportRequest;

public class AnimeDetailsHost {
    public static int attemptCount;
    public static long retryIntervalSeconds = 3600L;
    public static long lastRunSeconds;

    /**
     * Runs at most once per retryIntervalSeconds, which is one hour by default. Because the method
     * is synchronized, other callers block for up to 30 s while it sleeps.
     */
    public static synchronized void startRetries(Context ctx) {
        long nowSeconds = System.currentTimeMillis() / 1000L;
        if (nowSeconds - lastRunSeconds >= retryIntervalSeconds) {
            CesManager.requestSucceeded = false;
            attemptCount = 0;
            lastRunSeconds = nowSeconds;

            // Up to three sends, each followed by a 5, 10 or 15 s wait. The loop stops once
            // CesManager.requestSucceeded is set, and it waits even after the last send.
            for (int i = 0; i < 3; ++i) {
                if (!CesManager.requestSucceeded && attemptCount < 3) {
                    sendRequest(ctx);
                    attemptCount++;
                }
                long sleepMs = (i + 1) * 5000; // 5s, 10s, 15s
                try {
                    Thread.currentThread();
                    Thread.sleep(sleepMs);
                } catch (Throwable t) { }
                if (CesManager.requestSucceeded) break;
            }
        }
    }

    private static void sendRequest(Context ctx) {
        Context appCtx = ctx;
        String url = CesManager.getServerUrl();

        ReportRequest request = new ReportRequest(appCtx, url);
        request.send(2, 2, null);
    }
}
