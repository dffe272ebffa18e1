/*
 * One listener type serves three screens: onClick switches on kind and acts on the stored target
 * with the stored index. Kind 1 moves the backing tab's view pager, kind 2 toggles the discover
 * detail category panel with a 200 ms rotation, slide and fade, and the default branch removes an
 * attached file from the report view model's list and writes the list back.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.project.report.ProjectReportFragment;

import java.util.ArrayList;

import kotlin.Pair;

import app.databinding.BackingTabLayoutBinding;
import discover.FullCategoryAnimatorListener;

/**
 * Shared click listener. The constructor fixes kind and the type of target: 1 for the backing
 * tab, 2 for discover detail, and 3 for the project report. Any kind other than 1 and 2 goes to
 * the report branch. What index means depends on kind.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Only the constructors set it, and each pairs it with a matching target type, so the casts in
     * onClick succeed.
     */
    public final int kind;

    /**
     * Page position for kind 1, slide distance in pixels for kind 2, list position for kind 3. It
     * is fixed at construction, not looked up at click time.
     */
    public final int index;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 1: {
                BaseFragment backingTabFragment = (BackingTabFragment) this.target;
                int tabPosition = this.index;
                int initialTab = BackingTabFragment.INITIAL_TAB;
                ((BackingTabLayoutBinding) backingTabFragment.getBinding()).viewPager.setCurrentItem(tabPosition);
                return;
            }
            case 2: {
                DiscoverDetailFragment discoverDetailFragment = (DiscoverDetailFragment) this.target;
                int offset = this.index;
                int defaultCode = DiscoverDetailFragment.defaultCode;
                // Every click turns imageView a further 180 degrees, whichever branch follows, so
                // it alternates between two orientations.
                ViewPropertyAnimator rotation = discoverDetailFragment.getBinding().imageView.animate();
                if (rotation != null) {
                    ViewPropertyAnimator rotateBy = rotation.rotationBy(180.0f);
                    if (rotateBy != null) {
                        ViewPropertyAnimator duration = rotateBy.setDuration(200L);
                        if (duration != null) {
                            duration.start();
                        }
                    }
                }
                View fullCategoryView = discoverDetailFragment.getBinding().layFullCategory;
                // A visible panel is animated out; an invisible or gone one is shown and animated
                // in.
                if (fullCategoryView.getVisibility() == View.VISIBLE) {
                    // With offset 300, overlayLayout slides to translationY -300 while fadeView
                    // goes from opaque to transparent. This branch does not change
                    // layFullCategory's visibility.
                    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(discoverDetailFragment.getBinding().overlayLayout, View.TRANSLATION_Y, -(float) offset);
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(discoverDetailFragment.getBinding().fadeView, View.ALPHA, 1.0f, 0.0f);
                    slideAnimator.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(slideAnimator, fadeAnimator);
                    // The set's duration overrides the children's, so slide and fade both last 200
                    // ms.
                    animatorSet.setDuration(200L);
                    animatorSet.addListener(new FullCategoryAnimatorListener(discoverDetailFragment));
                    animatorSet.start();
                } else {
                    View categoryView = discoverDetailFragment.getBinding().layFullCategory;
                    categoryView.setVisibility(View.VISIBLE);
                    float overlayY = discoverDetailFragment.getBinding().overlayLayout.getY();
                    // The cast truncates toward zero, so a Y such as 0.6 or -0.4 counts as 0 and
                    // the overlay is first placed at -offset. A Y left off zero by an earlier
                    // slide-out is kept.
                    if (((int) overlayY) == 0) {
                        discoverDetailFragment.getBinding().overlayLayout.setY(-(float) offset);
                    }
                    // Slides translationY back to 0 linearly while fadeView goes from transparent
                    // to opaque. This set has no listener.
                    ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(discoverDetailFragment.getBinding().overlayLayout, View.TRANSLATION_Y, 0.0f);
                    ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(discoverDetailFragment.getBinding().fadeView, View.ALPHA, 0.0f, 1.0f);
                    slideInAnimator.setInterpolator(new LinearInterpolator());
                    AnimatorSet showAnimatorSet = new AnimatorSet();
                    showAnimatorSet.playTogether(slideInAnimator, fadeInAnimator);
                    showAnimatorSet.setDuration(200L);
                    showAnimatorSet.start();
                }
                return;
            }
            default: {
                ProjectReportFragment projectReportFragment = (ProjectReportFragment) this.target;
                int itemPosition = this.index;
                int defaultIndex = ProjectReportFragment.DEFAULT_INDEX;
                ArrayList<Pair<String, String>> reportItems = projectReportFragment.getReportViewModel().getAttachedFiles().getValue();
                // itemPosition is an int, so remove(int) deletes by position: [a, b, c] with index
                // 1 becomes [a, c]. A position outside the list throws IndexOutOfBoundsException,
                // and a null list skips the removal.
                Pair<String, String> removed = reportItems != null ? reportItems.remove(itemPosition) : null;
                // The list was changed in place. Writing it back, or null if it was null, is this
                // branch's only step that passes the change to the holder.
                projectReportFragment.getReportViewModel().getAttachedFiles().setValue(reportItems);
                return;
            }
        }
    }

    public ClickHandler(BackingTabFragment target, int index){
        this.kind = 1;
        this.target = target;
        this.index = index;
    }
    public ClickHandler(DiscoverDetailFragment target, int index){
        this.kind = 2;
        this.target = target;
        this.index = index;
    }
    public ClickHandler(ProjectReportFragment target, int index){
        this.kind = 3;
        this.target = target;
        this.index = index;
    }
}
