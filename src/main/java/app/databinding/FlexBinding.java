/*
 * Abstract binding that keeps a FlexboxLayout and the ConstraintLayout body of its layout as final
 * fields. Both are set once in the constructor, after the superclass has received the binding
 * component, root and local field count.
 */
package app.databinding;

public abstract class FlexBinding extends ViewDataBindingBase {

    @androidx.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBody;

    public FlexBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutBody
        , android.widget.TextView textView
        , android.widget.TextView textView0
        , android.widget.TextView textView1
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayout = flexLayout;
        this.layoutBody = layoutBody;
    }

}
