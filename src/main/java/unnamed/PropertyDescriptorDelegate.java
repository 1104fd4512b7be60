/*
 * Presents a fixed error-placeholder property as a PropertyDescriptor by building one
 * PropertyDescriptorImpl in the constructor and forwarding almost every call to it. The inner
 * descriptor is owned by ErrorEntities.errorClass, is named "<Error property>" and has the type
 * errorPropertyType. Getters either call the delegate's methods or read its fields directly. A few
 * members give fixed answers instead: no context receivers, no type parameters, not suspend, and
 * no accessor visit. Copies, originals and substitutions come straight from the delegate and are
 * not wrapped in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class PropertyDescriptorDelegate implements PropertyDescriptor {
    public final PropertyDescriptorImpl delegate;

    public PropertyDescriptorDelegate() {
        // setType runs right after creation, so the delegate carries errorPropertyType, empty
        // lists and nulls before any forwarding getter is called.
        PropertyDescriptorImpl it;
        this.delegate = it = PropertyDescriptorImpl.create(ErrorEntities.errorClass, Modality.OPEN, Visibilities.DEFAULT, true, Name.special("<Error property>"), 1, SourceElement.NO_SOURCE);
        it.setType(ErrorEntities.errorPropertyType, CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList());
    }

    @Override
    public final List getContextReceiverParameters() {
        // The delegate is still queried, but its answer is dropped and the immutable
        // Collections.EMPTY_LIST is returned, so a caller that tries to add to the result gets an
        // exception.
        this.delegate.getContextReceiverParameters();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        // The visitor receives the inner PropertyDescriptorImpl, not this wrapper, so identity
        // checks inside the visitor see the delegate.
        return visitor.visitProperty(this.delegate, data);
    }

    @Override
    public final MemberDescriptor copy(DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility) {
        // Returns the delegate's copy as is, not a new PropertyDescriptorDelegate.
        return this.delegate.createCopy(newOwner, newModality, newVisibility);
    }

    @Override
    public final SourceElement getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final Annotations getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final Name getName() {
        return this.delegate.getName();
    }

    @Override
    public final FieldDescriptor getBackingField() {
        return this.delegate.getBackingField();
    }

    @Override
    public final PropertyAccessorDescriptor getGetter() {
        // Getter and setter are read straight from the delegate's fields rather than through
        // accessor methods.
        return this.delegate.getter;
    }

    @Override
    public final PropertyAccessorDescriptor getSetter() {
        return this.delegate.setter;
    }

    @Override
    public final PropertyDescriptor getOriginal() {
        // Returns whatever the delegate reports as its original, which need not be this wrapper.
        return this.delegate.getOriginal();
    }

    @Override
    public final DeclarationDescriptor getOriginalDescriptor() {
        return this.delegate.getOriginalDescriptor();
    }

    @Override
    public final TypeRef getType() {
        return this.delegate.getType();
    }

    @Override
    public final TypeRef getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public final Modality getModality() {
        return this.delegate.getModality();
    }

    @Override
    public final int getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final ConstantInitializer getCompileTimeInitializer() {
        return this.delegate.compileTimeInitializer;
    }

    @Override
    public final DispatchReceiverParameter getDispatchReceiver() {
        return this.delegate.dispatchReceiver;
    }

    @Override
    public final ExtensionReceiverParameter getExtensionReceiver() {
        return this.delegate.extensionReceiver;
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final boolean isConst() {
        return this.delegate.isConst;
    }

    @Override
    public final boolean isDelegated() {
        return this.delegate.isDelegated;
    }

    @Override
    public final boolean isLateInit() {
        return this.delegate.isLateInit;
    }

    @Override
    public final boolean isVar() {
        return this.delegate.isVar;
    }

    @Override
    public final boolean hasTypeParameters() {
        // Answered locally as false rather than asked of the delegate.
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final ConstantInitializer getCompileTimeConstant() {
        return this.delegate.compileTimeConstant;
    }

    @Override
    public final List getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public final boolean isActual() {
        return this.delegate.isActual();
    }

    @Override
    public final ArrayList getValueParametersList() {
        return this.delegate.getValueParametersList();
    }

    @Override
    public final Object visitAccessors(AccessorVisitor visitor) {
        // Returns null without calling the visitor, so no accessor is visited.
        return null;
    }

    @Override
    public final void setOverriddenDescriptors(Collection overriddenDescriptors) {
        // Writes the delegate's field directly. getOverriddenDescriptors later reads it back
        // through the delegate's method.
        this.delegate.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public final PropertyDescriptor substitute(TypeSubstitutor substitutor) {
        // The substituted descriptor comes from the delegate and is returned unwrapped.
        return this.delegate.substitute(substitutor);
    }
}
