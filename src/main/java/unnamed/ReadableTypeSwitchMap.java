/*
 * Lookup table from each ReadableType ordinal to a case number from 1 to 6 for switch statements;
 * unlisted constants keep 0. Each write catches NoSuchFieldError, so a constant absent at runtime
 * leaves its slot at 0 instead of breaking class initialization.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap {
   public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

   static {
      int[] map = new int[ReadableType.values().length];
      try {
         map[ReadableType.Null.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ReadableType.Boolean.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ReadableType.Number.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[ReadableType.String.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[ReadableType.Map.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[ReadableType.Array.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$facebook$react$bridge$ReadableType = map;
   }
}
