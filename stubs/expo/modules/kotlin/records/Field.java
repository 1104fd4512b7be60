// Stands in for expo-modules-core's @Field (npm-only): marks a record property that JavaScript sets.
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
}
