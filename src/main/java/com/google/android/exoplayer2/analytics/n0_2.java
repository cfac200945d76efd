/*
 * Holds an event time, an int and a boolean for ListenerSet delivery. Invoke sends all three, with
 * the listener cast to AnalyticsListener, to one of two DefaultAnalyticsCollector methods.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class n0_2 implements ListenerSet.Event {
   public final int a;
   public final AnalyticsListener.EventTime c;
   public final int d;
   public final boolean e;

   /**
    * The parameter order picks the kind: (time, int, boolean) sets kind 1, which calls c with the
    * int before the boolean.
    */
   public n0_2(AnalyticsListener.EventTime time, int index, boolean flag) {
      this.a = 1;
      this.c = time;
      this.d = index;
      this.e = flag;
   }

   /**
    * (time, boolean, int) sets kind 0, which calls E with the boolean before the int.
    */
   public n0_2(AnalyticsListener.EventTime time, boolean flag, int index) {
      this.a = 0;
      this.c = time;
      this.e = flag;
      this.d = index;
   }

   public final void invoke(Object listener) {
      switch(this.a) {
      case 0:
         DefaultAnalyticsCollector.E(this.c, this.e, this.d, (AnalyticsListener)listener);
         break;
      default:
         DefaultAnalyticsCollector.c(this.c, this.d, this.e, (AnalyticsListener)listener);
      }

   }
}
