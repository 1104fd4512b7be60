// Stands in for expo-file-system's RelocationOptions record (npm-only native module); only its type is used here.
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class RelocationOptions implements Record {
}
