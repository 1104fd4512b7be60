package unnamed;

/**
 * Finds the converter for a type.
 */
public interface ConverterProvider {
    ValueConverter converterFor(TypedValueInfo type);
}
