package unnamed;

import java.util.ArrayList;

// Reports descriptor errors found while reading Kotlin metadata.
public interface DescriptorErrorReporter {
    void reportIncompleteHierarchy(ClassDescriptor classDescriptor, ArrayList unresolvedClasses);

    void reportCannotInferVisibility(CallableMemberDescriptor member);
}
