package unnamed;

import java.util.ArrayList;

// Reports descriptor errors found while reading Kotlin metadata.
public interface ai1 {
    void f(a03 classDescriptor, ArrayList unresolvedClasses);

    void k(cx member);
}
