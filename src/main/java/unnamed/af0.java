/*
 * Empty interface extending ca4, so any af0 value is also a ca4.
 */
package unnamed;

public interface af0 extends ca4 {
}
