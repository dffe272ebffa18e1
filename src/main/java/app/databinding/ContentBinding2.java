/*
 * Abstract binding that exposes one layout's views as final fields: a stub proxy, seven text views
 * and a divider. The constructor hands the binding component, root and local field count to the
 * superclass, then stores each view argument in the field of the same name.
 */
package app.databinding;

public abstract class ContentBinding2 extends ViewDataBindingBase {

    @androidx.annotation.NonNull
    public final androidx.databinding.ViewStubProxy stub;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.TextView descView;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusView;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalView;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    public ContentBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.databinding.ViewStubProxy stub
        , android.widget.TextView nameView
        , android.widget.TextView dateView
        , android.widget.TextView priceView
        , android.widget.TextView countView
        , android.widget.TextView descView
        , android.widget.TextView statusView
        , android.widget.TextView totalView
        , android.view.View dividerView
    ) {
        // The superclass set-up runs first, so every view field is still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        // stub is a ViewStubProxy, so the view behind it exists only after the stub has been
        // inflated; the other fields hold the views themselves.
        this.stub = stub;
        this.nameView = nameView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.countView = countView;
        this.descView = descView;
        this.statusView = statusView;
        this.totalView = totalView;
        this.dividerView = dividerView;
    }

}
