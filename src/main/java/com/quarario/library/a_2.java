/*
 * Wraps a Context as a Kotlin Function0. super(0) records an arity of zero to match invoke, which
 * takes no arguments.
 */
package com.quarario.library;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

/** Zero-argument function that returns the stored context. */
public final class a_2 extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return a;
    }

    public a_2(Context context) {
        super(0);
        this.a = context;
    }

    public final Context a;
}
