package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The stand-ins that resolution uses where a declaration or type is missing.
 */
public final class ErrorEntities {
    public static final ClassDeclaration errorClass = new ClassDeclaration(Name.special("<ERROR CLASS>"));
    public static final TypeRef errorPropertyType = new TypeRef("[Error type: Error property type]");
}
