/*
 * Abstract binding for the widget_avatar_project layout that holds its two image views and its
 * card view, and builds them through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImagesBinding extends ViewDataBindingBase {
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView ivProject;

    public final ImageView ivSmallIcon;
    public final CardView layCard;

    public CardImagesBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, CardView cardView) {
        super(obj, view, i);
        this.ivProject = imageView;
        this.ivSmallIcon = imageView2;
        this.layCard = cardView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself; the result is cast to CardImagesBinding.
     */
    public static CardImagesBinding inflate(android.view.LayoutInflater inflater) {
        return (CardImagesBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_avatar_project, null, false, null);
    }
}
