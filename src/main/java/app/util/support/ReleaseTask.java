/*
 * Runnable that calls update(false) on its owner, unless the owner's context is restricted, in
 * which case it returns without doing anything.
 */
package app.util.support;

public class ReleaseTask implements Runnable {
    public final NamedInstance owner;

    public ReleaseTask(NamedInstance owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (StartAppCallback.isRestricted(this.owner.context)) {
            return;
        }
        this.owner.update(false);
    }
}
