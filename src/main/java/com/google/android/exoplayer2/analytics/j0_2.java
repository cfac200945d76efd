/*
 * Binds an event time to a DecoderCounters value for later delivery by ListenerSet. Invoke passes
 * both, with the listener cast to AnalyticsListener, to one of two DefaultAnalyticsCollector
 * methods chosen by the kind code.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j0_2 implements ListenerSet.Event {
   public final int a;
   public final AnalyticsListener.EventTime c;
   public final DecoderCounters d;

   public j0_2(AnalyticsListener.EventTime time, DecoderCounters counters, int kind) {
      this.a = kind;
      this.c = time;
      this.d = counters;
   }

   public final void invoke(Object listener) {
      switch(this.a) {
      case 0:
         DefaultAnalyticsCollector.d0(this.c, this.d, (AnalyticsListener)listener);
         break;
      // Every kind except 0 takes this branch.
      default:
         DefaultAnalyticsCollector.l0(this.c, this.d, (AnalyticsListener)listener);
      }

   }
}
