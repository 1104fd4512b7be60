package unnamed;

/**
 * A metadata element with its flags.
 */
public class FlaggedElement {
    public int flags;
}
