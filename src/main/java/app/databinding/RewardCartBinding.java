/*
 * Holds the views of a reward-cart screen: a LinearLayout container, a header, a FrameLayout, a
 * second ConstraintLayout, a RecyclerView and five labels. It also holds an mFragment field with
 * an abstract setter, setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.project.option.RewardCartFragment;

public abstract class RewardCartBinding extends ViewDataBindingBase {
    public RewardCartFragment mFragment;

    public final LinearLayout container;

    public final ConstraintLayout header;

    public final FrameLayout mboundView1;

    public final ConstraintLayout mboundView2;

    public final RecyclerView recyclerView;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    /**
     * Fourteen view arguments arrive and ten are stored: the second ConstraintLayout, the
     * NestedScrollView, the third TextView and the ImageView are dropped. Because textView3 is
     * skipped, label3 holds the fourth TextView and label5 holds the sixth.
     */
    public RewardCartBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ConstraintLayout constraintLayout3, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
        this.header = constraintLayout;
        this.mboundView1 = frameLayout;
        this.mboundView2 = constraintLayout3;
        this.recyclerView = recyclerView;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView4;
        this.label4 = textView5;
        this.label5 = textView6;
    }

    public abstract void setFragment(RewardCartFragment rewardCartFragment);
}
