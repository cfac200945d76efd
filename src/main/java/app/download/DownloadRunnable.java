package app.download;

/**
 * Runs a queued update download on the dispatcher's executor.
 */
public final class DownloadRunnable implements Runnable {
    public final DownloadDispatcher dispatcher;
    public final DownloadDispatcher.TaskRunner runner;

    public DownloadRunnable(DownloadDispatcher dispatcher, DownloadDispatcher.TaskRunner runner) {
        this.dispatcher = dispatcher;
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.run();
    }
}
