/*
 * Handles a menu tap for one of two activities; the constructor used decides which. For an
 * AddressActivity it launches the address picker with no item, to add a new address. For a
 * MessageActivity it opens ProjectDetailActivity with the activity's projectId as an extra, and
 * does nothing when that id is null. Both paths return false, so the tap is reported as not
 * consumed.
 */
package app.ui.wiring;

import android.content.Intent;
import android.view.MenuItem;

import com.rennovik.app.home.myinfo.settings.address.AddressActivity;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.project.ProjectDetailActivity;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    // 0: target is an AddressActivity, 1: target is a MessageActivity
    public final int type;
    /**
     * Its runtime class always matches type, because each constructor sets both together.
     */
    public final Object target;

    public MenuItemClickListener(AddressActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public MenuItemClickListener(MessageActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (type) {
            case 0: {
                // The cast holds because only the AddressActivity constructor sets type 0.
                AddressActivity activity = (AddressActivity) target;
                activity.getAddressPickLauncher().launch(null, null);
                return false;
            }
            default: {
                MessageActivity activity = (MessageActivity) target;
                String projectId = activity.projectId;
                if (projectId != null) {
                    Intent intent = new Intent(activity, ProjectDetailActivity.class);
                    intent.putExtra("ExtraParameterProjectId", projectId);
                    activity.startActivity(intent);
                }
                return false;
            }
        }
    }
}
