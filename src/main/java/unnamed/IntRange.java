/*
 * Closed integer range from first to last inclusive, built on IntProgression. Emptiness,
 * membership, equality and hashing use only the two endpoints; none of these methods reads the
 * step.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
   /**
    * Canonical empty range: 1 is greater than 0, so isEmpty is true.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   /**
    * Checks bounds only, so on 1..5 with step 2, contains(2) is still true.
    */
   public final boolean contains(int value) {
      return this.getFirst() <= value && value <= this.getLast();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (!(other instanceof IntRange)) {
         result = false;
      } else if (this.isEmpty() && ((IntRange)other).isEmpty()) {
         result = true;
      } else {
         IntProgression range = (IntRange)other;
         result = this.getFirst() == range.getFirst() && this.getLast() == range.getLast();
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.getFirst() > this.getLast()) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }
}
