/*
 * Holds the views of a profile card: a shaped image, name, description, date and count labels, and
 * one constraint layout. The constructor keeps six of the nine views it receives, and the argument
 * named headerLayout is stored as storyLayout. The type icon, root layout and footer layout are
 * not kept, and no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBinding2 extends ViewDataBindingBase {

    public final ConstraintLayout storyLayout;

    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView nameView;

    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerLayout, ShapeableImageView imageView, ImageView typeIcon, ConstraintLayout rootLayout, LinearLayout footerLayout, TextView nameView, TextView descriptionView, TextView dateView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyLayout = headerLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.countView = countView;
    }
}
