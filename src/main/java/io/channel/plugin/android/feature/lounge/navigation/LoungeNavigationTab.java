/*
 * A bottom navigation bar built on a Material TabLayout, with a blurred background. setTabItems
 * turns a list of screen types into tab item views and tabs. It records each view in a map keyed
 * by screen type, so showBadge and setSelectedTabIconColor can reach a tab by type. Tab positions
 * follow the order of the list, so the position sent to the selection listener and taken by
 * setPage is an index into that list. The constructor casts its Context to an Activity to set up
 * the blur over the activity's content root.
 */
package io.channel.plugin.android.feature.lounge.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabBinding;

import io.channel.libs.blurview.RenderScriptBlur;
import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType;
import io.channel.plugin.android.model.color.ColorSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoungeNavigationTab extends BaseView<ChViewLoungeNavigationTabBinding> {
    /**
     * LinkedHashMap keeps the order of setTabItems when iterating. If a screen type appears twice,
     * the later view replaces the earlier entry, although both tabs are added.
     */
    private final Map<LoungeScreenType, LoungeNavigationTabItemView> tabItemViews;

    public LoungeNavigationTab(Context context) {
        // Mask 6 sets both default bits, so the attribute set becomes null and the style attribute
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    // Bits of the mask mark which trailing arguments fall back to their defaults.
    public LoungeNavigationTab(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps the given attributeSet but replaces i2 with 0.
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    /**
     * Creates a tab on this bar's TabLayout with the view as its custom view. The caller still has
     * to add the tab.
     */
    private final TabLayout.Tab createTabItem(View view) {
        TabLayout.Tab tabNewTab = ((ChViewLoungeNavigationTabBinding) getBinding()).chNavigationTab.newTab();
        tabNewTab.setCustomView(view);
        return tabNewTab;
    }

    /**
     * Each call adds another listener and replaces none. Reselecting or unselecting a tab does
     * nothing; only a selection forwards the tab's position.
     */
    public final void setOnTabPositionSelectedListener(final Function1<? super Integer, Unit> onPositionSelect) {
        Intrinsics.checkNotNullParameter(onPositionSelect, "onPositionSelect");
        ((ChViewLoungeNavigationTabBinding) getBinding()).chNavigationTab.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                onPositionSelect.invoke(Integer.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
    }

    /**
     * A position with no tab gives null, so the call does nothing. A successful select() fires the
     * listeners registered in setOnTabPositionSelectedListener.
     */
    public final void setPage(int position) {
        TabLayout.Tab tabAt = ((ChViewLoungeNavigationTabBinding) getBinding()).chNavigationTab.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Applies the color to every view currently in the map, so call it after setTabItems.
     */
    public final void setSelectedTabIconColor(ColorSpec selectedIconColor) {
        Intrinsics.checkNotNullParameter(selectedIconColor, "selectedIconColor");
        Iterator<Map.Entry<LoungeScreenType, LoungeNavigationTabItemView>> it = this.tabItemViews.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().setSelectedIconColor(selectedIconColor);
        }
    }

    /**
     * Runs in three passes: it builds and records one item view per screen type, wraps each view
     * in a tab, then adds the tabs in order. Only the map is cleared here; the tabs are appended
     * to the TabLayout with addTab.
     */
    public final void setTabItems(List<? extends LoungeScreenType> screenTypes) {
        Intrinsics.checkNotNullParameter(screenTypes, "screenTypes");
        this.tabItemViews.clear();
        // collectionSizeOrDefault presizes the list to the input size, falling back to 10 when the
        // size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(screenTypes, 10));
        for (LoungeScreenType loungeScreenType : screenTypes) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            LoungeNavigationTabItemView loungeNavigationTabItemViewLoungeNavigationTabItemView = LoungeNavigationTabItemViewKt.LoungeNavigationTabItemView(context, loungeScreenType);
            this.tabItemViews.put(loungeScreenType, loungeNavigationTabItemViewLoungeNavigationTabItemView);
            arrayList.add(loungeNavigationTabItemViewLoungeNavigationTabItemView);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(createTabItem((LoungeNavigationTabItemView) it.next()));
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((ChViewLoungeNavigationTabBinding) getBinding()).chNavigationTab.addTab((TabLayout.Tab) it2.next());
        }
    }

    /**
     * If no tab was built for the screen type, the lookup gives null and no badge is shown.
     */
    public final void showBadge(int alertCount, int unreadCount, LoungeScreenType screenType) {
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        LoungeNavigationTabItemView loungeNavigationTabItemView = this.tabItemViews.get(screenType);
        if (loungeNavigationTabItemView != null) {
            loungeNavigationTabItemView.showBadge(alertCount, unreadCount);
        }
    }

    public LoungeNavigationTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * The context must be an Activity, or the cast below throws. The blur samples the activity's
     * content root at radius 8 and updates automatically.
     */
    public LoungeNavigationTab(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        this.tabItemViews = new LinkedHashMap();
        ((ChViewLoungeNavigationTabBinding) getBinding()).chViewNavigationBackground.setupWith((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).setBlurAlgorithm(new RenderScriptBlur(context)).setBlurRadius(8.0f).setBlurAutoUpdate(true).setHasFixedTransformationMatrix(true);
    }

    @Override
    public ChViewLoungeNavigationTabBinding initBinding() {
        ChViewLoungeNavigationTabBinding chViewLoungeNavigationTabBindingInflate = ChViewLoungeNavigationTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(chViewLoungeNavigationTabBindingInflate, "inflate(LayoutInflater.from(context), this, true)");
        return chViewLoungeNavigationTabBindingInflate;
    }
}
