/*
 * Looks up a string resource through the first item's resources and sets it as the title of the
 * second item.
 */
package app.databinding;

import com.rennovik.app.core.custom.CustomSettingListItem;

public final class SettingItemTextBinder {

    public static void setTextFromResource(CustomSettingListItem view,
                                           int input,
                                           CustomSettingListItem text) {
        CustomSettingListItem.bindItemTitle(text, view.getResources().getString(input));
    }
}
