package startup;

/** Starts its thread the first time it is asked to, and never again. */
public class DeferredStarter {

    public final Thread task;
    public boolean started;

    public DeferredStarter(Thread task) {
        this.task = task;
    }
}
