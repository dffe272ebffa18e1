/*
 * Holds the views of a project list item and two variables, a ProjectContentsViewHolder and a
 * ProjectContentsElement, which subclasses fill through setViewModel and setContents. The
 * constructor keeps eight views in final fields, and inflate creates the binding from the
 * adapter_project_list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.ProjectContentsElement;

import app.contents.ProjectContentsViewHolder;

public abstract class ProjectContentsBinding2 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final ConstraintLayout clProject;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;

    /**
     * Set only by subclasses through the abstract setters; this class never reads either field.
     */
    public ProjectContentsViewHolder mViewModel;
    public ProjectContentsElement mContents;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProjectContentsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView primaryImage, ImageView secondaryImage, ConstraintLayout rootLayout, TextView titleText,
            TextView subtitleText, TextView priceText, TextView statusText, TextView dateText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        // The ConstraintLayout argument is kept as clProject.
        this.clProject = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(ProjectContentsViewHolder viewModel);
    public abstract void setContents(ProjectContentsElement contents);

    public static ProjectContentsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast requires adapter_project_list to produce a ProjectContentsBinding2 subclass;
        // the binding component passed is null.
        return (ProjectContentsBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_project_list, root, attachToRoot, null);
    }
}
