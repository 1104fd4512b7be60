/*
 * Callbacks for an action mode: create, prepare, item clicks and destroy, each given the
 * ActionModeBase and, where relevant, its Menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

    boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

    void onDestroyActionMode(ActionModeBase actionModeBase);

    boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);
}
