/*
 * Wraps a task so another thread can wait on this object until done is true; the finally block
 * sets it and wakes waiters even when the task throws.
 */
package app.threading;

public final class CompletionRunnable implements Runnable {
    public final Runnable task;
    public boolean done;

    public CompletionRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }
}
