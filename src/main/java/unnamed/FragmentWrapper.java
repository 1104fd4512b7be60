package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A react-native-screens fragment seen through its wrapper.
 */
public interface FragmentWrapper {
    Fragment asFragment();
}
