package app.misc;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor FIRST;
    public static final InlineExecutor SECOND;
    public static final InlineExecutor THIRD;
    public final int mode;

    static {
        FIRST = new InlineExecutor(0);
        SECOND = new InlineExecutor(1);
        THIRD = new InlineExecutor(2);
    }

    public InlineExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        // All three instances behave the same. Each mode runs the task on the caller's thread, so
        // execute returns only after the task finishes.
        switch (this.mode) {
            case 0:
            default:
                task.run();
                return;
            case 1:
                task.run();
                return;
            case 2:
                task.run();
                return;
        }
    }
}
