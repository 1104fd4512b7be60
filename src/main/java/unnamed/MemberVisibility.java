package unnamed;

/**
 * The visibility of a member.
 */
public interface MemberVisibility {
}
