/*
 * Reacts to check changes on the switches of a notification settings row, choosing its behavior by
 * mode. Mode 0 reports the row's switch, except that turning the marketing mail or push entry off
 * opens a confirmation dialog instead of reporting. Mode 1 mirrors its state onto switchSecond and
 * switchThird and shows or hides containerLayout. Mode 2 and every other value each report one
 * option and turn swNotificationOption off once both options are off. Reports go to the
 * NotificationSwitchView's listener, which may be null, so every call is guarded.
 */
package app.click3;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import java.util.Objects;

import app.databinding.SwitchSettingsBinding;

import app.induce.ConfirmDialogBuilder;

import app.listeners.ActionClickListener;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    // 어떤 스위치의 리스너인지 구분하는 값 (0~3)
    public final int mode;
    public final NotificationSwitchView switchView;
    public final SwitchSettingsBinding binding;

    /**
     * isPressed() tells a user touch apart from a setChecked call made in code, so in modes 1 to 3
     * cascaded changes update views without being reported a second time.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // Objects.equals tolerates a null subtitle, which falls to the plain report
                // branch, and the two marketing keys must match exactly.
                if (Objects.equals(binding.mSubtitleText, "MARKETING_MAIL")) {
                    if (isChecked) {
                        // The newsletter toast appears only for a user touch, but the listener is
                        // told true even when the switch was checked in code.
                        if (buttonView.isPressed()) {
                            switchView.showNewsletterToast(true);
                        }
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(true, binding.mSubtitleText);
                        }
                    } else {
                        /*
                         * 알림설정 OFF인 경우 안내 팝업
                         */
                        SwitchCompat switchCompat = binding.swNotificationOption;
                        Context context = switchView.getContext();
                        // Turning the mail option off is not reported here. Instead a dialog with
                        // the newsletter alert text and confirm and cancel labels is built, and
                        // its listeners receive switchView and the row's swNotificationOption.
                        new ConfirmDialogBuilder(context, null,
                                context.getString(R.string.alert_msg_newletter),
                                context.getString(R.string.confirm),
                                context.getString(R.string.cancel),
                                new DialogClickListener(switchView),
                                new ActionClickListener(switchCompat),
                                new SwitchCancelListener(switchCompat),
                                null, null, null, null);
                    }
                } else if (Objects.equals(binding.mSubtitleText, "MARKETING_PUSH")) {
                    if (isChecked) {
                        if (buttonView.isPressed()) {
                            // Same flow as the mail entry, but it shows the marketing toast.
                            ContextExtensionsKt.showMarketingToast(switchView.getContext(), Boolean.TRUE);
                        }
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(true, binding.mSubtitleText);
                        }
                    } else {
                        /*
                         * 알림설정 OFF인 경우 안내 팝업
                         */
                        SwitchCompat switchCompat = binding.swNotificationOption;
                        Context context = switchView.getContext();
                        // Unlike the mail entry, the first dialog listener is an
                        // ActionClickListener on switchView rather than a DialogClickListener.
                        new ConfirmDialogBuilder(context, null,
                                context.getString(R.string.alert_msg_marketing_setting),
                                context.getString(R.string.confirm),
                                context.getString(R.string.cancel),
                                new ActionClickListener(switchView),
                                new ActionClickListener(switchCompat),
                                new SwitchCancelListener(switchCompat),
                                null, null, null, null);
                    }
                } else {
                    // Any other subtitle reports the new state directly, whether or not the user
                    // pressed the switch.
                    NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                    if (listener != null) {
                        listener.onSettingChanged(isChecked, binding.mSubtitleText);
                    }
                }
                return;
            }
            case 1: {
                // Checking shows containerLayout and checks both options, and unchecking hides it
                // and clears both. These setChecked calls are not presses, so a mode 2 or default
                // listener on those switches will not report them.
                binding.containerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.switchSecond.setChecked(isChecked);
                binding.switchThird.setChecked(isChecked);
                // Only a user touch reports the parent change.
                if (buttonView.isPressed()) {
                    NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                    if (listener != null) {
                        listener.onSettingChanged(isChecked, binding.mSubtitleText);
                    }
                }
                return;
            }
            case 2: {
                if (isChecked) {
                    if (buttonView.isPressed()) {
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(isChecked, binding.mSubtitleText);
                        }
                    }
                } else {
                    // For example, with switchThird already off, unchecking this option by touch
                    // reports false and then collapses the row by clearing swNotificationOption.
                    if (buttonView.isPressed()) {
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(isChecked, binding.mSubtitleText);
                        }
                    }
                    // 두 옵션이 모두 꺼지면 상위 스위치도 끈다
                    if (!binding.switchThird.isChecked()) {
                        binding.swNotificationOption.setChecked(false);
                        binding.containerLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Reached for mode 3 and any value other than 0 to 2. It mirrors mode 2, but reports
            // mDescriptionText as the key and checks switchSecond instead of switchThird.
            default: {
                if (isChecked) {
                    if (buttonView.isPressed()) {
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(isChecked, binding.mDescriptionText);
                        }
                    }
                } else {
                    if (buttonView.isPressed()) {
                        NotificationSwitchView.OnNotificationSettingListener listener = switchView.listener;
                        if (listener != null) {
                            listener.onSettingChanged(isChecked, binding.mDescriptionText);
                        }
                    }
                    // 두 옵션이 모두 꺼지면 상위 스위치도 끈다
                    if (!binding.switchSecond.isChecked()) {
                        binding.swNotificationOption.setChecked(false);
                        binding.containerLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }

    /**
     * Both constructors only store the same three fields and differ solely in parameter order.
     */
    public SwitchCheckListener(NotificationSwitchView switchView, SwitchSettingsBinding binding, int mode) {
        this.mode = mode;
        this.switchView = switchView;
        this.binding = binding;
    }

    public SwitchCheckListener(SwitchSettingsBinding binding, NotificationSwitchView switchView, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.switchView = switchView;
    }
}
