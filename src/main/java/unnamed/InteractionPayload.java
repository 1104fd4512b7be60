/*
 * Carries the interaction fields of a paywall event in untyped public slots, so readers must cast
 * them to whatever was stored.
 */
package unnamed;

/**
 * The component-interaction fields of a paywall event (all null when there was no interaction).
 */
public class InteractionPayload {
    public Object componentType;
    public Object componentName;
    public Object componentValue;
    public Object componentUrl;
    /**
     * The origin, destination and default fields come in matching sets for index, context name,
     * package and product identifiers.
     */
    public Object originIndex;
    public Object destinationIndex;
    public Object originContextName;
    public Object destinationContextName;
    public Object defaultIndex;
    public Object originPackageIdentifier;
    public Object destinationPackageIdentifier;
    public Object defaultPackageIdentifier;
    public Object originProductIdentifier;
    public Object destinationProductIdentifier;
    public Object defaultProductIdentifier;
    public Object currentPackageIdentifier;
    public Object resultingPackageIdentifier;
    public Object currentProductIdentifier;
    public Object resultingProductIdentifier;
}
