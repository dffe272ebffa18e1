/*
 * Abstract holder for the widget_user_site layout with a ConstraintLayout and a text view, built
 * through the static inflate method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public abstract class WidgetUserSiteBinding extends ViewDataBindingBase {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout laySite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSite;

    public WidgetUserSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout l
        , androidx.appcompat.widget.AppCompatTextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.laySite = l;
        this.tvSite = tv;
    }
    public static WidgetUserSiteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, attachToRoot false and a null component, so the caller must add
        // the root view to a container, and the cast requires the layout to be bound to a
        // WidgetUserSiteBinding subclass.
        return (WidgetUserSiteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_user_site, null, false, null);
    }
}
