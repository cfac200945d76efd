/*
 * Runnable that clears the owner's scheduled flag first and then calls update(false) on it.
 */
package app.util.support;

public class ResetTask implements Runnable {
    public final NamedInstance owner;

    public ResetTask(NamedInstance owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.scheduled.set(false);
        this.owner.update(false);
    }
}
