// Stands in for expo-modules-core's ModuleDefinitionData (npm only): what a module's definition names: the
// module, its functions, its events and its native view with the view's props and lifecycle callbacks; or,
// built with the DSL, its constants, its synchronous and async functions with their argument types and its
// create and destroy hooks. A typed function converts JavaScript arguments by type before its body runs.
package expo.modules.kotlin.modules;

import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.functions.AsyncFunctionComponent;
import expo.modules.kotlin.functions.SyncFunctionComponent;
import expo.modules.kotlin.records.Record;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
    final Map<String, Function0> constants = new LinkedHashMap<>();

    public ModuleDefinitionData(String name, List<AnyFunction> functions, List<String> events, ViewDefinition view) {
        this.name = name;
        this.functions = functions;
        this.events = events;
        this.view = view;
    }

    public ModuleDefinitionData(String name) {
        this(name, new ArrayList<>(), new ArrayList<>(), null);
    }

    /**
     * In expo-modules-core this class only holds a finished definition, and the Constant,
     * Function, AsyncFunction, OnCreate and OnDestroy DSL lives on the module definition builder;
     * here each call adds to this object and returns it.
     */
    public ModuleDefinitionData Constant(String name, Function0 value) {
        constants.put(name, value);
        return this;
    }

    public ModuleDefinitionData Function(String name, Function0[] argumentTypes, Function1<Object[], Object> body) {
        functions.add(new SyncFunctionComponent(name, args -> body.invoke(convert(name, argumentTypes, (Object[]) args))));
        return this;
    }

    /** The last argument type is the promise's, which the call hands on after the JavaScript arguments. */
    public ModuleDefinitionData AsyncFunction(String name, Function0[] argumentTypes, Function1<Object[], Object> body) {
        functions.add(new AsyncFunctionComponent(name, args -> body.invoke(convert(name, argumentTypes, (Object[]) args))));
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

    private Object[] convert(String function, Function0[] types, Object[] jsArguments) {
        if (types.length != jsArguments.length) {
            throw new IllegalArgumentException("Call to function '" + this.name + "." + function + "' has been rejected");
        }
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            arguments[i] = convert((KType) types[i].invoke(), jsArguments[i]);
        }
        return arguments;
    }

    /**
     * Only null, a String for a URI and a Map for a Record are converted here, and any other value
     * is just cast, so a JavaScript number passed to an Int argument throws ClassCastException
     * where the library would convert it.
     */
    private static Object convert(KType type, Object value) {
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
            try {
                return ClassDefinition.of(javaClass).newInstance((Map) value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot convert " + value + " to " + type, e);
            }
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
