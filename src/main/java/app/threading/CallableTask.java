/*
 * Runs a Callable on the looper thread and hands its result, or null if it throws, to the thread
 * blocked in callAndAwait. The handoff waits without limit when the executor's timeoutMillis is
 * negative, and otherwise for up to that many milliseconds.
 */
package app.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class CallableTask implements Runnable {
    public final LooperExecutor executor;
    public final Callable callable;
    public final OwnerThreadExchanger exchanger;

    public CallableTask(LooperExecutor executor, Callable callable, OwnerThreadExchanger exchanger) {
        this.executor = executor;
        this.callable = callable;
        this.exchanger = exchanger;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        try {
            long timeoutMillis = executor.timeoutMillis;
            if(timeoutMillis < 0){
                // The unchecked forms skip the owner-thread check, because this side runs on the
                // looper thread rather than on the exchanger's owner.
                exchanger.exchangeUnchecked(result);
            }else {
                exchanger.exchangeUncheckedTimed(result, timeoutMillis, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
