/*
 * Captures an event time and a boolean for ListenerSet. When the event is delivered, invoke
 * forwards both to a DefaultAnalyticsCollector method chosen by the kind code, with the listener
 * cast to AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class l0_2 implements ListenerSet.Event {
   public final int a;
   public final AnalyticsListener.EventTime c;
   public final boolean d;

   public l0_2(AnalyticsListener.EventTime time, boolean flag, int kind) {
      this.a = kind;
      this.c = time;
      this.d = flag;
   }

   public final void invoke(Object listener) {
      switch(this.a) {
      case 0:
         DefaultAnalyticsCollector.U(this.c, this.d, (AnalyticsListener)listener);
         break;
      // Kind 0 goes to U, and every other kind comes here.
      default:
         DefaultAnalyticsCollector.l(this.c, this.d, (AnalyticsListener)listener);
      }

   }
}
