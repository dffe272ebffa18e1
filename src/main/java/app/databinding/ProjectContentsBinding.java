package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.ProjectContentsViewHolder2;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.ProjectContentsElement;

/**
 * Base for a project contents row; the concrete subclass implements the two bind methods below.
 */
public abstract class ProjectContentsBinding extends ViewDataBindingBase {

	public static final int DEFAULT_INDEX = 0;

	public final TBButton actionButton;
	public final ConstraintLayout constraintLayout;
	public final FrameLayout frameLayout;
	public final ImageView ivAvatar;
	public final ImageView ivCover;
	public final ImageView ivExpose;
	public final ImageView ivLike;
	public final ImageView ivShare;
	public final LinearLayout layContents;
	public final TextView tvContentsMonthly;
	public final TextView tvContentsSub;
	public final TextView tvContentsUsername;
	public final TextView tvDate;
	public final TextView tvDesc;
	public final TextView tvSupporterPrice;
	public final TextView tvSupporters;
	public final TextView tvTitle;

	/**
	 * Backing fields for the row's data and handler; they stay null until a binder sets them.
	 */
	public ProjectContentsElement mContents;
	public ProjectContentsViewHolder2 mHandler;

	/**
	 * Views are assigned to fields by argument position, not by type. Callers must keep this exact
	 * order: swapping two ImageView or TextView arguments still compiles but wires the wrong view.
	 */
	public ProjectContentsBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, ImageView imageView, ImageView imageView2, ImageView imageView6, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout, TBButton tBButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view2) {
		super(obj, view, i);
		this.ivCover = imageView;
		this.ivAvatar = imageView2;
		this.ivLike = imageView3;
		this.ivShare = imageView4;
		this.ivExpose = imageView5;
		this.layContents = linearLayout;
		this.frameLayout = frameLayout;
		this.constraintLayout = constraintLayout;
		this.actionButton = tBButton;
		this.tvTitle = textView;
		this.tvSupporters = textView2;
		this.tvDate = textView3;
		this.tvContentsSub = textView4;
		this.tvContentsUsername = textView5;
		this.tvDesc = textView6;
		this.tvSupporterPrice = textView7;
		this.tvContentsMonthly = textView8;
	}

	public abstract void bindContents(ProjectContentsElement projectContentsElement);
	public abstract void bindHandler(ProjectContentsViewHolder2 projectContentsViewHolder2);
}
