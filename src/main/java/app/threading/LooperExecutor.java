/*
 * Runs work on one Looper's thread through a Handler, either posted and forgotten or with the
 * caller blocked until the work ends or returns a value. A call made on the looper thread itself
 * runs inline, and a call from elsewhere is posted. For a result, callAndAwait posts a
 * CallableTask, and the two threads meet at the caller's own OwnerThreadExchanger: the caller
 * offers LOCK and receives the result. On the looper thread the result goes into resultExchanger
 * and is read straight back, since waiting for a posted task there would block the thread that has
 * to run it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LooperExecutor implements Executor {

    // get thread local variable default value
    public static final ThreadLocal<Exchanger<Object>> exchangerHolder = new ThreadLocal<Exchanger<Object>>() {
        @Override
        public Exchanger<Object> initialValue() {
            // Created on the first get() in each thread, so the exchanger's owner is the thread
            // that later waits on it.
            return new OwnerThreadExchanger<>();
        }
    };
    public static final Object LOCK = new Object();
    /**
     * Bounds how long the looper thread waits to hand a result back; a negative value means it
     * waits indefinitely.
     */
    public long timeoutMillis = TimeUnit.SECONDS.toMillis(5);
    public final Handler handler;
    public final Looper looper;
    public final ValueExchanger<Object> resultExchanger = new ValueExchanger<>();

    public LooperExecutor() {
        // Binds to the calling thread's looper and throws NullPointerException if that thread has
        // none.
        this(Objects.requireNonNull(Looper.myLooper()));
    }

    public LooperExecutor(Looper looper) {
        Objects.requireNonNull(looper);
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public <T> T callAndAwait(Callable<T> callable, long awaitTimeoutMillis) throws TimeoutException {
        Exchanger<Object> exchanger;
        try {
            if (Looper.myLooper() == this.looper) {
                exchanger = resultExchanger;
                Object result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                // Stored so that the exchange below returns it at once and clears it, instead of
                // blocking the looper thread.
                resultExchanger.value = result;
            } else {
                exchanger = exchangerHolder.get();
                handler.post(new CallableTask(this, callable, (OwnerThreadExchanger) exchanger));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        try {
            if (awaitTimeoutMillis < 0) {// until result call success
                // CallableTask discards the LOCK offered here; only the callable's result comes
                // back.
                return (T) exchanger.exchange(LOCK);
            } else {
                return (T) exchanger.exchange(LOCK, awaitTimeoutMillis, TimeUnit.MILLISECONDS);
            }
        } catch (TimeoutException e) {
            // Drops this thread's exchanger, so the next call gets a fresh one rather than the one
            // the posted CallableTask still holds.
            exchangerHolder.remove();
            throw e;
        } catch (InterruptedException e) {
            exchangerHolder.remove();
            Thread.currentThread().interrupt();
            e.printStackTrace();
            return null;
        }
    }

    public void runOnLooper(Runnable task) {
        if (Looper.myLooper() == this.looper) {
            task.run();
        } else {
            post(task, 0);
        }
    }

    public void post(Runnable task, long delayMillis) {
        if (delayMillis <= 0) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delayMillis);
        }
    }

    public void runAndAwait(Runnable task) {
        if (Looper.myLooper() == this.looper) {
            task.run();
        } else {
            Runnable completionRunnable = new CompletionRunnable(task);
            boolean posted = handler.post(completionRunnable);
            // If the post is refused, the method returns without running the task.
            if (posted) {
                synchronized (completionRunnable) {
                    while (!((CompletionRunnable) completionRunnable).done) {
                        try {
                            // Interrupts are swallowed, so the loop keeps waiting until the
                            // wrapper sets done.
                            completionRunnable.wait();
                        } catch (InterruptedException e) {
                            // Ignore
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(Runnable command) {
        post(command, 0);
    }
}
