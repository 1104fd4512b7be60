/*
 * Empty interface with no members; af0 extends it and cm3 returns it.
 */
package unnamed;

public interface ca4 {
}
