package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The legacy file-system module, ExponentFileSystem: the document and cache directory constants,
 * both directories made when the module is created, its scope cancelled when it is destroyed.
 */
public final class FileStorage extends Module {
    public CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public static void ensureDirectory(FileStorage fileStorage, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Couldn't create directory '" + dir + "'");
        }
    }

    @Override
    public final ModuleDefinitionData definition() {
        return new ModuleDefinitionData("ExponentFileSystem")
                .Constant("documentDirectory", new StorageDirectoryTask(this, 0))
                .Constant("cacheDirectory", new StorageDirectoryTask(this, 1))
                .OnCreate(new StorageDirectoryTask(this, 2))
                .OnDestroy(new StorageDirectoryTask(this, 3));
    }
}
