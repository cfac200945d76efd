package app.download;

import java.util.concurrent.Executor;

/**
 * Runs each task at once, on the calling thread.
 */
public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
