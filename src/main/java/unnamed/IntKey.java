package unnamed;

public final class IntKey extends ValueBase {
   public final int value;

   public IntKey(int value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      // Boxes value on every call.
      return this.value;
   }

   /**
    * Equal only to another IntKey with the same value. A plain Integer holding that value is not
    * equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IntKey)) {
            return false;
         } else {
            IntKey that = (IntKey)other;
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
