/*
 * Holds the one sealed serializer for TabsComponent.TabControl, which
 * TabsComponent.TabControl.Companion hands out on every call.
 */
package com.revenuecat.purchases.paywalls.components;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * The tab control of a tabs component, by its "type".
 */
public final class TabControlSerializers {
    /**
     * Toggle is the only registered subclass, read and written by TabControlToggleSerializer; a
     * serial name in the data that matches no registered subclass makes the sealed serializer
     * fail.
     */
    public static final KSerializer TAB_CONTROL_SERIALIZER = new SealedClassSerializer("com.revenuecat.purchases.paywalls.components.TabsComponent.TabControl", Reflection.getOrCreateKotlinClass(TabsComponent.TabControl.class), new KClass[]{Reflection.getOrCreateKotlinClass(TabsComponent.TabControl.Toggle.class)}, new KSerializer[]{TabControlToggleSerializer.INSTANCE}, new Annotation[0]);
}
