/*
 * Holds the views of a keyword list screen, each set once at construction. These include an input
 * field with its layout, an add button, a flexbox container for keywords, an included push-setting
 * binding, and count and delete-all labels. It also holds the fragment variable that getFragment
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

public abstract class KeywordListBindingBase extends ViewDataBindingBase {

    public final TBButton btnAddKeyword;

    public final TextInputEditText etInput;

    public final FlexboxLayout keywordContainer;

    public final ActionButtonBinding2 laySystemPush;

    public final TextInputLayout tilInput;

    public final TextView keywordCountText;

    public final TextView tvDeleteAll;

    public final TextView keywordCount;

    public KeywordListFragment fragment;

    /**
     * The tvTitle parameter is stored in keywordCount, which is separate from keywordCountText.
     * Both are TextViews, so swapping these two arguments compiles but binds the wrong views.
     */
    protected KeywordListBindingBase(Object bindingComponent, View root, int localFieldCount, TBButton btnAddKeyword, TextInputEditText etInput, FlexboxLayout keywordContainer, ActionButtonBinding2 laySystemPush, TextInputLayout tilInput, TextView keywordCountText, TextView tvDeleteAll, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddKeyword = btnAddKeyword;
        this.etInput = etInput;
        this.keywordContainer = keywordContainer;
        this.laySystemPush = laySystemPush;
        this.tilInput = tilInput;
        this.keywordCountText = keywordCountText;
        this.tvDeleteAll = tvDeleteAll;
        this.keywordCount = tvTitle;
    }

    /**
     * getFragment returns the public field fragment, which is null until this setter's
     * implementation, or other code, assigns it.
     */
    public abstract void setFragment(KeywordListFragment fragment);

    public KeywordListFragment getFragment() {
        return fragment;
    }
}
