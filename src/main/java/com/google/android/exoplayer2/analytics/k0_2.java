/*
 * Pairs an event time with an exception so ListenerSet can deliver them later. Invoke sends both,
 * with the listener cast to AnalyticsListener, to one of two DefaultAnalyticsCollector methods
 * picked by the kind code.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class k0_2 implements ListenerSet.Event {
   public final int a;
   public final AnalyticsListener.EventTime c;
   public final Exception d;

   public k0_2(AnalyticsListener.EventTime time, Exception exception, int kind) {
      this.a = kind;
      this.c = time;
      // Stored as given, with no null check.
      this.d = exception;
   }

   public final void invoke(Object listener) {
      switch(this.a) {
      case 0:
         DefaultAnalyticsCollector.b(this.c, this.d, (AnalyticsListener)listener);
         break;
      default:
         DefaultAnalyticsCollector.v(this.c, this.d, (AnalyticsListener)listener);
      }

   }
}
