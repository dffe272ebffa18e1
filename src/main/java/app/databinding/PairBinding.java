/*
 * Holds two side-by-side pairs as nested bindings, each made of a TextBaseBinding button and a
 * ContentsBinding2 item. The constructor takes both buttons before both items, which is a
 * different order from the field declarations, so callers must follow the parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairBinding extends ViewDataBindingBase {
    @NonNull
    public final TextBaseBinding leftButton;
    @NonNull
    public final ContentsBinding2 leftItem;
    @NonNull
    public final TextBaseBinding rightButton;
    @NonNull
    public final ContentsBinding2 rightItem;

    public PairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextBaseBinding leftButton, TextBaseBinding rightButton, ContentsBinding2 leftItem, ContentsBinding2 rightItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftItem = leftItem;
        this.rightButton = rightButton;
        this.rightItem = rightItem;
    }
}
