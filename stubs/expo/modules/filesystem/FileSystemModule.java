// Stands in for expo-file-system's FileSystemModule (npm-only native module "FileSystem"): the File and
// Directory classes' constructors, create, and the File's write and text functions, with their argument
// types. A write runs the app's own write body.
package expo.modules.filesystem;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.net.URI;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import unnamed.FileSystemClassSupplier;
import unnamed.MultiCaseSuspendLambda;

public class FileSystemModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        // Only a few functions are defined here, under flat names such as "File.create";
        // expo-file-system declares File and Directory as classes with constructors and many more
        // methods.
        return new ModuleDefinitionData("FileSystem")
                .Function("File", new Function0[]{FileSystemClassSupplier.URI_26}, args -> new FileSystemFile((URI) args[0]))
                .Function("File.create", new Function0[]{FileSystemClassSupplier.FILE_21, FileSystemClassSupplier.NULLABLE_CREATE_OPTIONS_16}, args -> {
                    ((FileSystemFile) args[0]).create((CreateOptions) args[1]);
                    return null;
                })
                .Function("File.write", new Function0[]{FileSystemClassSupplier.FILE_21, FileSystemClassSupplier.STRING_1}, args -> {
                    try {
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MultiCaseSuspendLambda(args[0], args[1], null, 5));
                        return null;
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                })
                .Function("File.text", new Function0[]{FileSystemClassSupplier.FILE_21}, args -> ((FileSystemFile) args[0]).text())
                .Function("Directory", new Function0[]{FileSystemClassSupplier.URI_26}, args -> new FileSystemDirectory((URI) args[0]))
                .Function("Directory.create", new Function0[]{FileSystemClassSupplier.DIRECTORY_15, FileSystemClassSupplier.NULLABLE_CREATE_OPTIONS_16}, args -> {
                    ((FileSystemDirectory) args[0]).create((CreateOptions) args[1]);
                    return null;
                });
    }
}
