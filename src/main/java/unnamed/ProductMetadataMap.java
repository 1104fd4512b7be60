package unnamed;

import java.util.LinkedHashMap;

/**
 * The offer chosen for each product id of a purchase.
 */
public final class ProductMetadataMap extends LinkedHashMap {
}
