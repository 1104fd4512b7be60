/*
 * Function object whose mode picks the mapping. Mode 0 maps a ModuleInfo to the result of looking
 * its data up in the registry's storage. Any other mode maps a Name to the built-in class of that
 * name, found through the member scope of the built-ins package of the registry's module and
 * looked up with the FROM_BUILTINS source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DescriptorMapper implements Function1 {
    public final int mode;
    public final BuiltInsRegistry owner;

    public DescriptorMapper(BuiltInsRegistry owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        var mapper = owner;
        switch (mode) {
            case 0:
                ModuleInfo module = (ModuleInfo) p0;
                // getClass serves as a null check, so a null module throws NullPointerException
                // before its data is read.
                module.getClass();
                var moduleData = module.getData();
                return moduleData.lookup(mapper.getStorage());
            default:
                Name classId = (Name) p0;
                BuiltInModule moduleDescriptor = mapper.getModule();
                var builtInsPackage = BuiltInNames.PACKAGE_NAME;
                var scope = moduleDescriptor.getPackage(builtInsPackage).memberScope;
                ClassDeclaration result = null;
                // A null member scope is reported with code 11, and the following throw null then
                // raises a NullPointerException.
                if (scope == null) {
                    BuiltInsRegistry.reportNull(11);
                    throw null;
                }

                var declaration = scope.findClassifier(classId, LookupSource.FROM_BUILTINS);
                if (declaration != null) {
                    // A classifier that is found must be a ClassDeclaration, and anything else is
                    // an AssertionError naming both the requested name and what was found.
                    if (!(declaration instanceof ClassDeclaration)) {
                        throw new AssertionError("Must be a class descriptor " + classId + ", but was " + declaration);
                    }
                    result = (ClassDeclaration) declaration;
                } else {
                    // A missing class is passed to stateError with its full name under the
                    // built-ins package. If that call returns normally, result stays null and null
                    // is returned.
                    ErrorHelper.stateError(builtInsPackage.child(classId), " is not found", "Built-in class ");
                }
                return result;
        }
    }
}
