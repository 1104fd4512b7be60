/*
 * Operation carrying two ints and a kind code; accept passes both ints to the visitor method
 * chosen by kind. Kinds 0, 1 and 2 each have their own method, and every other kind, negatives
 * included, goes to visitOtherKind.
 */
package unnamed;

public final class PairOperation extends Operation {
   public final int kind;
   public final int first;
   public final int second;

   public PairOperation(int x, int y, int kind) {
      super();
      this.kind = kind;
      this.first = x;
      this.second = y;
   }

   @Override
   public final void accept(OperationVisitor visitor) {
      int kind = this.kind;
      int second = this.second;
      int first = this.first;

      switch(kind) {
      case 0:
         visitor.visitKindZero(first, second);
         return;
      case 1:
         visitor.visitKindOne(first, second);
         return;
      case 2:
         visitor.visitKindTwo(first, second);
         return;
      default:
         visitor.visitOtherKind(first, second);
         return;
      }
   }
}
