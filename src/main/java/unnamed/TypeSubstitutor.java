/*
 * Maps one textual type reference to its substituted form.
 */
package unnamed;

public interface TypeSubstitutor {
    TypeRef substitute(TypeRef type);
}
