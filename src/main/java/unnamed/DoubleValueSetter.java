/*
 * Operation that applies a double at an index to a visitor: kind 0 calls setDouble, and every
 * other kind calls putDouble.
 */
package unnamed;

public final class DoubleValueSetter extends Operation {
  @Override
  public final void accept(OperationVisitor visitor) {
    switch (kind) {
      case 0:visitor.setDouble(index, value); break;
      case 1:visitor.putDouble(index, value); break;
      default:visitor.putDouble(index, value); break;
    }
  }
  public final double value;
  public final int index;
  public final int kind;

  public DoubleValueSetter(double v, int i, int k) {
    kind = k;
    value = v;
    index = i;
  }
}
