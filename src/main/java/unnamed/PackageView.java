/*
 * Holds the MemberScope given at construction in a final field.
 */
package unnamed;

public final class PackageView {
    public final MemberScope memberScope;

    public PackageView(MemberScope memberScope) {
        this.memberScope = memberScope;
    }
}
