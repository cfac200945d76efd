package executors;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * The two shared executors of the architecture components, under the names the paging callers
 * read: the I/O pool that loads pages and the main-thread executor that delivers them.
 */
public final class ExecutorHolder {
    public static final Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
    public static final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor ioExecutor = ioThreadExecutor;
    public static final Executor mainExecutor = mainThreadExecutor;
    public static final Executor callbackExecutor = mainThreadExecutor;
    public static final Executor fetchExecutor = ioThreadExecutor;
    public static final Executor notifyExecutor = mainThreadExecutor;

    private ExecutorHolder() {
    }
}
