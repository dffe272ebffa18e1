/*
 * Abstract binding for a project grid item. It keeps the item's images, two barriers, texts,
 * button and containers, plus two variables: the contents element and its view holder. Subclasses
 * implement bindContents and bindHandler for those variables, and inflate builds the item from the
 * adapter_project_grid_type1 layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.ProjectGridViewHolder;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.ProjectContentsElement;

public abstract class ProjectContentsBinding extends ViewDataBindingBase {

    public final ImageView imageMore;

    public final Barrier viewModel;

    public final Barrier contents;

	public static final int DEFAULT_INDEX = 0;

	public final TBButton descText;
	public final ConstraintLayout constraintLayout;
	public final FrameLayout layLike;
	public final ImageView ivAdvert;
	public final ImageView ivAdult;
	public final ImageView ivExpose;
	public final ImageView imageLike;
	public final ImageView ivPick;
	public final LinearLayout layCoupon;
	public final TextView tvAlarm;
	public final TextView creatorNameText;
	public final TextView tvDescription;
	public final TextView priceText;
	public final TextView dateText;
	public final TextView tvPercent;
	public final TextView labelText;
	public final TextView tvAlarmCount;

	/**
	 * The item's data element and view holder, both null until assigned.
	 */
	public ProjectContentsElement mContents;
	public ProjectGridViewHolder mHandler;

	/**
	 * Fields are assigned by parameter position, not by name. The first Barrier becomes contents
	 * and the second viewModel, textView becomes tvAlarmCount and textView8 tvAlarm, so callers
	 * must pass the views in exactly this order.
	 */
	public ProjectContentsBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, ImageView imageView, ImageView imageView2, ImageView imageView6, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout, TBButton tBButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view2) {
		super(obj, view, i);
	    this.imageMore = imageView5;
	    this.viewModel = barrier2;
	    this.contents = barrier;
		this.ivAdult = imageView;
		this.ivAdvert = imageView2;
		this.imageLike = imageView3;
		this.ivPick = imageView4;
		this.ivExpose = imageView5;
		this.layCoupon = linearLayout;
		this.layLike = frameLayout;
		this.constraintLayout = constraintLayout;
		this.descText = tBButton;
		this.tvAlarmCount = textView;
		this.labelText = textView2;
		this.priceText = textView3;
		this.creatorNameText = textView4;
		this.tvDescription = textView5;
		this.dateText = textView6;
		this.tvPercent = textView7;
		this.tvAlarm = textView8;
	}

	public abstract void bindContents(ProjectContentsElement projectContentsElement);
	public abstract void bindHandler(ProjectGridViewHolder projectGridViewHolder);

    public static ProjectContentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and casts the result, so the binding created for this
        // layout must extend this type or the cast throws ClassCastException.
        return (ProjectContentsBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_project_grid_type1, root, attachToRoot, null);
    }
}
