/*
 * The component contract that injects dependencies into a ChangePhoneActivity.
 */
package app.phoneauth;

import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneActivity;

public interface ChangePhoneActivityComponent {
    void injectActivity(ChangePhoneActivity activity);
}
