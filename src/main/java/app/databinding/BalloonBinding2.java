/*
 * Abstract view binding for the popular-balloon widget layout. It holds the icon, the title and a
 * frame layout in final fields that the constructor sets once. The root layout passed to the
 * constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BalloonBinding2 extends ViewDataBindingBase {

    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout layDelete;
    public final ImageView icon;
    public final TextView title;

    public BalloonBinding2(Object DataBindingComponent, View view, int i, ImageView icon, ConstraintLayout rootLayout, FrameLayout container, TextView title) {
        super(DataBindingComponent, view, i);

        this.icon = icon;

        this.layDelete = container;

        this.title = title;

    }

    /**
     * Inflates the layout with no parent, unattached and with no binding component, then casts the
     * result to this type.
     */
    public static BalloonBinding2 inflate(android.view.LayoutInflater inflater) {
        return (BalloonBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_balloon_popular, null, false, null);
    }
}
