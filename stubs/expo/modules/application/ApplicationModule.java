// Stands in for expo-application's ApplicationModule (npm only): the app's id and version for JavaScript.
package expo.modules.application;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.functions.SyncFunctionComponent;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Arrays;
import java.util.Collections;

public final class ApplicationModule extends Module {
    @Override
    public ModuleDefinitionData definition() {
        // Only getApplicationId is defined here; expo-application exposes the id as an
        // applicationId constant instead.
        return new ModuleDefinitionData("ExpoApplication", Arrays.<AnyFunction>asList(
                new SyncFunctionComponent("getApplicationId", args -> getAppContext().reactContext.getPackageName())),
                Collections.emptyList(), null);
    }
}
