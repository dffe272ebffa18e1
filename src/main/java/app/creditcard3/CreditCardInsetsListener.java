/*
 * Sets a stored view's bottom margin to the bottom edge of the insets it receives. The v argument
 * is ignored, so the margin always goes to the constructor's view, and that view's layout params
 * must be MarginLayoutParams or the cast throws.
 */
package app.creditcard3;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CreditCardInsetsListener implements OnApplyWindowInsetsListener {
    public final View view;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
            View targetView = view;
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            // The bottom margin follows the bottom inset of inset type 2.
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = windowInsetsCompat.getInsets(2).bottom;
            // Assigning the params back requests a new layout, so the changed margin takes effect.
            targetView.setLayoutParams(layoutParams);
            return windowInsetsCompat;
    }

    public CreditCardInsetsListener(View view) {
        this.view = view;
    }
}
