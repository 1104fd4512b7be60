/*
 * Abstract Marker implementation that declares no members of its own.
 */
package unnamed;

public abstract class AbstractMarker implements Marker {}
