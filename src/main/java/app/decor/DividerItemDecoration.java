/*
 * Draws a line in a fixed gray below each attached row of a RecyclerView, on top of the rows and
 * inset 16 dp from both sides.
 */
package app.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int dividerHeight;
    public final int inset;
    public final Paint paint = new Paint();

    /**
     * Pixel sizes and the paint color are resolved once here from the context, not on every draw.
     */
    public DividerItemDecoration(Context context) {
        this.inset = ContextExtensionsKt.dpToPx(context, 16.0f);
        this.dividerHeight = ContextExtensionsKt.dpToPx(context, 1.0f);
        this.paint.setColor(ContextCompat.getColor(context, R.color.gray_30));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, recyclerView, state);
        // For example, a 1080 px wide list on a 3x density screen (16 dp = 48 px) gets lines from
        // x 48 to x 1032.
        int i = this.inset;
        int width = recyclerView.getWidth() - this.inset;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // Counts up to the adapter's item count but indexes attached children. getChildAt returns
        // null past the last child, which the check skips, so 50 items with 8 children on screen
        // draw 8 lines.
        for (int i2 = 0; i2 < itemCount; i2++) {
            View childAt = recyclerView.getChildAt(i2);
            if (childAt != null) {
                int bottom = childAt.getBottom();
                canvas.drawLine(i, bottom, width, this.dividerHeight + bottom, this.paint);
            }
        }
    }
}
