/*
 * Builds and binds a RecyclerView list of filter items for a SearchFilter. applyFilter stores the
 * filter and the screen type, clears the list and adds FilterAdapterItems built from numeric codes
 * through FilterItemFactory. onBindViewHolder reads each item's code and sets the row's text, the
 * selected look of mLayout, the visibility of mFrame and mImageView2, and click listeners from the
 * current filter. Binding can also write a default sort back into that shared filter. Each
 * position is its own view type, and holders receive the context, the filter and the
 * FilterListener when they are created.
 */
package com.rennovik.app.home.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.FilterUtils;
import app.contents.CategoryFilterClickListener;
import app.contents.DiscoverFilterClickListener;
import app.contents.DiscoverFilterViewHolder;
import app.contents.FilterClickListener;
import app.contents.SearchFilterClickListener;
import app.databinding.ImageFrameBinding2;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.FilterAdapterItem;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.utils.ProjectSort;
import com.rennovik.app.utils.ProjectStatus;
import com.rennovik.app.utils.SearchFilter;

import java.util.Objects;

import ui.adapter.FilterItemFactory;

import kotlin.text.StringsKt;

public final class DiscoverFilterAdapter extends BaseListAdapter2<RecyclerView.ViewHolder, FilterAdapterItem> {

    /**
     * Used to inflate rows and read the filter preference, and passed to every holder.
     */
    public final Context context;
    /**
     * The same SearchFilter object is handed to each holder, so when a sort item falls back to a
     * default sort during binding, the change lands in this object.
     */
    public SearchFilter searchFilter;
    /**
     * Null until applyFilter runs; binding compares it only to SEARCH, so null takes the
     * non-search sort fallback.
     */
    public FilterType filterType;
    /**
     * Copied into each holder at creation, so a listener set later does not reach holders that
     * already exist.
     */
    public FilterListener filterListener;

    public DiscoverFilterAdapter(Context context, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Replaces the whole list with the items for one screen type. Each item starts from one code,
     * and every FilterItemFactory.addItem call passes it along with another code and keeps the
     * returned item. The codes match the cases in onBindViewHolder, for example 119 is the sort
     * item and 114 the status item.
     */
    public final void applyFilter(SearchFilter filter, FilterType type) {
        this.searchFilter = filter;
        this.getItems().clear();
        this.filterType = type;
        FilterAdapterItem item;
        // type must not be null: switching on a null enum throws NullPointerException, and by then
        // the list has already been cleared and the filter stored.
        switch (type) {
            case HOME:
                // HOME and HOME_COMING_SOON each add one item and differ only in the starting
                // code, 115 versus 119.
                item = new FilterAdapterItem(115);
                item = FilterItemFactory.addItem(this, item, 117);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            case HOME_COMING_SOON:
                item = new FilterAdapterItem(119);
                item = FilterItemFactory.addItem(this, item, 117);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            case DISCOVER_DETAIL_CATEGORY_ALL:
                item = new FilterAdapterItem(119);
                item = FilterItemFactory.addItem(this, item, 114);
                item = FilterItemFactory.addItem(this, item, 115);
                item = FilterItemFactory.addItem(this, item, 117);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            case DISCOVER_DETAIL:
                item = new FilterAdapterItem(119);
                item = FilterItemFactory.addItem(this, item, 114);
                this.getItems().add(item);
                this.notifyDataSetChanged();

                // A code 121 item goes between the other two only when the stored filter
                // preference is not blank. Example: with a blank preference this case adds two
                // items, otherwise three.
                if (!StringsKt.isBlank(SharedPreferenceExtentionKt.readFilterPreference(this.context))) {
                    item = new FilterAdapterItem(121);
                    this.getItems().add(item);
                    this.notifyDataSetChanged();
                }

                item = new FilterAdapterItem(115);
                item = FilterItemFactory.addItem(this, item, 117);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            case SEARCH:
                // SEARCH adds a single item built from five codes, including 120, which no other
                // case adds.
                item = new FilterAdapterItem(119);
                item = FilterItemFactory.addItem(this, item, 114);
                item = FilterItemFactory.addItem(this, item, 120);
                item = FilterItemFactory.addItem(this, item, 115);
                item = FilterItemFactory.addItem(this, item, 117);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            case COLLECTION_DETAIL:
                // COLLECTION_DETAIL starts from the status code 114 rather than the sort code 119.
                item = new FilterAdapterItem(114);
                item = FilterItemFactory.addItem(this, item, 115);
                this.getItems().add(item);
                this.notifyDataSetChanged();
                break;
            default:
        }

        // Runs after every case, so the list is refreshed once more whatever the type.
        this.notifyDataSetChanged();
    }

    /**
     * Each case sets visibility, selection and listeners for both of its states, because a rebind
     * reuses the holder and would otherwise keep the previous state. A null item leaves the holder
     * untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates DiscoverFilterViewHolder.
        DiscoverFilterViewHolder viewHolder = (DiscoverFilterViewHolder) holder;
        FilterAdapterItem filterAdapterItem = this.getItem(position);
        if (filterAdapterItem != null) {
            FilterType type = this.filterType;
            // The holder reads the filter of the latest applyFilter call, not the one it was
            // created with.
            viewHolder.filter = this.searchFilter;
            // Reset first because codes 117 and 118 add right padding only in their unselected
            // state.
            viewHolder.binding.mTextView.setPadding(0, 0, 0, 0);
            int itemType = filterAdapterItem.getType();
            String text = null;
            switch (itemType) {
                // Status item: an empty or null projectState shows mImageView2 unselected, while a
                // set one shows mFrame selected, with SearchFilterClickListener argument 1
                // attached to mFrame.
                case 114: {
                    String status = viewHolder.filter != null ? viewHolder.filter.projectState : null;
                    boolean isEmpty = status == null || status.length() == 0;

                    if (isEmpty) {
                        viewHolder.binding.mImageView2.setVisibility(View.VISIBLE);
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);
                    } else {
                        viewHolder.binding.mImageView2.setVisibility(View.GONE);
                        viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                        viewHolder.binding.mLayout.setSelected(true);

                        ImageFrameBinding2 binding = viewHolder.binding;
                        binding.mFrame.setOnClickListener(new SearchFilterClickListener(viewHolder, 1));
                    }

                    TextView textView = viewHolder.binding.mTextView;
                    // The label comes from the first ProjectStatus whose value equals
                    // projectState, checked in the order ON_GOING, PRE_LAUNCHED, SUCCEEDED,
                    // FAILED; no match gives the fixed fallback text, and a null filter leaves
                    // text null, which clears the TextView.
                    if (viewHolder.filter != null) {
                        ProjectStatus projectStatus = ProjectStatus.ON_GOING;
                        if (Objects.equals(projectStatus.getValue(), viewHolder.filter.projectState)) {
                            text = projectStatus.getLabel();
                        } else {
                            projectStatus = ProjectStatus.PRE_LAUNCHED;
                            if (Objects.equals(projectStatus.getValue(), viewHolder.filter.projectState)) {
                                text = projectStatus.getLabel();
                            } else {
                                projectStatus = ProjectStatus.SUCCEEDED;
                                if (Objects.equals(projectStatus.getValue(), viewHolder.filter.projectState)) {
                                    text = projectStatus.getLabel();
                                } else {
                                    projectStatus = ProjectStatus.FAILED;
                                    if (Objects.equals(projectStatus.getValue(), viewHolder.filter.projectState)) {
                                        text = projectStatus.getLabel();
                                    } else {
                                        text = "상태";
                                    }
                                }
                            }
                        }
                    }

                    textView.setText(text);
                    viewHolder.itemView.setOnClickListener(new DiscoverFilterClickListener(viewHolder, 1));
                    break;
                }
                // Achievement item: starts in the selected look and switches to the unselected one
                // with the achieve_rate string when FilterUtils returns null or empty text; a null
                // filter always takes that path.
                case 115: {
                    if (viewHolder.filter != null) {
                        text = FilterUtils.getAchieveRateText(viewHolder.filter, viewHolder.context);
                    }

                    viewHolder.binding.mImageView2.setVisibility(View.GONE);
                    viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                    viewHolder.binding.mLayout.setSelected(true);
                    boolean isEmpty = text == null || text.length() == 0;

                    if (isEmpty) {
                        viewHolder.binding.mTextView.setText(R.string.achieve_rate);

                        viewHolder.binding.mImageView2.setVisibility(View.VISIBLE);
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);
                    } else {
                        viewHolder.binding.mTextView.setText(text);
                    }

                    viewHolder.binding.mFrame.setOnClickListener(new CategoryFilterClickListener(viewHolder, 1));
                    viewHolder.itemView.setOnClickListener(new FilterClickListener(viewHolder, 2));
                    break;
                }
                case 117:
                    viewHolder.binding.mTextView.setText(R.string.filter_editor_pick);

                    viewHolder.binding.mImageView2.setVisibility(View.GONE);

                    // Only an explicit Boolean.FALSE gives the unselected look, with 6 dp right
                    // padding and the click on the whole row. A null filter, a null editorPick or
                    // TRUE gives the selected look, with the click on mFrame and the row click
                    // removed.
                    if (viewHolder.filter != null && Objects.equals(viewHolder.filter.editorPick, Boolean.FALSE)) {
                        viewHolder.itemView.setOnClickListener(new CategoryFilterClickListener(viewHolder, 0));
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);
                        viewHolder.binding.mTextView.setPadding(0, 0, ContextExtensionsKt.dpToPx(viewHolder.context, 6.0F), 0);
                    } else {
                        viewHolder.itemView.setOnClickListener((View.OnClickListener)null);
                        viewHolder.binding.mFrame.setOnClickListener(new FilterClickListener(viewHolder, 1));
                        viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                        viewHolder.binding.mLayout.setSelected(true);
                    }
                    break;
                case 118:
                    viewHolder.binding.mTextView.setText(R.string.filter_mnuri_card);

                    viewHolder.binding.mImageView2.setVisibility(View.GONE);

                    // Same states as code 117, applied to mnuriCard. Here the unselected branch
                    // also clears mFrame's listener, and different listener classes are attached.
                    if (viewHolder.filter == null || !Objects.equals(viewHolder.filter.mnuriCard, Boolean.FALSE)) {
                        viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                        viewHolder.binding.mLayout.setSelected(true);

                        viewHolder.itemView.setOnClickListener((View.OnClickListener)null);

                        viewHolder.binding.mFrame.setOnClickListener(new SearchFilterClickListener(viewHolder, 0));
                    } else {
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);

                        viewHolder.binding.mFrame.setOnClickListener((View.OnClickListener)null);
                        viewHolder.itemView.setOnClickListener(new FilterClickListener(viewHolder, 0));

                        viewHolder.binding.mTextView.setPadding(0, 0, ContextExtensionsKt.dpToPx(viewHolder.context, 6.0F), 0);
                    }
                    break;
                case 119: {
                    // The label comes from the first ProjectSort whose value equals filter.sort,
                    // checked in the order AMOUNT, ENDED_AT, PLEDGES, PUBLISHED_AT, OPENED_AT,
                    // POPULAR; a null filter compares as a null sort.
                    String sortValue = ProjectSort.AMOUNT.getValue();

                    if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                        viewHolder.binding.mTextView.setText(R.string.sort_price);
                    } else {
                        ProjectSort sort = ProjectSort.ENDED_AT;
                        sortValue = sort.getValue();
                        if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                            viewHolder.binding.mTextView.setText(R.string.sort_finishedAt);
                        } else {
                            sort = ProjectSort.PLEDGES;
                            sortValue = sort.getValue();
                            if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                                viewHolder.binding.mTextView.setText(R.string.sort_pledged);
                            } else {
                                sort = ProjectSort.PUBLISHED_AT;
                                sortValue = sort.getValue();
                                if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                                    viewHolder.binding.mTextView.setText(R.string.sort_new);
                                } else {
                                    sort = ProjectSort.OPENED_AT;
                                    sortValue = sort.getValue();
                                    if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                                        viewHolder.binding.mTextView.setText(R.string.sort_open);
                                    } else {
                                        sort = ProjectSort.POPULAR;
                                        sortValue = sort.getValue();
                                        if (Objects.equals(sortValue, viewHolder.filter != null ? viewHolder.filter.sort : null)) {
                                            viewHolder.binding.mTextView.setText(R.string.sort_popular);
                                        } else {
                                            // No known sort: search falls back to popular, the rest to recommended.
                                            if (type == FilterType.SEARCH) {
                                                viewHolder.binding.mTextView.setText(R.string.sort_popular);
                                                // The fallback is written into the filter itself,
                                                // which is the adapter's searchFilter object, so
                                                // later binds and anyone else holding it see the new
                                                // sort. Example: sort null on SEARCH becomes
                                                // POPULAR's value, and on any other type
                                                // RECOMMEND's.
                                                if (viewHolder.filter != null) {
                                                    sort = ProjectSort.POPULAR;
                                                    viewHolder.filter.sort = sort.getValue();
                                                }
                                            } else {
                                                viewHolder.binding.mTextView.setText(R.string.sort_recommend);
                                                if (viewHolder.filter != null) {
                                                    sort = ProjectSort.RECOMMEND;
                                                    viewHolder.filter.sort = sort.getValue();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    viewHolder.itemView.setOnClickListener(new DiscoverFilterClickListener(viewHolder, 0));

                    // Only the sort item hides mImageView1; no other case touches it.
                    View closeView = viewHolder.binding.mImageView1;
                    closeView.setVisibility(View.GONE);
                    break;
                }
                // Category item: isDefaultFilter picks between the plain category label with the
                // unselected look and FilterUtils.getCategoryText with the selected look; a null
                // filter in the selected branch sets null text.
                case 120:
                    viewHolder.binding.mImageView2.setVisibility(View.GONE);

                    viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                    viewHolder.binding.mLayout.setSelected(true);
                    if (viewHolder.isDefaultFilter()) {
                        viewHolder.binding.mTextView.setText(R.string.category);

                        viewHolder.binding.mImageView2.setVisibility(View.VISIBLE);
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);
                    } else {
                        viewHolder.binding.mTextView.setText(viewHolder.filter != null ? FilterUtils.getCategoryText(viewHolder.filter, viewHolder.context) : null);
                    }

                    viewHolder.binding.mFrame.setOnClickListener(new SearchFilterClickListener(viewHolder, 2));
                    viewHolder.itemView.setOnClickListener(new DiscoverFilterClickListener(viewHolder, 2));
                    break;
                // Same states as code 120, with the sub_category label and different listener
                // classes; the selected text comes from the same getCategoryText call.
                case 121:
                    viewHolder.binding.mImageView2.setVisibility(View.GONE);
                    viewHolder.binding.mFrame.setVisibility(View.VISIBLE);
                    viewHolder.binding.mLayout.setSelected(true);
                    if (viewHolder.isDefaultFilter()) {
                        viewHolder.binding.mTextView.setText(R.string.sub_category);

                        viewHolder.binding.mImageView2.setVisibility(View.VISIBLE);
                        viewHolder.binding.mFrame.setVisibility(View.GONE);
                        viewHolder.binding.mLayout.setSelected(false);
                    } else {
                        viewHolder.binding.mTextView.setText(viewHolder.filter != null ? FilterUtils.getCategoryText(viewHolder.filter, viewHolder.context) : null);
                    }

                    viewHolder.binding.mFrame.setOnClickListener(new CategoryFilterClickListener(viewHolder, 2));
                    viewHolder.itemView.setOnClickListener(new FilterClickListener(viewHolder, 3));
                    break;
                // Unknown codes change nothing beyond the filter and padding already set above.
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // requires.
        ImageFrameBinding2 binding = ImageFrameBinding2.inflate(LayoutInflater.from(this.context), parent, false);
        // Each holder gets the searchFilter and filterListener current when it is created. Set the
        // listener before the list is laid out; binding sets the holder's filter again.
        return new DiscoverFilterViewHolder(binding, this.context, this.searchFilter, this.filterListener);
    }

    /**
     * Using the position as the view type means a holder made for one position is never rebound to
     * another; binding therefore branches on the item's code, not on this value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Screen kinds that applyFilter builds item lists for; SEARCH also changes the sort fallback
     * during binding.
     */
    public enum FilterType {
        HOME,
        HOME_COMING_SOON,
        DISCOVER_DETAIL_CATEGORY_ALL,
        DISCOVER_DETAIL,
        SEARCH,
        COLLECTION_DETAIL
    }

    /**
     * This adapter only passes the listener to each new holder and never calls it itself.
     */
    public interface FilterListener {
        void onFilterCleared();

        void onFilterReset();

        void onItemSelected(int position);
    }
}
