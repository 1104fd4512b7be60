package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class LayoutRunner extends RecyclerView.AdapterDataObserver {
   public final RecyclerView recyclerView;

   public LayoutRunner(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   // Posts the pending update on the next animation frame when possible, otherwise requests a layout pass
   public final void runOrRequestLayout() {
      RecyclerView view = this.recyclerView;
      if (view.hasFixedSize() && view.isAttachedToWindow()) {
         ChildViewsUpdater updater = new ChildViewsUpdater(view);
         // The updater runs on the next animation frame, not during this call.
         view.postOnAnimation(updater);
      } else {
         // A list without a fixed size, or not attached, is laid out by a request to its parents.
         view.requestLayout();
      }
   }
}
