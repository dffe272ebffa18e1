/*
 * Adapter action hook for notification rows: the id handed to onShareLink is deleted through the
 * fragment's notification view model.
 */
package base;

import com.rennovik.app.home.notification.NotificationFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

/**
 * The notification rows' long-press action: the pressed notification is deleted.
 */
public final class NotificationActionListener implements BaseListAdapter2.ItemActionListener {
    public final NotificationFragment fragment;

    public NotificationActionListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareLink(String id) {
        // A null id is ignored, so nothing is deleted.
        if (id != null) {
            fragment.getNotificationViewModel().deleteNotification(id);
        }
    }
}
