/*
 * One shared map serializer with String keys and values handled by StateDeclarationSerializer;
 * decoding yields a LinkedHashMap, so entry order is kept.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.StateDeclarationSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A screen's state declarations by state name.
 */
public final class StateDeclarationsSerializer {
    public static final KSerializer INSTANCE = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StateDeclarationSerializer.INSTANCE);
}
