/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package unnamed;

public class BridgeException extends RuntimeException {
  public BridgeException(String str, Throwable th) {
    super(str, th);
  }
}
