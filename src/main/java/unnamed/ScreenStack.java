package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a react-native-screens stack holds.
 */
public class ScreenStack {
    public final List screens = new ArrayList();
}
