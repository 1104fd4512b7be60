package unnamed;

/** A form-sheet screen: whether a touch outside closes it, and the fragment that shows it. */
public class SheetScreen {
    private final boolean sheetClosesOnTouchOutside;
    private final ScreenFragmentHandle fragment;

    public SheetScreen(boolean sheetClosesOnTouchOutside, ScreenFragmentHandle fragment) {
        this.sheetClosesOnTouchOutside = sheetClosesOnTouchOutside;
        this.fragment = fragment;
    }

    public boolean getSheetClosesOnTouchOutside() {
        return sheetClosesOnTouchOutside;
    }

    public ScreenFragmentHandle getFragment() {
        return fragment;
    }
}
