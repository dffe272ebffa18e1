/*
 * Binding base for a search screen. It exposes the query input, the tag flexbox, the recent,
 * result and suggestion lists with their container layouts, a toolbar and several text views to a
 * concrete subclass. The owning fragment arrives through setFragment. The constructor takes more
 * views than it keeps and stores several of them under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.rennovik.app.home.discover.SearchFragment;

public abstract class AbstractSearchBinding extends ViewDataBindingBase {

    public final TextView updateTimeText;
    /**
     * Public and non-final. Nothing in this abstract class assigns it; setting it through
     * setFragment is left to the subclass.
     */
    public SearchFragment fragment;
    @NonNull
    public final ImageView ivSearchImg;
    @NonNull
    public final FrameLayout layRemove;
    @NonNull
    public final ConstraintLayout layRelated;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final ConstraintLayout layRecentKeyword;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ConstraintLayout layRecommendKeyword;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Going by argument order, clearButton becomes ivSearchImg, recentLayout becomes
     * layRecentKeyword, resultLayout becomes layRecommendKeyword, emptyLayout becomes layRelated
     * and containerLayout becomes layRemove. searchIcon, thirdText and fourthText are not stored.
     */
    public AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText queryInput,
            FlexboxLayout tagLayout, ImageView searchIcon, ImageView clearButton, ConstraintLayout recentLayout,
            ConstraintLayout resultLayout, ConstraintLayout emptyLayout, FrameLayout containerLayout,
            RecyclerView recentList, RecyclerView resultList, RecyclerView suggestionList, Toolbar toolbar,
            TextView titleText, TextView secondText, TextView thirdText, TextView fourthText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.updateTimeText = secondText;
        this.etSearch = queryInput;
        this.tagLayout = tagLayout;
        this.ivSearchImg = clearButton;
        this.layRecentKeyword = recentLayout;
        this.layRecommendKeyword = resultLayout;
        this.layRelated = emptyLayout;
        this.layRemove = containerLayout;
        this.recentList = recentList;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFragment(@Nullable SearchFragment fragment);
}
