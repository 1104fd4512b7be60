/*
 * Loads the module instances listed by the generated ExpoModulesV2ModuleList and registers single
 * modules with a React runtime's module registry. loadModules builds its list through reflection:
 * it takes a class's static INSTANCE field where there is one and otherwise calls the class's
 * no-argument constructor. registerModule logs a failure and returns false instead of throwing.
 * Neither static method reads the runtime field.
 */
package unnamed;

import expo.modules.ExpoModulesV2ModuleList;
import expo.modules.application.ApplicationModule;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExpoModuleLoader {

    public ReactRuntime runtime;

    /**
     * Instantiates the Expo Modules v2 modules, using a static INSTANCE field where one exists.
     */
    public static List loadModules() {
        try {
            ExpoModulesV2ModuleList moduleList;
            try {
                // getConstructor needs a public no-argument constructor. Its failures, and those
                // of newInstance, are ReflectiveOperationException subclasses handled below.
                moduleList = ExpoModulesV2ModuleList.class.getConstructor().newInstance();
                moduleList.getClass();
            } catch (ReflectiveOperationException e) {
                // Only a ClassNotFoundException yields the empty list. Any other reflective
                // failure is rethrown and leaves through the outer catch as the same exception.
                if (!(e instanceof ClassNotFoundException)) {
                    throw e;
                }
                // No module list to load from, so there's no Expo Modules v2 content at all.
                return CollectionsKt.emptyList();
            }
            // The classes come from the generated list. The capacity passed to ArrayList is only a hint, and
            // the list still grows past it.
            Iterable classes = moduleList.getModulesList();
            ArrayList modules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classes, 10));
            for (Class moduleClass : (Iterable<Class>) classes) {
                Field instanceField = null;
                // getDeclaredFields lists only fields declared on this class, not inherited ones,
                // and the first static field named INSTANCE wins.
                for (var staticField : moduleClass.getDeclaredFields()) {
                    if (
                            Intrinsics.areEqual(staticField.getName(), "INSTANCE") &&
                                    Modifier.isStatic(staticField.getModifiers())
                    ) {
                        instanceField = staticField;
                        break;
                    }
                }
                io.github.expo.modules.v2.Module module;
                if (instanceField != null) {
                    // setAccessible lets a non-public INSTANCE field be read, and get(null) works
                    // because the field is static.
                    instanceField.setAccessible(true);
                    Object instance = instanceField.get(null);
                    // getClass throws NullPointerException if the field holds null, and the cast
                    // throws ClassCastException for a value that is not a Module.
                    instance.getClass();
                    module = (io.github.expo.modules.v2.Module) instance;
                } else {
                    // Without INSTANCE, the class must declare a no-argument constructor, which
                    // may be private, or NoSuchMethodException is thrown.
                    Constructor constructor = moduleClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object instance = constructor.newInstance();
                    instance.getClass();
                    module = (io.github.expo.modules.v2.Module) instance;
                }
                modules.add(module);
            }
            return modules;
        } catch (Throwable e) {
            // sneakyThrow always throws, so the original exception escapes unwrapped, checked ones
            // included, and this throw statement is never reached.
            throw sneakyThrow(e);
        }
    }

    public static boolean registerModule(
            ReactRuntime runtime,
            io.github.expo.modules.v2.Module module
    ) {
        try {
            // Any Throwable from registration, Errors included, is caught, logged at ERROR level
            // with the module's class name, and reported as false.
            runtime.getModuleRegistry().register(module);
            return true;
        } catch (Throwable e) {
            Logger logger = LogConfig.logger;
            String msg = "\u274c Cannot register the Expo Modules v2 module " + module.getClass().getName() + ": " + e;
            // getClass serves as a null check on the shared logger before it is used.
            logger.getClass();
            logger.log(LogLevel.ERROR, msg, e);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
