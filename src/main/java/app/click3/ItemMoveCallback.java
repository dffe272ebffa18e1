/*
 * Enables drag-to-reorder in a RecyclerView with swiping turned off. Every move reports the source
 * and target adapter positions to MoveListener and is accepted. The allowed drag directions depend
 * on whether the layout manager is a grid.
 */
package app.click3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final MoveListener moveListener;

    public interface MoveListener {
        void onItemMoved(int i, int i2);
    }

    public ItemMoveCallback(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 15 combines UP, DOWN, LEFT and RIGHT, so grids can drag in any direction, while 3 allows
        // only UP and DOWN. A swipe flag of 0 turns swiping off.
        return recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.Callback.makeMovementFlags(15, 0) : ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Returning true makes ItemTouchHelper treat the source as now sitting at the target's
        // position. Either position can be NO_POSITION while adapter updates are pending.
        this.moveListener.onItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
