/*
 * Two-page tutorial dialog for favorite categories: a ViewPager2 shows the tutorial images through
 * the nested adapter, a TabLayout labels the pages, and a page callback rewrites the title,
 * subtitle, footer and count buttons for the selected page. setupBinding wires the adapter,
 * callback, tabs and back-key listener, and onDestroy unregisters the callback. On the first page
 * the count button moves to page two and the footer dismisses; on the second page both buttons
 * dismiss.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rennovik.app.R;

import app.databinding.ImageOnlyBinding;
import app.databinding.TabPagerBinding4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CategoryTutorialDialog extends HiltBindingBaseFragment<TabPagerBinding4> {
    public static final int $stable = 0;
    /**
     * Page order follows this list; the page callback handles only positions 0 and 1, so adding
     * images needs matching branches there.
     */
    public final List<Integer> tutorialImages = CollectionsKt.listOf(new Integer[]{R.drawable.img_category_tutorial_1,
            R.drawable.img_category_tutorial_2});
    /**
     * Reassigns button texts and click listeners on every page change, replacing the listeners set
     * for the other page.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public void onPageSelected(int position) {
            if (position == 0) {
                CategoryTutorialDialog.this.getBinding().footerText.setText(CategoryTutorialDialog.this.getString(R.string.skip));
                CategoryTutorialDialog.this.getBinding().countText.setText(CategoryTutorialDialog.this.getString(R.string.next));
                // The tab indicator is hidden on the first page and shown again on the second.
                View closeImage = CategoryTutorialDialog.this.getBinding().tabIndicator;
                closeImage.setVisibility(View.GONE);
                TextView textView = CategoryTutorialDialog.this.getBinding().footerText;
                final CategoryTutorialDialog categoryTutorialDialog = CategoryTutorialDialog.this;
                textView.setOnClickListener(it -> {
                    Dialog dialog = categoryTutorialDialog.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                TextView textView2 = CategoryTutorialDialog.this.getBinding().countText;
                final CategoryTutorialDialog categoryTutorialDialog2 = CategoryTutorialDialog.this;
                // On the first page this button advances to the second page instead of closing.
                textView2.setOnClickListener(it -> categoryTutorialDialog2.getBinding().viewPager.setCurrentItem(1));
                CategoryTutorialDialog.this.getBinding().titleText.setText(CategoryTutorialDialog.this.getString(R.string.favorite_category_notification_alert_title_1));
                CategoryTutorialDialog.this.getBinding().subtitleText.setText(CategoryTutorialDialog.this.getString(R.string.favorite_category_notification_alert_sub_title_1));
            } else if (position != 1) {
            } else {
                CategoryTutorialDialog.this.getBinding().footerText.setText(CategoryTutorialDialog.this.getString(R.string.priv));
                CategoryTutorialDialog.this.getBinding().countText.setText(CategoryTutorialDialog.this.getString(R.string.confirm));
                View closeImage2 = CategoryTutorialDialog.this.getBinding().tabIndicator;
                closeImage2.setVisibility(View.VISIBLE);
                TextView textView3 = CategoryTutorialDialog.this.getBinding().footerText;
                final CategoryTutorialDialog categoryTutorialDialog3 = CategoryTutorialDialog.this;
                textView3.setOnClickListener(it -> {
                    Dialog dialog = categoryTutorialDialog3.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                TextView textView4 = CategoryTutorialDialog.this.getBinding().countText;
                final CategoryTutorialDialog categoryTutorialDialog4 = CategoryTutorialDialog.this;
                textView4.setOnClickListener(it -> {
                    Dialog dialog = categoryTutorialDialog4.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                CategoryTutorialDialog.this.getBinding().titleText.setText(CategoryTutorialDialog.this.getString(R.string.favorite_category_notification_alert_title_2));
                CategoryTutorialDialog.this.getBinding().subtitleText.setText(CategoryTutorialDialog.this.getString(R.string.favorite_category_notification_alert_sub_title_2));
            }
        }
    };

    /**
     * Pager adapter that shows one drawable per page, taken from the image id list by position.
     */
    public static final class CategoryImageAdapter extends RecyclerView.Adapter<CategoryImageAdapter.ImageViewHolder> {
        public final Context context;
        public final List<Integer> images;

        public static final class ImageViewHolder extends RecyclerView.ViewHolder {
            public final ImageOnlyBinding binding;

            public ImageViewHolder(ImageOnlyBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CategoryImageAdapter(Context context, List<Integer> images) {
            this.context = context;
            this.images = images;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.images.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // Each list entry is a drawable resource id; position 0 shows the first tutorial
            // image.
            holder.binding.imageView.setImageResource(this.images.get(position).intValue());
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(this.context);
            int none = ImageOnlyBinding.NONE;
            androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
            // RecyclerView attaches item views itself, so the binding is inflated without
            // attaching to the parent.
            ImageOnlyBinding imageOnlyBinding = ImageOnlyBinding.inflate(from, parent, false);
            return new ImageViewHolder(imageOnlyBinding);
        }
    }

    @Override // HiltBindingBaseFragment
    public void initObservers() {
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        // Removes the callback registered in setupBinding so the pager no longer calls back into
        // this fragment.
        getBinding().viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        try {
            super.onDestroy();
        } catch (Exception unused) {
        }
    }

    @Override // HiltBindingBaseFragment
    public void initData(Bundle savedInstanceState) {
    }

    @Override // HiltBindingBaseFragment
    public void setupBinding() {
        // The layout binding receives the fragment itself as its variable.
        getBinding().setViewModel(this);
        setCancelable(true);
        // The adapter gets the two-entry image list, which fixes the page count at two.
        CategoryImageAdapter categoryImageAdapter = new CategoryImageAdapter(requireContext(), this.tutorialImages);
        getBinding().viewPager.setAdapter(categoryImageAdapter);
        getBinding().viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        // Swiping is allowed, so the page callback, not only the buttons, drives page changes.
        getBinding().viewPager.setUserInputEnabled(true);
        // The mediator keeps tabs in step with the pager's pages and names each tab through
        // configureTab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                CategoryTutorialDialog.configureTab(CategoryTutorialDialog.this, tab, position);
            }
        }).attach();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Skipped when getDialog returns null, in which case no custom back handling is
            // installed.
            dialog.setOnKeyListener(new CategoryTutorialKeyListener(this));
        }
    }

    public static final void configureTab(CategoryTutorialDialog dialog, TabLayout.Tab tab, int position) {
        // Tab labels are one-based: position 0 shows "1", position 1 shows "2".
        tab.setText(String.valueOf(position + 1));
    }

    public CategoryTutorialDialog() {
        // Passes the tutorial layout resource to the base class.
        super(R.layout.dialog_category_tutorial);
    }
}
