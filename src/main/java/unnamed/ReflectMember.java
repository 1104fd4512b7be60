package unnamed;

import java.lang.reflect.Member;

/**
 * A Java member read by reflection.
 */
public abstract class ReflectMember {
    public abstract Member getMember();
}
