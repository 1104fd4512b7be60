/*
 * Builds a lookup table once, at class initialization, from a MappedEnum ordinal to a case number
 * from 1 to 13, which switch statements over that enum can index by ordinal.
 */
package unnamed;

/* Maps MappedEnum ordinals to switch case labels. */
abstract class MappedEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        // Sized by the number of constants so each ordinal has a slot; any slot not assigned below
        // keeps the default 0, which matches no case label.
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Ordinal 1 is assigned out of sequence and gets label 5, so labels do not follow ordinal
        // order past ordinal 0.
        try {
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every slot has been filled.
        $SwitchMap$unnamed$MappedEnum = mapping;
    }
}
