// Stands in for expo-modules-core's Module (npm only): a native module described by its definition. Installing
// it attaches its functions and constants to its JavaScript object; sendEvent delivers events to that object's
// listeners; createView / destroyView play React's part for the module's native view.
package expo.modules.kotlin.modules;

import android.content.Context;
import android.view.View;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class Module implements io.github.expo.modules.v2.Module {
    private ModuleDefinitionData definition;
    private AppContext appContext;
    private JSDecoratorsBridgingObject jsObject;

    public abstract ModuleDefinitionData definition();

    public ModuleDefinitionData getDefinition() {
        if (definition == null) definition = definition();
        return definition;
    }

    /**
     * This stub returns null until decorate runs, while expo-modules-core's appContext throws if
     * the module was not yet created.
     */
    public AppContext getAppContext() {
        return appContext;
    }

    @Override
    public String getName() {
        return getDefinition().name;
    }

    @Override
    public void decorate(AppContext appContext, JSDecoratorsBridgingObject jsObject) {
        this.appContext = appContext;
        this.jsObject = jsObject;
        for (AnyFunction function : getDefinition().functions) {
            function.register(appContext, jsObject, getName());
        }
        getDefinition().constants.forEach(jsObject::registerConstant);
    }

    public void sendEvent(String name, Map body) {
        if (!getDefinition().events.contains(name)) throw new IllegalArgumentException("Event " + name + " is not declared by " + getName());
        if (jsObject != null) jsObject.emit(name, body);
    }

    public View createView(Context context, Map<String, Object> props) throws ReflectiveOperationException {
        ModuleDefinitionData.ViewDefinition view = getDefinition().view;
        View created = view.type.getConstructor(Context.class, AppContext.class).newInstance(context, appContext);
        for (Map.Entry<String, Object> prop : props.entrySet()) {
            Function2 setter = view.props.get(prop.getKey());
            if (setter != null) setter.invoke(created, prop.getValue());
        }
        view.onViewDidUpdateProps.invoke(created);
        return created;
    }

    public void destroyView(View view) {
        getDefinition().view.onViewDestroys.invoke(view);
    }
}
