/*
 * Pairs a StateHolder with an extra value of any type; both are final.
 */
package unnamed;

public final class StateHolderResult {
    public final StateHolder holder;
    public final Object extra;

    public StateHolderResult(StateHolder holder, Object extra) {
        this.holder = holder;
        this.extra = extra;
    }
}
