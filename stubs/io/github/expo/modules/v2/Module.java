// Stands in for the Expo Modules v2 module contract (npm only): a named native module that decorates its
// JavaScript object when the runtime's registry installs it.
package io.github.expo.modules.v2;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public interface Module {
    String getName();

    void decorate(AppContext appContext, JSDecoratorsBridgingObject jsObject);
}
