/*
 * An Executor that runs each task on the calling thread before execute returns; every mode,
 * including the shared DIRECT instance with mode 0, takes the same path.
 */
package app.misc;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT;
    public final int mode;

    static {
        DIRECT = new DirectExecutor(0);
    }

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        switch (this.mode) {
            case 0:
            default:
                task.run();
                return;
        }
    }
}
