/*
 * Holds the views of a post-writing screen, plus the activity variable, with the views fixed at
 * construction. The views include a save button, a backer-only checkbox, a content input and its
 * layout, an image picker, a scroll container, a title bar, filter labels and two included
 * bindings. The activity is supplied later through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.ImageAddView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ProjectPostWriteActivity;

public abstract class ProjectPostWriteBinding extends ViewDataBindingBase {

    public final TBButton saveButton;

    public final CheckBox cbOnlyShowBacker;

    public final TextInputEditText etContent;

    public final ImageAddView imageAddView;

    /**
     * projectCardBinding and itemBaseBinding below are bindings of included layouts. Their inner
     * views are reached through them rather than through fields of this class.
     */
    public final ProjectCardBinding4 projectCardBinding;

    public final ItemBaseBinding itemBaseBinding;

    public final FrameLayout backLayout;

    public final ConstraintLayout layBackerOption;

    public final TextInputLayout layContent;

    public final ConstraintLayout layEditBox;

    public final ScrollView svContent;

    public final ConstraintLayout titleBar;

    public final AppCompatTextView supportFilterLayout;

    public final AppCompatTextView defaultFilterLayout;

    public final AppCompatTextView tvPostDescription;

    public final TextView tvTitle;

    public ProjectPostWriteActivity postActivity;

    /**
     * Each parameter is stored in the field of the same name, in declaration order. Several share
     * a type, such as the three ConstraintLayouts and the three AppCompatTextViews, so a
     * misordered call compiles and binds the wrong view.
     */
    protected ProjectPostWriteBinding(Object bindingComponent, View root, int localFieldCount, TBButton saveButton, CheckBox cbOnlyShowBacker, TextInputEditText etContent, ImageAddView imageAddView, ProjectCardBinding4 projectCardBinding, ItemBaseBinding itemBaseBinding, FrameLayout backLayout, ConstraintLayout layBackerOption, TextInputLayout layContent, ConstraintLayout layEditBox, ScrollView svContent, ConstraintLayout titleBar, AppCompatTextView supportFilterLayout, AppCompatTextView defaultFilterLayout, AppCompatTextView tvPostDescription, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cbOnlyShowBacker = cbOnlyShowBacker;
        this.etContent = etContent;
        this.imageAddView = imageAddView;
        this.projectCardBinding = projectCardBinding;
        this.itemBaseBinding = itemBaseBinding;
        this.backLayout = backLayout;
        this.layBackerOption = layBackerOption;
        this.layContent = layContent;
        this.layEditBox = layEditBox;
        this.svContent = svContent;
        this.titleBar = titleBar;
        this.supportFilterLayout = supportFilterLayout;
        this.defaultFilterLayout = defaultFilterLayout;
        this.tvPostDescription = tvPostDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * getActivity returns postActivity, so the getter sees the activity only if an implementation
     * stores it into that field.
     */
    public abstract void setActivity(ProjectPostWriteActivity activity);

    public ProjectPostWriteActivity getActivity() {
        return postActivity;
    }
}
