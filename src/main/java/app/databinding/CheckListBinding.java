/*
 * Keeps the views of a list screen as fields: a checkbox, a constraint Group, two included title
 * sub-bindings, a RecyclerView, two layout containers and a text view. It has no bound variable
 * and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckListBinding extends ViewDataBindingBase {

    public final CheckBox checkBox;
    public final Group group;
    public final TitleBaseBinding includedOne;
    public final TitleBaseBinding includedTwo;
    public final ConstraintLayout layEmpty;
    public final ConstraintLayout layoutBottom;
    public final RecyclerView rvContents;
    public final TextView emptyText;

    public CheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, View dividerView, Group group, ImageView imageView, TitleBaseBinding includedOne, TitleBaseBinding includedTwo, ConstraintLayout actionLayout1, ConstraintLayout actionLayout2, RecyclerView recyclerView, TextView emptyText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.group = group;
        this.includedOne = includedOne;
        this.includedTwo = includedTwo;
        // layEmpty and layoutBottom are filled from actionLayout1 and actionLayout2, in that
        // order, and rvContents comes from recyclerView. A caller passing views must follow
        // parameter position rather than field names.
        this.layEmpty = actionLayout1;
        this.layoutBottom = actionLayout2;
        this.rvContents = recyclerView;
        this.emptyText = emptyText;
    }
}
