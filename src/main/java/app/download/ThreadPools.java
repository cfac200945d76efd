/*
 * Holds process-wide executors in static volatile fields. getDefaultPool builds the shared pool
 * lazily, and double-checked locking on ThreadPools.class gives concurrent first callers the same
 * executor.
 */
package app.download;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static volatile Executor threadPool;

    public static volatile Executor serialExecutor;

    public static volatile Executor parallelExecutor;

    public static final Executor defaultExecutor = new ImmediateExecutor();

    public static Executor getDefaultPool() {
        if (threadPool != null) {
            return threadPool;
        }
        synchronized (ThreadPools.class) {
            // Checked again under the lock because another thread may have built the pool between
            // the unlocked read and lock entry.
            if (threadPool == null) {
                //线程池容量为4，每个线程最长保留30ms，任务将按FIFO方式执行
                ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r);
                    }
                });
                // Lets even the four core threads exit after 30 ms idle, so an idle pool holds no
                // threads and new ones start on demand.
                executor.allowCoreThreadTimeOut(true);
                threadPool = executor;
            }
        }
        return threadPool;
    }

}
