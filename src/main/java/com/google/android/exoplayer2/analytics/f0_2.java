/*
 * Wraps one event time as a listener-set event that, for each listener passed to invoke, forwards
 * both to one of two static DefaultAnalyticsCollector methods picked by a kind value.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class f0_2 implements ListenerSet.Event {
    
    // Selects which analytics event invoke() dispatches.
    public final int a;
    public final AnalyticsListener.EventTime c;

    public f0_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.a = kind;
        this.c = eventTime;
    }


    @Override
    public final void invoke(Object obj) {
        // Only kind 0 reaches J; every other value, such as 1 or -1, falls through to h0.
        switch (a) {
            case 0:
                DefaultAnalyticsCollector.J(this.c, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.h0(this.c, (AnalyticsListener) obj);
        }
    }
}
