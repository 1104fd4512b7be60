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
      int[] attrs = RecyclerView.H0;
      RecyclerView view = this.recyclerView;
      if (view.s && view.r) {
         ChildViewsUpdater updater = view.h;
         WeakHashMap registry = ViewSupport.registry;
         // The updater runs on the next animation frame, not during this call.
         view.postOnAnimation(updater);
      } else {
         // When either view.s or view.r is unset, view.z is set before the layout request.
         view.z = true;
         view.requestLayout();
      }
   }
}
