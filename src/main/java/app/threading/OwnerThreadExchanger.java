/*
 * An Exchanger that records the thread that constructs it and lets only that thread call the
 * standard exchange methods, which throw RuntimeException on any other thread. The looper thread,
 * as the other party in CallableTask, uses exchangeUnchecked or exchangeUncheckedTimed, and these
 * reach the base Exchanger without the check. LooperExecutor creates one for each waiting thread
 * through a ThreadLocal.
 */
package app.threading;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OwnerThreadExchanger<V> extends Exchanger<V> {
    public final long ownerThreadId;
    public final String ownerThreadName;

    public OwnerThreadExchanger() {
        super();
        // Captured at construction, so the owner is whichever thread triggers creation.
        ownerThreadId = Thread.currentThread().getId();
        ownerThreadName = Thread.currentThread().getName();
    }

    public V exchangeUnchecked(V x) throws InterruptedException {
        return super.exchange(x);
    }

    public V exchangeUncheckedTimed(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.exchange(x, timeout, unit);
    }

    @Override
    public V exchange(V x) throws InterruptedException {
        long currentThreadId = Thread.currentThread().getId();
        if (currentThreadId != ownerThreadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + currentThreadId + " thread name:" + ownerThreadName);
        }
        return super.exchange(x);
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long currentThreadId = Thread.currentThread().getId();
        if (currentThreadId != ownerThreadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + currentThreadId + " thread name:" + ownerThreadName);
        }
        return super.exchange(x, timeout, unit);
    }
}
