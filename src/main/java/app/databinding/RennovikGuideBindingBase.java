/*
 * Holds the views of a guide section, each set once at construction. These are a guide image,
 * title, message and detail button, two included home-list widgets, an included thin project item
 * and two dividers. It declares no layout variables, so all content is set directly through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennovik.app.core.custom.TBButton;

public abstract class RennovikGuideBindingBase extends ViewDataBindingBase {

    public final TBButton btnViewDetail;

    public final ImageView ivGuide;

    public final ConstraintLayout layGuide;

    /**
     * This is one of two fields of the same binding type; the constructor takes them in a
     * particular order.
     */
    public final HomeListWidgetBinding secondHomeList;

    public final ProjectThinItemBinding projectThin;

    public final HomeListWidgetBinding firstHomeList;

    public final TextView tvGuideMessage;

    public final TextView tvGuideTitle;

    public final TextView tvRennovikFirst;

    public final View viewDivider;

    public final View viewDividerSimilar;

    /**
     * secondHomeList is taken before firstHomeList. Both are HomeListWidgetBinding, so passing
     * them in first-then-second order compiles but swaps the two lists.
     */
    protected RennovikGuideBindingBase(Object bindingComponent, View root, int localFieldCount, TBButton btnViewDetail, ImageView ivGuide, ConstraintLayout layGuide, HomeListWidgetBinding secondHomeList, ProjectThinItemBinding projectThin, HomeListWidgetBinding firstHomeList, TextView tvGuideMessage, TextView tvGuideTitle, TextView tvRennovikFirst, View viewDivider, View viewDividerSimilar) {
        super(bindingComponent, root, localFieldCount);
        this.btnViewDetail = btnViewDetail;
        this.ivGuide = ivGuide;
        this.layGuide = layGuide;
        this.secondHomeList = secondHomeList;
        this.projectThin = projectThin;
        this.firstHomeList = firstHomeList;
        this.tvGuideMessage = tvGuideMessage;
        this.tvGuideTitle = tvGuideTitle;
        this.tvRennovikFirst = tvRennovikFirst;
        this.viewDivider = viewDivider;
        this.viewDividerSimilar = viewDividerSimilar;
    }
}
