/*
 * Maps each subscription period unit's ordinal to a fixed case number, day 1 through year 4, for
 * use as switch labels.
 */
package unnamed;

import com.dornetia.sdk.store.abstractions.product.SubscriptionPeriod;

public abstract class SubscriptionUnitSwitchMap {
    public static final int[] $SwitchMap$com$dornetia$sdk$store$abstractions$product$SubscriptionPeriod$Unit;

    static {
        // The array is sized by the enum's constant count at run time, and any unit not listed
        // keeps 0. Each NoSuchFieldError catch skips a missing constant instead of failing class
        // initialization.
        int[] map = new int[SubscriptionPeriod.Unit.values().length];
        try {
            map[SubscriptionPeriod.Unit.day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionPeriod.Unit.week.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionPeriod.Unit.month.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionPeriod.Unit.year.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dornetia$sdk$store$abstractions$product$SubscriptionPeriod$Unit = map;
    }
}
