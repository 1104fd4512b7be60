// Stands in for expo-modules-core's ModuleDefinitionData (npm only): what a module's definition names: the
// module, its functions, its events and its native view with the view's props and lifecycle callbacks; or,
// built with the DSL, its constants, its synchronous functions with their argument types and its create and
// destroy hooks. callSync converts JavaScript arguments by type.
package expo.modules.kotlin.modules;

import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.records.Record;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import unnamed.ClassDefinition;

public final class ModuleDefinitionData {
    public final String name;
    public final List<AnyFunction> functions;
    public final List<String> events;
    public final ViewDefinition view;
    public Function0 onCreate;
    public Function0 onDestroy;
    private final Map<String, Function0> constants = new HashMap<>();
    private final Map<String, Function0[]> argumentTypes = new HashMap<>();
    private final Map<String, Function1<Object[], Object>> syncFunctions = new HashMap<>();

    public ModuleDefinitionData(String name, List<AnyFunction> functions, List<String> events, ViewDefinition view) {
        this.name = name;
        this.functions = functions;
        this.events = events;
        this.view = view;
    }

    public ModuleDefinitionData(String name) {
        this(name, new ArrayList<>(), new ArrayList<>(), null);
    }

    public ModuleDefinitionData Constant(String name, Function0 value) {
        constants.put(name, value);
        return this;
    }

    public ModuleDefinitionData Function(String name, Function0[] argumentTypes, Function1<Object[], Object> body) {
        this.argumentTypes.put(name, argumentTypes);
        syncFunctions.put(name, body);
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
        return syncFunctions.get(name).invoke(arguments);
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

    /** `View(type) { Prop(...); OnViewDidUpdateProps { }; OnViewDestroys { } }`. */
    public static final class ViewDefinition {
        public final Class<? extends android.view.View> type;
        public final Map<String, Function2> props;
        public final Function1 onViewDidUpdateProps;
        public final Function1 onViewDestroys;

        public ViewDefinition(Class<? extends android.view.View> type, Map<String, Function2> props, Function1 onViewDidUpdateProps, Function1 onViewDestroys) {
            this.type = type;
            this.props = props;
            this.onViewDidUpdateProps = onViewDidUpdateProps;
            this.onViewDestroys = onViewDestroys;
        }
    }
}
