/*
 * Enum with two constants, DECLARED and INHERITED, and no other members.
 */
package unnamed;

public enum MemberOrigin {
    DECLARED,
    INHERITED
}
