/*
 * Gives each RecyclerView item 2 dp of space above it and 1 dp of side spacing on the right, the
 * left or both, chosen from its adapter position.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public EdgeSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        rect.top = ContextExtensionsKt.dpToPx(this.context, 2.0f);
        // Tested before the even check, so multiples of 6 get only a right gap; positions 0 to 6
        // give right, left, both, right, both, left, right.
        if (childAdapterPosition % 3 == 0) {
            rect.right = ContextExtensionsKt.dpToPx(this.context, 1.0f);
        } else if (childAdapterPosition % 2 == 0) {
            rect.right = ContextExtensionsKt.dpToPx(this.context, 1.0f);
            rect.left = ContextExtensionsKt.dpToPx(this.context, 1.0f);
        } else {
            // Odd positions not divisible by 3 land here. So does -1, the position reported for a
            // view with no adapter position, because -1 % 3 and -1 % 2 are both -1.
            rect.left = ContextExtensionsKt.dpToPx(this.context, 1.0f);
        }
    }
}
