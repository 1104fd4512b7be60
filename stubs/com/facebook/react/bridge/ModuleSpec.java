// Stands in for React Native's ModuleSpec (react-android): the spec of a native module or view manager,
// which keeps the provider that makes it.
package com.facebook.react.bridge;

import javax.inject.Provider;

public final class ModuleSpec {
    public static final Companion Companion = new Companion();
    private final Provider provider;

    private ModuleSpec(Provider provider) {
        this.provider = provider;
    }

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Provider provider) {
            return new ModuleSpec(provider);
        }
    }
}
