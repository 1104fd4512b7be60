/*
 * An AuthState that carries a result value of any type.
 */
package unnamed;

public final class SuccessResult extends AuthState {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
