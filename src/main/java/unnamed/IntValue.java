package unnamed;

public final class IntValue extends ValueBase {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      // Boxes value on every call.
      return this.value;
   }

   /**
    * Equal only to another IntValue with the same value. A plain Integer holding that value is not
    * equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IntValue)) {
            return false;
         } else {
            IntValue that = (IntValue)other;
            if (this.value != that.value) {
               return false;
            }
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }
}
