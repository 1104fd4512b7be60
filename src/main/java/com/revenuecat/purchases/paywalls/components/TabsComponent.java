/*
 * Models a tabs component whose tab control is the abstract TabControl. Toggle, its one subclass
 * here, holds the StackComponent it shows, and the sealed serializer for the hierarchy comes from
 * TabControlSerializers.
 */
package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.TabsComponentCompanion;

/**
 * Tabs: a tab control and the stacks it switches between.
 */
public final class TabsComponent {
    public static final TabsComponentCompanion Companion = new TabsComponentCompanion();

    public abstract static class TabControl {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public final KSerializer serializer() {
                return TabControlSerializers.TAB_CONTROL_SERIALIZER;
            }
        }

        public static final class Toggle extends TabControl {
            public final StackComponent stack;

            /**
             * Bit 0 of seen marks the stack as read; with seen 0 the constructor throws a
             * missing-field exception, built from the toggle serializer's descriptor, before
             * assigning anything.
             */
            public Toggle(int seen, StackComponent stack) {
                if ((seen & 1) != 1) PluginExceptionsKt.throwMissingFieldException(seen, 1, TabControlToggleSerializer.INSTANCE.getDescriptor());
                this.stack = stack;
            }
        }
    }
}
