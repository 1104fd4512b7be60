// Stands in for expo-modules-core's ModuleDefinitionData (npm only): what a module's definition names: the
// module, its functions, its events and its native view with the view's props and lifecycle callbacks.
package expo.modules.kotlin.modules;

import expo.modules.kotlin.functions.AnyFunction;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleDefinitionData {
    public final String name;
    public final List<AnyFunction> functions;
    public final List<String> events;
    public final ViewDefinition view;

    public ModuleDefinitionData(String name, List<AnyFunction> functions, List<String> events, ViewDefinition view) {
        this.name = name;
        this.functions = functions;
        this.events = events;
        this.view = view;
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
