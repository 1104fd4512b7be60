package unnamed;

// A reference to a callable, with the container that owns it.
public abstract class CallableReferenceBase {
    public abstract DeclarationContainer getOwner();

    public abstract OwnerDescriptor getOwnerDescriptor();
}
