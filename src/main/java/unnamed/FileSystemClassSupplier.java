/*
 * Produces Kotlin type descriptors on demand for filesystem-module types. Each shared constant
 * fixes an integer kind, and invoke maps that kind through a switch to Reflection.typeOf or
 * nullableTypeOf of one class. A caller holding a constant as a Function0 gets the type only when
 * it calls it. Several kinds yield equal types, and the constant names record which type and
 * nullability each kind returns.
 */
package unnamed;

import expo.modules.filesystem.CreateOptions;
import expo.modules.filesystem.DownloadTaskOptions;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.RelocationOptions;
import expo.modules.filesystem.UploadTaskOptions;

import java.net.URI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Supplies the type picked by kind; each constant is one fixed kind.
public final class FileSystemClassSupplier implements Function0 {
    /**
     * Constants are numbered 0 to 29 in the order of the switch cases; a new kind needs its own
     * case, otherwise it falls to the default and returns the download-task type.
     */
    public static final FileSystemClassSupplier DIRECTORY_0 = new FileSystemClassSupplier(0);
    public static final FileSystemClassSupplier STRING_1 = new FileSystemClassSupplier(1);
    public static final FileSystemClassSupplier NULLABLE_STRING_2 = new FileSystemClassSupplier(2);
    public static final FileSystemClassSupplier DIRECTORY_3 = new FileSystemClassSupplier(3);
    public static final FileSystemClassSupplier DIRECTORY_4 = new FileSystemClassSupplier(4);
    public static final FileSystemClassSupplier PATH_5 = new FileSystemClassSupplier(5);
    public static final FileSystemClassSupplier NULLABLE_RELOCATION_OPTIONS_6 = new FileSystemClassSupplier(6);
    public static final FileSystemClassSupplier DIRECTORY_7 = new FileSystemClassSupplier(7);
    public static final FileSystemClassSupplier DIRECTORY_8 = new FileSystemClassSupplier(8);
    public static final FileSystemClassSupplier PATH_9 = new FileSystemClassSupplier(9);
    public static final FileSystemClassSupplier NULLABLE_RELOCATION_OPTIONS_10 = new FileSystemClassSupplier(10);
    public static final FileSystemClassSupplier DIRECTORY_11 = new FileSystemClassSupplier(11);
    public static final FileSystemClassSupplier STRING_12 = new FileSystemClassSupplier(12);
    public static final FileSystemClassSupplier DIRECTORY_13 = new FileSystemClassSupplier(13);
    public static final FileSystemClassSupplier DIRECTORY_14 = new FileSystemClassSupplier(14);
    public static final FileSystemClassSupplier DIRECTORY_15 = new FileSystemClassSupplier(15);
    public static final FileSystemClassSupplier NULLABLE_CREATE_OPTIONS_16 = new FileSystemClassSupplier(16);
    public static final FileSystemClassSupplier DIRECTORY_17 = new FileSystemClassSupplier(17);
    public static final FileSystemClassSupplier STRING_18 = new FileSystemClassSupplier(18);
    public static final FileSystemClassSupplier UPLOAD_TASK_19 = new FileSystemClassSupplier(19);
    public static final FileSystemClassSupplier STRING_20 = new FileSystemClassSupplier(20);
    public static final FileSystemClassSupplier FILE_21 = new FileSystemClassSupplier(21);
    public static final FileSystemClassSupplier UPLOAD_TASK_OPTIONS_22 = new FileSystemClassSupplier(22);
    public static final FileSystemClassSupplier UPLOAD_TASK_23 = new FileSystemClassSupplier(23);
    public static final FileSystemClassSupplier NULLABLE_DOWNLOAD_TASK_OPTIONS_24 = new FileSystemClassSupplier(24);
    public static final FileSystemClassSupplier DOWNLOAD_TASK_25 = new FileSystemClassSupplier(25);
    public static final FileSystemClassSupplier URI_26 = new FileSystemClassSupplier(26);
    public static final FileSystemClassSupplier PATH_27 = new FileSystemClassSupplier(27);
    public static final FileSystemClassSupplier NULLABLE_DOWNLOAD_TASK_OPTIONS_28 = new FileSystemClassSupplier(28);
    public static final FileSystemClassSupplier DOWNLOAD_TASK_29 = new FileSystemClassSupplier(29);
    /**
     * Set once in the constructor and read only by invoke.
     */
    public final int kind;

    /**
     * Nothing is cached here, so each call goes back to Reflection; the switch depends on kind
     * alone, so two instances with equal kinds return equal types.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 1:
                return Reflection.typeOf(String.class);
            // Kind 2 differs from kind 1 only in nullability: nullableTypeOf marks the String type
            // as accepting null.
            case 2:
                return Reflection.nullableTypeOf(String.class);
            case 3:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 4:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 5:
                return Reflection.typeOf(FileSystemPath.class);
            // Kinds 6 and 10 mark RelocationOptions nullable, unlike the non-null path types
            // beside them at kinds 5 and 9.
            case 6:
                return Reflection.nullableTypeOf(RelocationOptions.class);
            case 7:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 8:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 9:
                return Reflection.typeOf(FileSystemPath.class);
            case 10:
                return Reflection.nullableTypeOf(RelocationOptions.class);
            case 11:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 12:
                return Reflection.typeOf(String.class);
            case 13:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 14:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 15:
                return Reflection.typeOf(FileSystemDirectory.class);
            // Kind 16 makes CreateOptions nullable, while every directory kind around it is
            // non-null.
            case 16:
                return Reflection.nullableTypeOf(CreateOptions.class);
            case 17:
                return Reflection.typeOf(FileSystemDirectory.class);
            case 18:
                return Reflection.typeOf(String.class);
            case 19:
                return Reflection.typeOf(FileSystemUploadTask.class);
            case 20:
                return Reflection.typeOf(String.class);
            case 21:
                return Reflection.typeOf(FileSystemFile.class);
            // Kind 22 returns UploadTaskOptions as non-null, while the download options at kinds
            // 24 and 28 are nullable; keep the constant names in step if either changes.
            case 22:
                return Reflection.typeOf(UploadTaskOptions.class);
            case 23:
                return Reflection.typeOf(FileSystemUploadTask.class);
            case 24:
                return Reflection.nullableTypeOf(DownloadTaskOptions.class);
            case 25:
                return Reflection.typeOf(FileSystemDownloadTask.class);
            // Kind 26 is java.net.URI rather than a filesystem-module type.
            case 26:
                return Reflection.typeOf(URI.class);
            case 27:
                return Reflection.typeOf(FileSystemPath.class);
            case 28:
                return Reflection.nullableTypeOf(DownloadTaskOptions.class);
            // Reached by kind 29 and by any kind outside 0 to 28, negative values included.
            default:
                return Reflection.typeOf(FileSystemDownloadTask.class);
        }
    }

    /**
     * Public, so instances with any int kind can be made besides the constants; an out-of-range
     * kind is not rejected here.
     */
    public FileSystemClassSupplier(int kind) {
        this.kind = kind;
    }
}
