/*
 * Declares four menu entries of a help screen and the activity bound to it, leaving setActivity
 * for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceManualBinding extends ViewDataBindingBase {

    @NonNull
    public final com.rennovik.app.core.custom.MenuItemView menuFour;
    @NonNull
    public final com.rennovik.app.core.custom.MenuItemView menuOne;
    @NonNull
    public final com.rennovik.app.core.custom.MenuItemView menuThree;
    @NonNull
    public final com.rennovik.app.core.custom.MenuItemView menuTwo;
    /**
     * Public and mutable; the abstract setActivity is the declared way to change it.
     */
    public com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity mActivity;

    /**
     * Arguments come in the order four, one, three, two, and all share a type, so a swap compiles
     * but puts menus in the wrong fields.
     */
    public ServiceManualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennovik.app.core.custom.MenuItemView menuFour
        , com.rennovik.app.core.custom.MenuItemView menuOne
        , com.rennovik.app.core.custom.MenuItemView menuThree
        , com.rennovik.app.core.custom.MenuItemView menuTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuFour = menuFour;
        this.menuOne = menuOne;
        this.menuThree = menuThree;
        this.menuTwo = menuTwo;
    }
    public abstract void setActivity(@Nullable com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity activity);

}
