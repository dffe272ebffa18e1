/*
 * Spaces the cells of a RecyclerView grid with spanCount columns. Each item's left and right
 * insets come from its column, so neighbouring cells share spacing evenly. Every item gets
 * verticalSpacing above and below it, with an optional different top inset for the first row.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final Integer firstRowTop;
    public final int spacing;
    public final int spanCount;
    public final int verticalSpacing;

    // Leaves firstRowTop unset.
    public GridSpacingItemDecoration(int i, int i2, boolean z, int i3, Integer num, int i4) {
        this(i, i2, z, i3, null);
    }

    public GridSpacingItemDecoration(int i, int i2, boolean z, int i3) {
        this(i, i2, z, i3, null);
    }

    /**
     * Arguments in order are spanCount, spacing, includeEdge, verticalSpacing and firstRowTop; the
     * spacings are pixel values written straight into outRect.
     */
    public GridSpacingItemDecoration(int i, int i2, boolean z, int i3, Integer num) {
        this.spanCount = i;
        this.spacing = i2;
        this.includeEdge = z;
        this.verticalSpacing = i3;
        this.firstRowTop = num;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = this.spanCount;
        // The column is the position modulo spanCount; a spanCount of 0 puts every item in column
        // 0.
        int i2 = i != 0 ? childAdapterPosition % i : 0;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right insets of 30/10,
        // 20/20 and 10/30. The outer edges get the full 30, and each inner gap is 10 + 20.
        if (this.includeEdge) {
            int i3 = this.spacing;
            rect.left = i3 - ((i2 * i3) / i);
            rect.right = ((i2 + 1) * i3) / i;
        } else if (i == 1) {
            rect.left = this.spacing;
            rect.right = rect.left;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0, leaving the outer edges
            // flush while the inner gaps stay 30.
            int i4 = this.spacing;
            rect.left = (i2 * i4) / i;
            rect.right = i4 - (((i2 + 1) * i4) / i);
        }
        // Top and bottom both get verticalSpacing, so rows end up twice that far apart.
        int i5 = this.verticalSpacing;
        rect.top = i5;
        rect.bottom = i5;
        Integer num = this.firstRowTop;
        // When set, this replaces the top offset of items in the first row.
        if (num != null && childAdapterPosition < i) {
            rect.top = num.intValue();
        }
    }
}
