/*
 * Timeline model holding an icon alignment enum and a nested Item type; the timeline and Item each
 * carry a static Companion instance.
 */
package com.revenuecat.purchases.paywalls.components;

import unnamed.TimelineComponentCompanion;

public final class TimelineComponent {
    public static final TimelineComponentCompanion Companion = new TimelineComponentCompanion();

    public enum IconAlignment {
        Title, TitleAndDescription
    }

    public static final class Item {
        public static final TimelineItemCompanion Companion = new TimelineItemCompanion();
    }
}
