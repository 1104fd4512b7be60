/*
 * Interface with one method that takes an af0 and returns a ca4.
 */
package unnamed;

public interface cm3 {
    ca4 s(af0 source);
}
