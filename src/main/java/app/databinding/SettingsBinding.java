/*
 * Abstract binding for the settings screen that keeps nine CustomSettingListItem views and a
 * SettingsActivity variable whose setter is left to a subclass. The constructor assigns the items
 * by parameter position, not by matching names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;

public abstract class SettingsBinding extends ViewDataBindingBase {
    /**
     * Not final, unlike the view fields; it is meant to be written through setActivity.
     */
    public SettingsActivity activity;

    public final CustomSettingListItem itemOne;

    public final CustomSettingListItem itemFive;
    public final CustomSettingListItem itemSix;

    public final CustomSettingListItem itemEight;
    public final CustomSettingListItem itemThree;
    public final CustomSettingListItem itemTwo;

    public final CustomSettingListItem itemNine;
    public final CustomSettingListItem deliveryAddressItem;
    public final CustomSettingListItem inactiveItem;

    public SettingsBinding(Object bindingComponenty, View root, int const_8, CustomSettingListItem itemOneParam, CustomSettingListItem itemTwoParam, CustomSettingListItem itemThreeParam, CustomSettingListItem itemFourParam, CustomSettingListItem itemFiveParam, CustomSettingListItem itemSixParam, CustomSettingListItem itemSevenParam, CustomSettingListItem itemEightParam, CustomSettingListItem itemNineParam) {
        super(bindingComponenty, root, const_8);
        // Positions map to fields as follows: itemTwoParam to itemFive, itemThreeParam to itemSix,
        // itemFourParam to itemEight, itemFiveParam to itemThree and itemSixParam to itemTwo. A
        // change in argument order therefore moves views between fields.
        this.itemOne = itemOneParam;
        this.itemFive = itemTwoParam;
        this.itemSix = itemThreeParam;

        this.itemEight = itemFourParam;
        this.itemThree = itemFiveParam;
        this.itemTwo = itemSixParam;

        // itemSevenParam, itemEightParam and itemNineParam fill itemNine, deliveryAddressItem and
        // inactiveItem.
        this.itemNine = itemSevenParam;
        this.deliveryAddressItem = itemEightParam;
        this.inactiveItem = itemNineParam;
    }

    public abstract void setActivity(SettingsActivity activity);
}
