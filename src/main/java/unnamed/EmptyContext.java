/*
 * Coroutine context with no elements. Folding returns the initial value, lookups return null,
 * removing a key returns this instance, and adding a context returns that context unchanged.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
  public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }

    @Override
  public Object fold(Object initial, Function2 operation) {
    return initial;
  }

    @Override
  public CoroutineContext.Element get(CoroutineContext.Key key) {
    // Only rejects a null key with NullPointerException; no key ever finds an element.
    key.getClass();
    return null;
  }

    @Override
  public CoroutineContext minusKey(CoroutineContext.Key key) {
    key.getClass();
    return this;
  }

    @Override
  public int hashCode() {
    return 0;
  }

    @Override
  public CoroutineContext plus(CoroutineContext context) {
    context.getClass();
    return context;
  }
}
