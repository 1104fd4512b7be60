// Stands in for expo-modules-core's module definition DSL and data (npm-only): name, constants, functions
// with their argument types, create and destroy hooks. callSync converts JavaScript arguments by type.
package expo.modules.kotlin.modules;

import expo.modules.kotlin.records.Record;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import unnamed.ClassDefinition;

public final class ModuleDefinitionData {
    public final String name;
    public Function0 onCreate;
    public Function0 onDestroy;
    private final Map<String, Function0> constants = new HashMap<>();
    private final Map<String, Function0[]> argumentTypes = new HashMap<>();
    private final Map<String, Function1<Object[], Object>> functions = new HashMap<>();

    public ModuleDefinitionData(String name) {
        this.name = name;
    }

    public ModuleDefinitionData Constant(String name, Function0 value) {
        constants.put(name, value);
        return this;
    }

    public ModuleDefinitionData Function(String name, Function0[] argumentTypes, Function1<Object[], Object> body) {
        this.argumentTypes.put(name, argumentTypes);
        functions.put(name, body);
        return this;
    }

    public ModuleDefinitionData OnCreate(Function0 body) {
        onCreate = body;
        return this;
    }

    public ModuleDefinitionData OnDestroy(Function0 body) {
        onDestroy = body;
        return this;
    }

    public Object getConstant(String name) {
        return constants.get(name).invoke();
    }

    public Object callSync(String name, Object... jsArguments) throws ReflectiveOperationException {
        Function0[] types = argumentTypes.get(name);
        if (types == null || types.length != jsArguments.length) {
            throw new IllegalArgumentException("Call to function '" + this.name + "." + name + "' has been rejected");
        }
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = convert((KType) types[i].invoke(), jsArguments[i]);
        }
        return functions.get(name).invoke(arguments);
    }

    private static Object convert(KType type, Object value) throws ReflectiveOperationException {
        if (value == null) {
            if (type.isMarkedNullable()) {
                return null;
            }
            throw new NullPointerException("Cannot pass null to a non-null argument of type " + type);
        }
        Class<?> javaClass = JvmClassMappingKt.getJavaClass((KClass) type.getClassifier());
        if (javaClass == URI.class && value instanceof String) {
            return URI.create((String) value);
        }
        if (Record.class.isAssignableFrom(javaClass) && value instanceof Map) {
            return ClassDefinition.of(javaClass).newInstance((Map) value);
        }
        return javaClass.cast(value);
    }
}
