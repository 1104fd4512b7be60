/*
 * Concrete WindowHolderBase subclass that declares no members of its own.
 */
package unnamed;

public class WindowViewHolder extends WindowHolderBase {}
