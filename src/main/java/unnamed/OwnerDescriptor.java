package unnamed;

// Describes the owner of a callable reference.
public interface OwnerDescriptor {
}
