package unnamed;

/** A step whose button runs its action. */
public class OnboardingStep {
    public final Object action;

    public OnboardingStep(Object action) {
        this.action = action;
    }
}
