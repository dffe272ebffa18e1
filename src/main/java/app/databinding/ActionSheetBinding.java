/*
 * Binding base for an action sheet that holds its delete row and its set-base row, both fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ActionSheetBinding extends ViewDataBindingBase {

    public final LinearLayout layDelete;

    public final LinearLayout laySetBase;

    protected ActionSheetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layDelete, LinearLayout laySetBase) {
        super(bindingComponent, root, localFieldCount);
        this.layDelete = layDelete;
        this.laySetBase = laySetBase;
    }
}
