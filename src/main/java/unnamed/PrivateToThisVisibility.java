/*
 * Defines a visibility keyed "private_to_this" and not public, described as private with an inline
 * note; privateToThis is one shared instance.
 */
package unnamed;

public final class PrivateToThisVisibility extends VisibilityBase {

	public static final PrivateToThisVisibility privateToThis = 
			new PrivateToThisVisibility("private_to_this", false);
	
	public PrivateToThisVisibility(String theVisibilityKeywordBasic, boolean isPublic) {
		super(theVisibilityKeywordBasic, isPublic);
	}

	@Override
	public String getDescription() {
		return "private/*private to this*/";
	}
	
}
