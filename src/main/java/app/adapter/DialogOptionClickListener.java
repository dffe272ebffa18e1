/*
 * Dialog button handler that edits a reward cart held by RewardCartAdapter. The action code given
 * at construction picks the behaviour: 0 empties the whole cart, and any other value removes only
 * some items. Both paths pass the removed items to trackDeletedRewards before the list changes,
 * redraw the whole list, and then call the adapter's optional onChange callback with TRUE and the
 * selected option's type. The button index passed to onClick is ignored.
 */
package app.adapter;

import android.content.DialogInterface;

import com.rennovik.app.core.network.models.ProjectOptionElement;
import com.rennovik.app.list.adapter.RewardCartAdapter;
import com.rennovik.app.list.adapter.RewardExtraFilter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means clear the whole cart. Any other value means remove the selected option and shipping
     * extras.
     */
    public final int action;
    public final RewardCartAdapter adapter;
    public final ProjectOptionElement selectedOption;

    public DialogOptionClickListener(RewardCartAdapter rewardCartAdapter, ProjectOptionElement projectOptionElement, int i) {
        this.action = i;
        this.adapter = rewardCartAdapter;
        this.selectedOption = projectOptionElement;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                RewardCartAdapter adapter = this.adapter;
                ProjectOptionElement selectedItem = this.selectedOption;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                // Tracking runs before clear() so it is called while the list still holds every
                // item being removed.
                adapter.trackDeletedRewards(adapter.getItems());
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                // onChange may be null. In that case the cart is still changed and redrawn, but no
                // one is told.
                Function2<Boolean, String, Unit> callback = adapter.getOnChange();
                if (callback != null) {
                    callback.invoke(Boolean.TRUE, selectedItem.getType());
                }
                return;
            }
            // Any action code other than 0 lands here.
            default: {
                RewardCartAdapter adapter = this.adapter;
                ProjectOptionElement selectedItem = this.selectedOption;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                // Removed together with the reward: shipping-required extras and the selected item itself
                ArrayList<ProjectOptionElement> removedItems = new ArrayList<>();
                for (ProjectOptionElement element : adapter.getItems()) {
                    // An element is collected if it is an EXTRA whose isRequireShipping is exactly
                    // TRUE, with null counting as false, or if it equals the selected option.
                    // Example: cart [A selected, B EXTRA requiring shipping, C EXTRA not requiring
                    // shipping] collects [A, B].
                    if (Intrinsics.areEqual(element.getType(), "EXTRA") && Intrinsics.areEqual(element.isRequireShipping(), Boolean.TRUE)
                            || Intrinsics.areEqual(element, selectedItem)) {
                        removedItems.add(element);
                    }
                }
                // The collected elements are handed over in a fresh list, separate from
                // removedItems.
                adapter.trackDeletedRewards(new ArrayList<>(removedItems));
                ArrayList<ProjectOptionElement> cartItems = adapter.getItems();
                RewardExtraFilter removeCondition = new RewardExtraFilter(selectedItem);
                // The actual removal uses RewardExtraFilter's predicate for the selected option,
                // not the removedItems list built above.
                cartItems.removeIf(element -> removeCondition.invoke(element));
                // The list is refreshed after removal, even when no items remain.
                adapter.notifyDataSetChanged();
                Function2<Boolean, String, Unit> callback = adapter.getOnChange();
                if (callback != null) {
                    callback.invoke(Boolean.TRUE, selectedItem.getType());
                }
                return;
            }
        }
    }
}
