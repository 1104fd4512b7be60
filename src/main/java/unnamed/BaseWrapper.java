/*
 * Abstract base that hands the wrapped object straight to the ObjectHolder constructor.
 */
package unnamed;

public abstract class BaseWrapper extends ObjectHolder {

  public BaseWrapper (Object cType) {
    super(cType);
  }
}
