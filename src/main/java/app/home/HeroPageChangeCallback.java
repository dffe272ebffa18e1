/*
 * Handles page changes in the hero banner pager. It rebinds the owning holder for the new page and
 * wraps the page number around the data list size to find the banner item. When that item carries
 * a campaign id, it reports the item's id and campaign id to the home listener along with the
 * card's list position.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.core.network.models.HeroItem;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.HomeListAdapter;

import java.util.ArrayList;

public final class HeroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HeroBannerViewHolder owner;
    public final HomeListElement element;
    /**
     * Position of the hero card in the home list, passed as the first argument of onItemAction.
     */
    public final int listPosition;

    public HeroPageChangeCallback(HeroBannerViewHolder owner, HomeListElement element, int listPosition) {
        this.owner = owner;
        this.element = element;
        this.listPosition = listPosition;
    }

    @Override
    public void onPageSelected(int page) {
        HeroBannerViewHolder holder = this.owner;
        holder.bindItem(page, holder.adapter);
        ArrayList<Object> dataList = this.element.getDataList();
        Integer index;
        HeroItem heroItem = null;
        if(dataList != null) {
            // The page number can exceed the item count, so it is wrapped: page 7 with 3 items
            // gives index 1.
            index = Integer.valueOf(page % dataList.size());
        } else {
            index = null;
        }

        if(index != null) {
            // heroItems is indexed with a position taken from the element's data list, so the two
            // lists must line up for the index to be valid.
            ArrayList<HeroItem> items = holder.heroItems;
            if(items != null) {
                heroItem = items.get(index.intValue());
            }
        }

        Integer id;
        if(heroItem != null) {
            id = Integer.valueOf(heroItem.getId());
        } else {
            id = null;
        }

        String campaignUuid = null;
        if(heroItem != null) {
            campaignUuid = heroItem.getAdsCampaignUuid();
        }

        // Only items with a campaign id are reported; campaignUuid is non-null only when heroItem
        // is, so id is never null here and String.valueOf gives its digits.
        if(campaignUuid != null) {
            holder = this.owner;
            int position = this.listPosition;
            HomeListElement homeElement = this.element;
            HomeListAdapter.HomeListener listener = holder.listener;
            if(listener != null) {
                int size;
                ArrayList<Object> currentList = homeElement.getDataList();
                if(currentList != null) {
                    size = currentList.size();
                } else {
                    size = 0;
                }

                // Wrapped the same way as above, so the reported index matches the item just
                // looked up.
                int pageIndex = page % size;
                listener.onItemAction(position, pageIndex, String.valueOf(id), campaignUuid);
            }
        }

    }
}
