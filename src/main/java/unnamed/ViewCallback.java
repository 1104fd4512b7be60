/*
 * Receives a view's item events: one call when an item is selected, another when one is previewed.
 */
package unnamed;

public interface ViewCallback {
   void onSelected(SelectedItem item);

   void onPreview(PreviewItem item);
}
