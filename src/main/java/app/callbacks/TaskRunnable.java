/*
 * Runs one of three static calls later, passing the stored target and one parameter whose type
 * depends on kind.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.my.target.k3_2;
import com.my.target.y4_2;

public final class TaskRunnable implements Runnable {
    /**
     * A kind of 0 expects a Context param, 1 a String, and any other value an Activity; the
     * expected target type changes with it.
     */
    public final int kind;
    public final Object target;
    public final Object param;

    public TaskRunnable(Object target, Object param, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                k3_2.a((k3_2) this.target, (Context)this.param);
                break;
            case 1:
                y4_2.e_2.a((y4_2.e_2) this.target, (String) this.param);
                break;
            default:
                com.my.tracker.obfuscated.a_2.a((com.my.tracker.obfuscated.a_2) this.target, (Activity)this.param);
                break;
        }
    }
}
