package com.google.android.exoplayer2.offline;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task directly on the calling thread.
 */
public final class CallerThreadExecutor implements Executor {
    public static final CallerThreadExecutor c = new CallerThreadExecutor(0);
    public static final CallerThreadExecutor d = new CallerThreadExecutor(1);
    public final int kind;

    public CallerThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both kinds run the task at once on the caller's thread, so any exception reaches the
        // caller.
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
