package app.youtube;

import bk.n_2;

import ak.a_2;
import oj.y_2;

/**
 * Holds no state, so the single INSTANCE can serve every caller.
 */
public final class NoOpAction extends n_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // ak.a_2
    public Object invoke() {
        return y_2.a;
    }
}
