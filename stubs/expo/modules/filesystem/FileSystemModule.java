// Stands in for expo-file-system's FileSystemModule (npm-only native module "FileSystem"): the File
// class's constructor and its create, write and text functions, with their argument types.
package expo.modules.filesystem;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.net.URI;

import kotlin.jvm.functions.Function0;

import unnamed.FileSystemClassSupplier;

public class FileSystemModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        return new ModuleDefinitionData("FileSystem")
                .Function("File", new Function0[]{FileSystemClassSupplier.URI_26}, args -> new FileSystemFile((URI) args[0]))
                .Function("File.create", new Function0[]{FileSystemClassSupplier.FILE_21, FileSystemClassSupplier.NULLABLE_CREATE_OPTIONS_16}, args -> {
                    ((FileSystemFile) args[0]).create((CreateOptions) args[1]);
                    return null;
                })
                .Function("File.write", new Function0[]{FileSystemClassSupplier.FILE_21, FileSystemClassSupplier.STRING_1}, args -> {
                    ((FileSystemFile) args[0]).write((String) args[1]);
                    return null;
                })
                .Function("File.text", new Function0[]{FileSystemClassSupplier.FILE_21}, args -> ((FileSystemFile) args[0]).text());
    }
}
