/*
 * Abstract base binding that forwards the component, root and variable count to its superclass and
 * keeps only the root constraint layout and the text view as fields. The two image views and two
 * frame layouts passed to it are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBindingBase {

    public final TextView labelView;
    public final ConstraintLayout layRoot;
    
    public FrameBinding(Object bindingComponent, View root, int varCount, ImageView label0, ImageView label, ConstraintLayout rootLayout, FrameLayout label2, FrameLayout label3, TextView labelView) {
        super(bindingComponent, root, varCount);
        this.layRoot = rootLayout;
        this.labelView = labelView;
    }
}
