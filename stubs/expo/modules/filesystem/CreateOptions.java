// Stands in for expo-file-system's CreateOptions record (npm-only native module).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class CreateOptions implements Record {
    public boolean intermediates;
    public boolean overwrite;
    public boolean idempotent;

    public boolean getIntermediates() {
        return intermediates;
    }

    public boolean getOverwrite() {
        return overwrite;
    }

    public boolean getIdempotent() {
        return idempotent;
    }
}
