/*
 * Holds an event time and an int; on delivery it passes both, with the listener cast to
 * AnalyticsListener, to one of two DefaultAnalyticsCollector static methods picked by the kind
 * code.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class i0_2 implements ListenerSet.Event {
   public final int a;
   public final AnalyticsListener.EventTime c;
   public final int d;

   public i0_2(AnalyticsListener.EventTime time, int index, int kind) {
      this.a = kind;
      this.c = time;
      this.d = index;
   }

   public final void invoke(Object listener) {
      switch(this.a) {
      case 0:
         DefaultAnalyticsCollector.e0(this.c, this.d, (AnalyticsListener)listener);
         break;
      // Any kind other than 0, such as 1 or -1, lands here.
      default:
         DefaultAnalyticsCollector.a0(this.c, this.d, (AnalyticsListener)listener);
      }

   }
}
