/*
 * A Runnable whose kind picks the work: 0 starts BackgroundTask with mode 3 on a new pool, and any
 * other value passes the context to a static call.
 */
package app.misc;

import android.content.Context;

import com.my.target.x8_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.BackgroundTask;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int type) {
        this.kind = type;
        this.context = context;
    }

    @Override
    public final void run() {
        int param = this.kind;
        Context context = this.context;
        switch (param) {
            case 0:
                // With zero core threads, at most one thread and zero keep-alive, the pool runs
                // the task on a single new thread, which ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>()).execute(new BackgroundTask(context,3));
                break;
            default:
                x8_2.a(context);
                break;
        }
    }
}
