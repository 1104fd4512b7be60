// Stands in for expo-file-system's legacy DownloadOptions record (npm-only native module).
package expo.modules.filesystem.legacy;

import expo.modules.kotlin.records.Record;

public class DownloadOptionsLegacy implements Record {
    public boolean md5;

    public boolean getMd5() {
        return md5;
    }
}
