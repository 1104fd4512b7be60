/*
 * Interface of two methods: one without arguments, one taking a position and an object.
 */
package unnamed;

public interface i41 {
    void i();

    void m(int position, Object obj);
}
