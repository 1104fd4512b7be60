/*
 * A mutable property descriptor. The constructor fixes the owner, original, modality, visibility,
 * mutability, name, kind and source. The type, type parameters and receivers arrive later through
 * setType. The getter, setter, constant initializers, flags and overridden descriptors are public
 * fields that callers assign. create builds a root descriptor with no original. createCopy, copy
 * and substitute build new descriptors that point at that root and carry the same type and
 * receivers. Until setType runs, getType and getReturnType return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property declared in an owner: its type and receivers are set after creation by setType.
 */
public final class PropertyDescriptorImpl implements PropertyDescriptor {
    public final DeclarationDescriptor owner;
    public final Modality modality;
    public final Visibility visibility;
    public final boolean isVar;
    public final Name name;
    public final int kind;
    public final SourceElement source;
    public final PropertyDescriptor original;
    /**
     * Null until setType or substitute assigns it; getType and getReturnType both return this
     * field.
     */
    public TypeRef type;
    /**
     * Starts as an empty list so that hasTypeParameters answers false before setType runs. setType
     * then stores whatever list the caller gives.
     */
    public List typeParameters = CollectionsKt.emptyList();
    /**
     * Starts empty for the same reason; getContextReceiverParameters returns it as stored.
     */
    public List contextReceivers = CollectionsKt.emptyList();
    public DispatchReceiverParameter dispatchReceiver;
    public ExtensionReceiverParameter extensionReceiver;
    public PropertyAccessorDescriptor getter;
    public PropertyAccessorDescriptor setter;
    public ConstantInitializer compileTimeInitializer;
    public ConstantInitializer compileTimeConstant;
    public boolean isConst;
    public boolean isDelegated;
    public boolean isLateInit;
    /**
     * Starts empty. setOverriddenDescriptors replaces the whole collection rather than adding to
     * it.
     */
    public Collection overriddenDescriptors = CollectionsKt.emptyList();

    /**
     * A null original marks this descriptor as a root; getOriginal then returns this.
     */
    public PropertyDescriptorImpl(DeclarationDescriptor owner, PropertyDescriptor original, Modality modality, Visibility visibility, boolean isVar, Name name, int kind, SourceElement source) {
        this.owner = owner;
        this.original = original;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Factory for a root descriptor: it passes null as the original.
     */
    public static PropertyDescriptorImpl create(DeclarationDescriptor owner, Modality modality, Visibility visibility, boolean isVar, Name name, int kind, SourceElement source) {
        return new PropertyDescriptorImpl(owner, null, modality, visibility, isVar, name, kind, source);
    }

    /**
     * Stores the caller's lists by reference, so later changes the caller makes to them are
     * visible here. createCopy shares them in the same way.
     */
    public void setType(TypeRef type, List typeParameters, DispatchReceiverParameter dispatchReceiver, ExtensionReceiverParameter extensionReceiver, List contextReceivers) {
        this.type = type;
        this.typeParameters = typeParameters;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
        this.contextReceivers = contextReceivers;
    }

    /**
     * A copy under another owner, modality and visibility, whose original is this property's.
     */
    public PropertyDescriptorImpl createCopy(DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility) {
        // Uses getOriginal() rather than the original field. For a root, the field is null, and
        // passing it would make the copy its own root. With getOriginal, every copy, even a copy
        // of a copy, points to the same root. The getter, setter, initializers, flags and
        // overridden descriptors are not passed on and start at their defaults.
        PropertyDescriptorImpl copy = new PropertyDescriptorImpl(newOwner, getOriginal(), newModality, newVisibility, isVar, name, kind, source);
        // The copy gets the same type, type parameters and receivers. Its lists are the same
        // objects as this descriptor's.
        copy.setType(type, typeParameters, dispatchReceiver, extensionReceiver, contextReceivers);
        return copy;
    }

    @Override
    public PropertyDescriptor substitute(TypeSubstitutor substitutor) {
        // Keeps this descriptor's owner, modality and visibility, so the copy differs only in the
        // type set on the next line.
        PropertyDescriptorImpl copy = createCopy(owner, modality, visibility);
        // Only the property type goes through the substitutor; the type parameters and receivers
        // keep the values copied from this descriptor.
        copy.type = substitutor.substitute(type);
        return copy;
    }

    @Override
    public MemberDescriptor copy(DeclarationDescriptor newOwner, Modality newModality, Visibility newVisibility) {
        return createCopy(newOwner, newModality, newVisibility);
    }

    @Override
    public Object accept(DescriptorVisitor visitor, Object data) {
        // Double dispatch: the visitor's visitProperty receives this descriptor and the caller's
        // data, and its result is returned unchanged.
        return visitor.visitProperty(this, data);
    }

    @Override
    public PropertyDescriptor getOriginal() {
        // A root (original null) returns itself. A descriptor built by createCopy returns its
        // root, so comparing getOriginal results groups a property with all of its copies.
        return original == null ? this : original;
    }

    @Override
    public DeclarationDescriptor getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public List getContextReceiverParameters() {
        return contextReceivers;
    }

    @Override
    public Collection getOverriddenDescriptors() {
        return overriddenDescriptors;
    }

    @Override
    public void setOverriddenDescriptors(Collection overriddenDescriptors) {
        this.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public SourceElement getSource() {
        return source;
    }

    @Override
    public Annotations getAnnotations() {
        // Always the shared empty annotation set; this class records no annotations.
        return Annotations.EMPTY;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public FieldDescriptor getBackingField() {
        // This class has no backing field, so the result is always null.
        return null;
    }

    @Override
    public PropertyAccessorDescriptor getGetter() {
        return getter;
    }

    @Override
    public PropertyAccessorDescriptor getSetter() {
        return setter;
    }

    @Override
    public TypeRef getType() {
        return type;
    }

    @Override
    public TypeRef getReturnType() {
        return type;
    }

    @Override
    public List getTypeParameters() {
        return typeParameters;
    }

    @Override
    public Visibility getVisibility() {
        return visibility;
    }

    @Override
    public Modality getModality() {
        return modality;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public ConstantInitializer getCompileTimeInitializer() {
        return compileTimeInitializer;
    }

    @Override
    public ConstantInitializer getCompileTimeConstant() {
        return compileTimeConstant;
    }

    @Override
    public DispatchReceiverParameter getDispatchReceiver() {
        return dispatchReceiver;
    }

    @Override
    public ExtensionReceiverParameter getExtensionReceiver() {
        return extensionReceiver;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isConst() {
        return isConst;
    }

    @Override
    public boolean isDelegated() {
        return isDelegated;
    }

    @Override
    public boolean isLateInit() {
        return isLateInit;
    }

    @Override
    public boolean isVar() {
        return isVar;
    }

    @Override
    public boolean hasTypeParameters() {
        // True only when the type parameter list stored last, or the initial empty list, has
        // elements.
        return !typeParameters.isEmpty();
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public List getValueParameters() {
        // A property takes no value parameters, so this returns an empty list.
        // getValueParametersList returns a new ArrayList on each call, which a caller may fill
        // without changing this descriptor.
        return CollectionsKt.emptyList();
    }

    @Override
    public ArrayList getValueParametersList() {
        return new ArrayList();
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public Object visitAccessors(AccessorVisitor visitor) {
        // Returns null without calling the visitor.
        return null;
    }
}
