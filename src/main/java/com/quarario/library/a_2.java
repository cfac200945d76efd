package com.quarario.library;

import android.content.Context;

import bk.n_2;

/** Zero-argument function that returns the stored context. */
public final class a_2 extends n_2 implements ak.a_2 {
    @Override
    public Object invoke() {
        return a;
    }

    /**
     * The context stays referenced for as long as this function object is reachable.
     */
    public a_2(Context context) {
        super(0);
        this.a = context;
    }

    public final Context a;
}
