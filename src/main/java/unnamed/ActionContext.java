package unnamed;

/** What an action group was made for; the group does not read it. */
public final class ActionContext {
}
