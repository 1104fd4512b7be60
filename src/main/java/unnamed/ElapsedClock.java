/*
 * Reports time since boot in nanoseconds: kind 0 reads the nanosecond clock, any other kind scales
 * milliseconds, so 1500 ms becomes 1500000000.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends MonotonicClock {
   public final int kind;

   public ElapsedClock(int kind) {
      this.kind = kind;
   }

   @Override
   public final long elapsedNanos() {
      switch (this.kind) {
         case 0:
            return SystemClock.elapsedRealtimeNanos();
         default:
            return SystemClock.elapsedRealtime() * 1000000L;
      }
   }
}
