/*
 * Declares what a property descriptor exposes: name, type, visibility, modality, receivers,
 * accessors, constant initializers and flags, plus copy, substitute and visitor operations.
 * PropertyDescriptorImpl implements it, and in that class every copy points back through
 * getOriginal to a root descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property as reflection describes it.
 */
public interface PropertyDescriptor extends MemberDescriptor {
    List getContextReceiverParameters();

    Collection getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection overriddenDescriptors);

    Object accept(DescriptorVisitor visitor, Object data);

    MemberDescriptor copy(DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility);

    /**
     * In PropertyDescriptorImpl, this returns a new descriptor with the same owner, modality and
     * visibility, whose type has been passed through the substitutor.
     */
    PropertyDescriptor substitute(TypeSubstitutor substitutor);

    SourceElement getSource();

    Annotations getAnnotations();

    Name getName();

    FieldDescriptor getBackingField();

    PropertyAccessorDescriptor getGetter();

    PropertyAccessorDescriptor getSetter();

    /**
     * In PropertyDescriptorImpl, this is the root descriptor a copy came from, or the descriptor
     * itself when it is not a copy.
     */
    PropertyDescriptor getOriginal();

    DeclarationDescriptor getOriginalDescriptor();

    TypeRef getType();

    TypeRef getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    Modality getModality();

    int getKind();

    ConstantInitializer getCompileTimeInitializer();

    ConstantInitializer getCompileTimeConstant();

    DispatchReceiverParameter getDispatchReceiver();

    ExtensionReceiverParameter getExtensionReceiver();

    boolean isExternal();

    boolean isConst();

    boolean isDelegated();

    boolean isLateInit();

    boolean isVar();

    boolean hasTypeParameters();

    boolean isSuspend();

    List getValueParameters();

    boolean isActual();

    ArrayList getValueParametersList();

    Object visitAccessors(AccessorVisitor visitor);
}
