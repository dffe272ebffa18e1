/*
 * Shows review keywords as ranked bar rows with counts, collapsed to the first three until the
 * more control is tapped. setKeywords copies the given elements into the view's own list, shows
 * the more control only when there are more than three, and calls renderKeywords. The click
 * handler flips expanded and renders again. renderKeywords rebuilds every row from the stored list
 * and scales each bar by the keyword's share of the total count.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.LayoutTextPairBinding;
import app.databinding.ProgressBinding4;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ReviewKeywordElement;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ReviewSummaryView extends ConstraintLayout {
    public static final int $stable = 0;
    public final LayoutTextPairBinding binding;
    /**
     * This flag survives setKeywords, so a new list keeps the current expanded or collapsed state.
     */
    public boolean expanded;
    /**
     * Owned by this view and refilled by setKeywords, so later additions or removals in the
     * caller's list do not show here.
     */
    public final ArrayList<ReviewKeywordElement> keywords;

    public ReviewSummaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutTextPairBinding inflate = LayoutTextPairBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        this.keywords = new ArrayList<>();
        // toggles between the first three keywords and all of them
        inflate.layMore.setOnClickListener(v -> {
            this.expanded = !this.expanded;
            renderKeywords();
        });
    }

    public final void renderKeywords() {
        // Earlier rows are removed first, so toggling never duplicates them.
        this.binding.valueView.removeAllViews();
        Iterator<ReviewKeywordElement> it = this.keywords.iterator();
        // The total covers all keywords, not only the shown ones, so bars keep the same scale when
        // collapsed. Null counts add 0.
        int total = 0;
        while (it.hasNext()) {
            Integer count = it.next().getCount();
            total += count != null ? count.intValue() : 0;
        }
        int index = 0;
        // take returns the whole list when it has fewer than three items, so short lists need no
        // separate check.
        for (Object obj : CollectionsKt.take(this.keywords, this.expanded ? this.keywords.size() : 3)) {
            int nextIndex = index + 1;
            ReviewKeywordElement reviewKeywordElement = (ReviewKeywordElement) obj;
            ProgressBinding4 inflate = ProgressBinding4.inflate(LayoutInflater.from(getContext()), null, false);
            inflate.valueView.setText(reviewKeywordElement.getEmoji() + " " + reviewKeywordElement.getKeyword());
            TextView textView = inflate.titleView;
            Integer keywordCount = reviewKeywordElement.getCount();
            int countValue = keywordCount != null ? keywordCount.intValue() : 0;
            String countText;
            if (countValue >= 10000) {
                // counts from ten thousand on are shown in units of ten thousand, one decimal
                double tenThousands = Math.floor((double) countValue / 10000 * 10) / 10;
                String formatted = "0";
                if (!Double.isNaN(tenThousands)) {
                    DecimalFormat formatter = new DecimalFormat("#.##");
                    formatted = formatter.format(tenThousands);
                }
                countText = formatted + '\ub9cc';
            } else {
                countText = String.valueOf(countValue);
            }
            textView.setText(countText);
            Integer progressCount = reviewKeywordElement.getCount();
            // The bar value is the count's share of the total times 350; for example, 50 of 100
            // gives 175. A total of 0 makes the float division NaN, and the int cast turns NaN
            // into 0.
            inflate.progressIndicator.setProgress(progressCount != null ? (int) ((((float) progressCount.intValue()) / total) * 350) : 0);
            ProgressBar progressBar = inflate.progressIndicator;
            // lower-ranked rows fade out
            progressBar.setAlpha(index > 9 ? 0.1f : index == 0 ? 1.0f : 1.0f - (index * 0.1f));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Context context = getContext();
            layoutParams.topMargin = ContextExtensionsKt.dpToPx(context, 12.0f);
            this.binding.valueView.addView(inflate.getRoot(), layoutParams);
            index = nextIndex;
        }
    }

    public final void setKeywords(ArrayList<ReviewKeywordElement> arrayList) {
        // A null list keeps the previous keywords, but the more control and the rows are still
        // refreshed.
        if (arrayList != null) {
            this.keywords.clear();
            this.keywords.addAll(arrayList);
        }
        View view = this.binding.layMore;
        view.setVisibility(this.keywords.size() > 3 ? View.VISIBLE : View.GONE);
        renderKeywords();
    }

    public final void setCreatorName(String name) {
        this.binding.subtitleText.setText(getContext().getString(R.string.review_creator, name));
    }
}
