/*
 * Declares the views of a keyword item, an icon, a root layout and a text, together with the
 * keyword it shows. How the keyword reaches the views is left to a subclass through setKeyword.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.KeywordElement;

public abstract class KeywordViewBinding extends ViewDataBindingBase {
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView keywordText;

    /**
     * Starts null and holds whatever value is assigned to it.
     */
    public KeywordElement keywordElement;

    public KeywordViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout rootLayout, TextView keywordText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.keywordText = keywordText;
    }


    public abstract void setKeyword(KeywordElement keywordElement);

    public static final int NO_VALUE = 0;
}
