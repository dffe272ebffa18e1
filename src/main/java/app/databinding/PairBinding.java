package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairBinding extends ViewDataBindingBase {
    @NonNull
    public final ButtonBinding leftButton;
    @NonNull
    public final ItemBinding leftItem;
    @NonNull
    public final ButtonBinding rightButton;
    @NonNull
    public final ItemBinding rightItem;

    /**
     * Both buttons come before both items, unlike the field order. Swapping arguments would bind
     * the wrong halves.
     */
    public PairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonBinding leftButton, ButtonBinding rightButton, ItemBinding leftItem, ItemBinding rightItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftItem = leftItem;
        this.rightButton = rightButton;
        this.rightItem = rightItem;
    }
}
