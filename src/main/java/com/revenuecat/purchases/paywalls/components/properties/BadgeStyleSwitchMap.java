/*
 * Builds a table from each Badge.Style ordinal to a fixed case number, Overlay 1, EdgeToEdge 2 and
 * Nested 3, for switch statements over that enum; a constant missing at run time is skipped and
 * its slot stays 0.
 */
package com.revenuecat.purchases.paywalls.components.properties;

public abstract class BadgeStyleSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$Badge$Style;

    static {
        int[] switchMap = new int[Badge.Style.values().length];
        try {
            switchMap[Badge.Style.Overlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Badge.Style.EdgeToEdge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Badge.Style.Nested.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$paywalls$components$properties$Badge$Style = switchMap;
    }
}
