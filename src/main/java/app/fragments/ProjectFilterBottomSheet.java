/*
 * Fills a bottom sheet's single RecyclerView with one filter group, chosen by the int extra
 * ExtraParameterFilterBottomSheet. Current values come from the SearchFilter extra. Codes 114, 115
 * and 117 build a divided list of project state, percentage or editor pick options handled by
 * FilterSelectionListener. Codes 120 and 121 build a wrapping category list handled by
 * CategoryFilterSelectionListener. FilterSelectionListener writes choices back into that same
 * SearchFilter, calls trackFilterChange and notifies filterChangedListener and
 * filterAppliedListener, which the host assigns.
 */
package app.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBaseBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.FilterCategoryAdapter;
import com.rennovik.app.list.adapter.FilterStateAdapter;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.ProjectStatus;
import com.rennovik.app.utils.SearchFilter;
import androidx.core.content.ContextCompat;
import app.decor.SpacingItemDecoration;
import app.deeplink.TextFormatKt;
import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import app.adapter.FilterData;
import app.callback.FilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProjectFilterBottomSheet extends HiltCoreBaseFragment<RecyclerBaseBinding>
{


    /**
     * sheet is only null-checked. The pair written must equal one that initViews tests, such as
     * (0, 50) for less_50, otherwise no percentage option is marked selected when the list is
     * built.
     */
    public static final void setPercentageRange(ProjectFilterBottomSheet sheet, SearchFilter searchFilter, int min_percent, int max_percent) {
        Objects.requireNonNull(sheet);
        searchFilter.minPercentage = min_percent;
        searchFilter.maxPercentage =  max_percent;
    }

    /**
     * These keys become FilterData ids in the state, percentage and editor lists.
     * FilterSelectionListener compares the returned key against these same fields, so a changed
     * value stays consistent on both sides. The other project state keys come from ProjectStatus
     * instead.
     */
    public final String allStateKey = "all_state";
    public final String allAchieveKey = "all_achieve";
    public final String less50Key = "less_50";
    public final String less75Key = "less_75";
    public final String less100Key = "less_100";
    public final String less1000Key = "less_1000";
    public final String more1000Key = "more_1000";
    public final String editorOffKey = "editor_off";
    public final String editorOnKey = "editor_on";



    @Override
    public void bindViews()
    {

    }


    /**
     * Builds one Changed Filter event from the whole current filter, not only the changed group.
     * changed_filter names the group, and is_filter is the string on or off.
     */
    public static final void trackFilterChange(ProjectFilterBottomSheet sheet, String changed_filter, boolean is_filter, SearchFilter searchFilter) {
        Objects.requireNonNull(sheet);
        AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.Companion;
        Properties properties = trackerInstance.createBaseProperties("Browse");
        properties.put("changed_filter", changed_filter);
        properties.put("is_filter", is_filter ? "on" : "off");

        properties.put("sort", FilterUtils.getSortLabel(searchFilter));
        properties.put("project_state", FilterUtils.getProjectStateLabel(searchFilter));

        // project_category is added only for a non-null filter with a non-empty category;
        // otherwise the key is left out rather than set to null.
        if (!(searchFilter != null ? (searchFilter.category == null
            || searchFilter.category.length() == 0)
            : true)) {
            properties.put("project_category", searchFilter != null ? FilterUtils.getCategoryLabel(searchFilter, sheet.requireContext()) : null);
        }
        // requireContext throws when the sheet is not attached, so tracking must happen while the
        // fragment is attached.
        properties.put("percentage", FilterUtils.getPercentageLabel(searchFilter, sheet.requireContext()));
        // is_edit_pick and mnuri are put even when null, while screen_section is added only when
        // it is set.
        properties.put("is_edit_pick", searchFilter != null ? searchFilter.editorPick : null);

        properties.put("mnuri", searchFilter != null ? searchFilter.mnuri : null);
        if (searchFilter != null && searchFilter.screenSection != null) {
            properties.put("screen_section", searchFilter.screenSection);
        }

        // getContext here returns the Hilt wrapper from HiltCoreBaseFragment, or null if the sheet
        // was never attached.
        trackerInstance.trackEvent("Changed Filter", properties, sheet.getContext());
    }

    /**
     * Left empty; initViews reads the arguments itself.
     */
    @Override
    public void readArguments(Bundle arg) {

    }

    @Override
    public void initViews()
    {
        this.getBinding().setItems(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Parcelable parcelable;
            // Above S_V2 the typed getParcelable overload is used. Older releases use the untyped
            // call plus an instanceof check, so a value of another type becomes null and nothing
            // is built.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                parcelable = bundle.getParcelable("ExtraParameterSearchFilter", SearchFilter.class);
            } else {
                Parcelable legacyParcelable = bundle.getParcelable("ExtraParameterSearchFilter");
                parcelable = legacyParcelable instanceof SearchFilter ? legacyParcelable : null;
            }
            SearchFilter extra = (SearchFilter) parcelable;
            // Without a filter extra the list stays empty. getInt returns 0 when the code key is
            // missing, and 0 matches no branch, so again nothing is built.
            if (extra != null && (bundle = this.getArguments()) != null) {
                int data = bundle.getInt("ExtraParameterFilterBottomSheet");

                // 114, 115 and 117 go to the else branch for the divided option list. 120 and 121
                // build the category list, and any other code leaves the RecyclerView without an
                // adapter.
                if (data != 114
                        && data != 115
                        && data != 117) {
                    if (data == 120
                            || data == 121) {
                        ArrayList<FilterData> items = new ArrayList<>();
                        if (extra.categories != null) {
                            // Each remaining category becomes one FilterData keyed by its id, in
                            // the collection's iteration order.
                            for (CategoryResponse it : (Iterable<CategoryResponse>) extra.categories) {
                                String name = it.getName();
                                // Skip unnamed entries and the "all" entries
                                if (name == null || name.length() == 0
                                        || Objects.equals(it.getName(), this.getString(R.string.achieve_rate_all))
                                        || Objects.equals(it.getName(), this.getString(R.string.all))) {
                                    continue;
                                }

                                // Null id or name falls back to an empty string so FilterData
                                // never receives null.
                                String id = it.getId();
                                if (id == null) {
                                    id = "";
                                }

                                String categoryName = it.getName();
                                if (categoryName == null) {
                                    categoryName = "";
                                }

                                // The item is marked when the filter's category equals this
                                // category's slug. The key stored is the id, so selection and key
                                // use different fields.
                                boolean selected = Objects.equals(extra.category, it.getSlug());

                                FilterData filterData = new FilterData(id, categoryName, selected);
                                items.add(filterData);
                            }
                        }

                        Context context = this.requireContext();
                        BaseListAdapter2 adapter = new FilterCategoryAdapter(context);
                        adapter.addItems(items);
                        // The category listener receives the same filter object, so its changes
                        // land in the SearchFilter read from the arguments.
                        adapter.listener = new CategoryFilterSelectionListener(extra, this);
                        RecyclerView rv = this.getBinding().recyclerView;
                        // Flexbox lays items left to right and wraps them into new rows instead of
                        // a single column.
                        FlexboxLayoutManager overFlowLayoutManager = new FlexboxLayoutManager(this.requireContext());
                        overFlowLayoutManager.setFlexWrap(FlexWrap.WRAP);
                        overFlowLayoutManager.setFlexDirection(FlexDirection.ROW);
                        overFlowLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        rv.setLayoutManager(overFlowLayoutManager);

                        // Fresh LayoutParams replace those from the layout file, so any
                        // constraints declared there no longer apply to the RecyclerView; only the
                        // dp side margins set below remain.
                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(/*MATCH_PARENT*/ -1, -1);
                        Context marginContext = this.requireContext();
                        layoutParams.leftMargin = ContextExtensionsKt.dpToPx(marginContext, 16.0F);
                        marginContext = this.requireContext();
                        layoutParams.rightMargin = ContextExtensionsKt.dpToPx(marginContext, 10.0F);
                        rv.setAdapter(adapter);
                        rv.setLayoutParams(layoutParams);
                    }
                } else {
                    ArrayList<FilterData> items = new ArrayList<>();
                    boolean selected;

                    FilterData filterData;
                    String label;
                    // The all item is selected when projectState is null; each other item is
                    // selected when projectState equals its ProjectStatus value.
                    if (data == 114) {
                        String key = allStateKey;
                        label = getString(R.string.filter_project_state_all);
                        selected = extra.projectState == null;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = ProjectStatus.ON_GOING.getValue();
                        label = getString(R.string.filter_project_state_on_going);
                        selected = Objects.equals(extra.projectState, ProjectStatus.ON_GOING.getValue());
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = ProjectStatus.SUCCEEDED.getValue();
                        label = getString(R.string.filter_project_state_success);
                        selected = Objects.equals(extra.projectState, ProjectStatus.SUCCEEDED.getValue());
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = ProjectStatus.PRE_LAUNCHED.getValue();
                        label = getString(R.string.filter_project_state_pre_launched);
                        selected = Objects.equals(extra.projectState, ProjectStatus.PRE_LAUNCHED.getValue());
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                    }
                    else if (data == 115) {
                        String key = allAchieveKey;
                        label = getString(R.string.achieve_rate_all);
                        // An option is selected only when both bounds equal its pair. For example,
                        // min 50 and max 75 marks less_75, while a pair such as (0, 100) matches
                        // none and leaves every option unselected.
                        selected = extra.minPercentage == 0 && extra.maxPercentage == 0;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = less50Key;
                        // less_50 and more_1000 use one-bound strings; the middle ranges use the
                        // two-bound filter_achieve_rate string, all numbers passed through
                        // formatThousands.
                        label = getString(R.string.smaller_than, TextFormatKt.formatThousands(50));
                        selected = extra.minPercentage == 0 && extra.maxPercentage == 50;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = less75Key;
                        label = getString(R.string.filter_achieve_rate, TextFormatKt.formatThousands(50), TextFormatKt.formatThousands(75));
                        selected = extra.minPercentage == 50 && extra.maxPercentage == 75;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = less100Key;
                        label = getString(R.string.filter_achieve_rate, TextFormatKt.formatThousands(75), TextFormatKt.formatThousands(100));
                        selected = extra.minPercentage == 75 && extra.maxPercentage == 100;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = less1000Key;
                        label = getString(R.string.filter_achieve_rate, TextFormatKt.formatThousands(100), TextFormatKt.formatThousands(1000));
                        selected = extra.minPercentage == 100 && extra.maxPercentage == 1000;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                        key = more1000Key;
                        label = getString(R.string.more_than, TextFormatKt.formatThousands(1000));
                        selected = extra.minPercentage == 1000 && extra.maxPercentage == 0;
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                    }
                    else if (data == 117) {

                        String key = editorOffKey;
                        label = getString(R.string.filter_editor_pick_off);
                        // Comparing with Boolean.FALSE and Boolean.TRUE means a null editorPick
                        // selects neither option.
                        selected = Objects.equals(extra.editorPick, Boolean.FALSE);
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);

                        key = editorOnKey;
                        label = getString(R.string.filter_editor_pick_on);
                        selected = Objects.equals(extra.editorPick, Boolean.TRUE);
                        filterData = new FilterData(key, label, selected);
                        items.add(filterData);
                    }

                    Context context = this.requireContext();
                    // One FilterStateAdapter serves all three groups. Its listener gets the extra,
                    // so a choice changes that filter in place.
                    BaseListAdapter2 adapter = (BaseListAdapter2) (new FilterStateAdapter(context));
                    adapter.addItems(items);
                    adapter.listener = new FilterSelectionListener(this, extra);
                    this.getBinding().recyclerView.setAdapter(adapter);
                    RecyclerView recyclerView = this.getBinding().recyclerView;
                    Context context_1 = this.requireContext();
                    // The decoration gets a 1 dp divider width, 16 dp margin and the gray_20
                    // color, each converted from dp to pixels with the current context.
                    int dividerWidth = ContextExtensionsKt.dpToPx(context_1, 1.0F);
                    context_1 = this.requireContext();
                    int margin = ContextExtensionsKt.dpToPx(context_1, 16.0F);
                    context = this.requireContext();
                    int color = ContextCompat.getColor(context, R.color.gray_20);
                    recyclerView.addItemDecoration(new SpacingItemDecoration(dividerWidth, margin, color));
                }
            }
        }

    }

    /**
     * The same exact-pair test initViews writes inline for each percentage option. For example,
     * (0, 0) is true only when both stored bounds are 0.
     */
    public final boolean isPercentageRangeSelected(SearchFilter searchFilter, int min_percent, int max_percent) {
        return searchFilter.minPercentage == min_percent && searchFilter.maxPercentage == max_percent;
    }

    public ProjectFilterBottomSheet()
    {
        // Passes the list layout up through HiltCoreBaseFragment to the base fragment.
        super(R.layout.bottom_sheet_project_filter_list);
    }

    /**
     * Assigned by the host. FilterSelectionListener reads both at every selection and skips either
     * one left null.
     */
    public Function1<? super SearchFilter, Unit> filterChangedListener;
    public Function0<Unit> filterAppliedListener;

}
