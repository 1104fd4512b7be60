/*
 * Exposes a constructor's type parameters as an untyped list.
 */
package unnamed;

import java.util.List;

public interface ConstructorElement {
    List getTypeParameters();
}
