/*
 * The component contract that injects dependencies into a ChangePhoneFragment.
 */
package app.phoneauth;

import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;

public interface ChangePhoneFragmentComponent {
    void injectFragment(ChangePhoneFragment fragment);
}
