/*
 * Provides debug tools for React Native views: a static method logs a view group's children and
 * optionally every ancestor under the "q45" tag, and another looks up the ViewGroupManager of a
 * shadow node. Each instance also serves as a wall-clock time source and as an element that
 * visitors can visit.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;

public final class ViewDebugHelper implements ViewHierarchyVisitable, TimeSource, DebugDumpable {

    /**
     * Logs an opening line for the group, one line per direct child with its index, id and class,
     * then a closing line; with showParents set it also walks up the parent chain.
     */
    public static void dumpViewHierarchy(final ViewGroup viewGroup, final boolean showParents) {
        int id = viewGroup.getId();
        DebugLogger.log("q45", "  <ViewGroup tag=" + id + " class=" + viewGroup.getClass() + ">");
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int childId = viewGroup.getChildAt(i).getId();
            Class childClass = viewGroup.getChildAt(i).getClass();
            DebugLogger.log("q45", StringHelper.join(i, childId, "     <View idx=", " tag=", " class=")
                    .append(childClass).append(">").toString());
        }
        DebugLogger.log("q45", "  </ViewGroup tag=" + id + ">");
        if (showParents) {
            DebugLogger.log("q45", "Displaying Ancestors:");
            ViewParent parent = viewGroup.getParent();
            while (parent != null) {
                ViewGroup parentGroup;
                // A parent that is not a ViewGroup has no id to read, so its line shows -1 as the
                // tag.
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                } else {
                    parentGroup = null;
                }
                DebugLogger.log("q45", "<ViewParent tag=" + (parentGroup != null ? parentGroup.getId() : -1) + " class=" + parent.getClass() + ">");
                // The walk ends once getParent returns null at the top of the hierarchy.
                parent = parent.getParent();
            }
        }
    }

    /**
     * Reports an error and returns null when the node has no ViewManager. A manager that is not a
     * ViewGroupManager makes the cast throw.
     */
    public static ViewGroupManager resolveViewManager(ShadowViewNode shadowViewNode) {
        ViewManager viewManager = shadowViewNode.viewManager;
        if (viewManager != null) {
            return (ViewGroupManager) viewManager;
        }
        ErrorReporter.reportError(shadowViewNode, "Unable to find ViewManager for view: ");
        return null;
    }

    @Override
    public long getTimeMillis() {
        // Wall-clock time, which can jump when the system clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public Object accept(Visitor visitor) {
        // The visitor's result is cast to VisitResult, so a visitor returning any other type makes
        // this throw ClassCastException.
        return (VisitResult) visitor.visit(this);
    }
}
