// Stands in for expo-modules-core's @Required (npm-only): a record property JavaScript must set.
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
}
