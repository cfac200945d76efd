/*
 * Defers one of two static calls until run, keeping the target, an argument and a Context captured
 * at construction.
 */
package app.callbacks;

import android.content.Context;

import com.my.target.b3_2;
import com.my.target.k2_2;
import com.my.target.t8_2;
import com.my.target.y8_2;

public final class DispatchRunnable implements Runnable {
    /**
     * A value of 0 calls t8_2.a with a k2_2 param, and any other value calls y8_2.a with a b3_2
     * param, so param must match the kind.
     */
    public final int kind;
    public final Object target;
    public final Object param;
    public final Context context;

    public DispatchRunnable(Object target, Object param, Context context, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                t8_2.a((t8_2) this.target, (k2_2) this.param, this.context);
                break;
            default:
                y8_2.a((y8_2) this.target, (b3_2) this.param, this.context);
                break;
        }
    }
}
