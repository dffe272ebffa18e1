/*
 * Keeps direct references to the views of a completion screen layout, plus a slot for the activity
 * it is bound to, so code can reach the views without lookups. A concrete subclass passes the
 * views to the constructor and implements setActivity. The constructor hands the component, root
 * and local field count to the base class, then copies the view arguments into final fields.
 * Nothing here reads or changes the views after that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.backing.BackingCompleteActivity;

public abstract class BackingCompleteBinding extends ViewDataBindingBase {

    public final com.rennovik.app.core.custom.TBButton button;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout layoutTop;
    public final LinearLayout layoutSummary;
    public final ConstraintLayout layoutA;
    public final ConstraintLayout layoutB;
    public final ConstraintLayout layoutC;
    public final FrameLayout frameLayout;
    public final ProfileBinding2 includedHeader;
    public final ActionButtonBinding2 includedBar;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecond;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final AppCompatTextView nameText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView linkText;
    public final AppCompatTextView actionText;
    public final AvatarView avatarView;

    /**
     * Fields are filled by argument position, not by name, and several are renamed on the way:
     * backingLayout becomes layoutTop, summaryLayout becomes layoutSummary and layoutMessage
     * becomes frameLayout. Many arguments share a type, so a subclass that passes two of them in
     * the wrong order still compiles but wires the wrong view to a field.
     */
    public BackingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TBButton button, LottieAnimationView lottieView, ConstraintLayout backingLayout, LinearLayout summaryLayout, ConstraintLayout layoutA, ConstraintLayout layoutB, ConstraintLayout layoutC, FrameLayout layoutMessage, NestedScrollView scrollView, FrameLayout frameLayout, ProfileBinding2 includedHeader, ActionButtonBinding2 includedBar, RecyclerView recyclerView, RecyclerView recyclerViewSecond, AppCompatTextView titleText, TextView subtitleText, TextView titleTextA, TextView descriptionText, TextView priceText, TextView subtitleTextA, AppCompatTextView nameText, TextView dateText, TextView statusText, TextView noteText, TextView linkText, AppCompatTextView actionText, AvatarView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.lottieView = lottieView;
        this.layoutTop = backingLayout;
        this.layoutSummary = summaryLayout;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.frameLayout = layoutMessage;
        this.includedHeader = includedHeader;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.avatarView = avatarView;
    }
    /**
     * Abstract; what happens to the activity, including whether the activity field gets filled, is
     * decided by the subclass.
     */
    public abstract void setActivity(BackingCompleteActivity activity);

    /**
     * Public and mutable, unlike the view fields; this class never assigns it, so it stays null
     * until a subclass or caller sets it.
     */
    public BackingCompleteActivity activity;
}
