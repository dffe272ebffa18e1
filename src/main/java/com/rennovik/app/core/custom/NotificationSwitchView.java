/*
 * Renders one notification settings section as rows of switches and turns user toggles into
 * (checked, setting type) callbacks. setUpData reads a section type and a list of server settings,
 * clears the target view's row container, and fills it with rows from createOptionView or
 * createSimpleOptionView, whose labels come from getLabelForType. A combined row has a main switch
 * over nested mail and push switches, and each row keeps its setting type strings in its binding
 * so the click handlers can report them later. Nested mail and push changes reach the outside only
 * after a listener is set through setOnNotificationSettingListener.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.click3.InjectableConstraintLayout;
import app.click3.SwitchCheckListener;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TextBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.NotificationSettingElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.Triple;

/**
 * Builds notification setting rows and reports each switch change to the listener as (checked,
 * setting type). setUpData first removes the target's rows, so calling it again with newer
 * settings replaces them.
 */
public final class NotificationSwitchView extends InjectableConstraintLayout {
    public static final int $stable = 0;
    public final TextBinding binding;
    /**
     * Receives nested mail and push switch changes from combined rows; while it is null, those
     * changes are not reported anywhere.
     */
    public OnNotificationSettingListener listener;

    public NotificationSwitchView(Context context, AttributeSet set) {
        super(context, set, 0);
        // Inflated with attachToParent true, so the title, description and row container become
        // children of this view.
        TextBinding inflate = TextBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
    }

    /**
     * Sets the two section texts of the given view.
     */
    public static final void bindTitles(NotificationSwitchView notificationView, String title, String description) {
        // Static, so a caller can set the titles on any instance, including the target view that
        // setUpData fills.
        notificationView.binding.setTitle(title);
        notificationView.binding.setTextValue(description);
    }

    /**
     * Maps a notification setting type to its localized label.
     */
    public final String getLabelForType(String type) {
        // Mail and push variants of one setting map to the same label; for example,
        // START_PRELAUNCHED_PROJECT_MAIL and START_PRELAUNCHED_PROJECT_PUSH both give
        // setting_interest_project_open. Several unrelated push types also share setting_push. The
        // type must be non-null, because a switch on a null String throws NullPointerException, so
        // setUpData passes an empty string instead of null.
        switch (type) {
            case "CATEGORY_PUSH":
              return getContext().getString(R.string.setting_category);

            case "COMMUNITY_LIKE_PUSH":
                return getContext().getString(R.string.setting_activity_my_post_like);

            case "LIKED_PROJECT_POST_UPDATE_PUSH":
                return getContext().getString(R.string.setting_push);

            case "ADD_REVIEW_PUSH":
                return getContext().getString(R.string.setting_only_creator_write_review);

            case "END_LIKED_PROJECT_MAIL":
                return getContext().getString(R.string.setting_interest_project_finish);

            case "END_LIKED_PROJECT_PUSH":
                return getContext().getString(R.string.setting_interest_project_finish);

            case "FOLLOW_PUSH":
                return getContext().getString(R.string.setting_activity_follow);

            case "COUPON_PUSH":
                return getContext().getString(R.string.setting_push);

            case "PLEDGED_PROJECT_POST_UPDATE_MAIL":
                return getContext().getString(R.string.setting_email);

            case "PLEDGED_PROJECT_POST_UPDATE_PUSH":
                return getContext().getString(R.string.setting_push);

            case "SUBSCRIBED_PROJECT_POST_UPDATE_PUSH":
                return getContext().getString(R.string.setting_push);

            case "START_FOLLOWED_PROJECT_MAIL":
                return getContext().getString(R.string.setting_interest_project_open_following_creator);

            case "START_FOLLOWED_PROJECT_PUSH":
                return getContext().getString(R.string.setting_interest_project_open_following_creator);

            case "KEYWORD_PUSH":
                return getContext().getString(R.string.setting_keyword);

            case "MESSAGE_MAIL":
                return getContext().getString(R.string.setting_email);

            case "MESSAGE_PUSH":
                return getContext().getString(R.string.setting_push);

            case "ADD_COMMUNITY_PUSH":
                return getContext().getString(R.string.setting_only_creator_community_post);

            case "POST_COMMENT_PUSH":
                return getContext().getString(R.string.setting_activity_community_reply);

            case "MARKETING_MAIL":
                return getContext().getString(R.string.setting_email);

            case "MARKETING_PUSH":
                return getContext().getString(R.string.setting_push);

            case "START_PRELAUNCHED_PROJECT_MAIL":
                return getContext().getString(R.string.setting_interest_project_open);

            case "START_PRELAUNCHED_PROJECT_PUSH":
                return getContext().getString(R.string.setting_interest_project_open);

            case "REVIEW_COMMENT_PUSH":
                return getContext().getString(R.string.setting_activity_my_review_creator_reply);

            default:
                // An unknown type gets an empty label instead of an exception, so its row still
                // appears, only without text.
                return "";
        }
    }

    /**
     * Inflates an option row with a main switch and nested mail / push switches.
     *
     * @param label the text label (already localized)
     * @param state0 initial state for the mail switch
     * @param state1 initial state for the push switch
     * @return the inflated View for addView(...)
     */
    public final View createOptionView(String label, boolean state0, boolean state1) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // inflate without attaching to this view
        final SwitchSettingsBinding optionBinding = SwitchSettingsBinding.inflate(inflater, this, false);

        // 1) Label text
        optionBinding.setButtonText(label);

        // 2) Setting types of the known interest-project options
        if (Objects.equals(label, getContext().getString(R.string.setting_interest_project_open))) {
            // The label, not a type, selects these strings, so it must equal exactly the text
            // getLabelForType returns for that option. The subtitle holds the mail type that
            // switchSecond reports, and the description holds the push type that switchThird
            // reports. A label matching none of the three options leaves all three texts unset.
            optionBinding.setTitleText("START_PRELAUNCHED_PROJECT");
            optionBinding.setSubtitleText("START_PRELAUNCHED_PROJECT_MAIL");
            optionBinding.setDescriptionText("START_PRELAUNCHED_PROJECT_PUSH");
        } else if (Objects.equals(label, getContext().getString(R.string.setting_interest_project_finish))) {
            optionBinding.setTitleText("END_LIKED_PROJECT");
            optionBinding.setSubtitleText("END_LIKED_PROJECT_MAIL");
            optionBinding.setDescriptionText("END_LIKED_PROJECT_PUSH");
        } else if (Objects.equals(label, getContext().getString(R.string.setting_interest_project_open_following_creator))) {
            optionBinding.setTitleText("START_FOLLOWED_PROJECT");
            optionBinding.setSubtitleText("START_FOLLOWED_PROJECT_MAIL");
            optionBinding.setDescriptionText("START_FOLLOWED_PROJECT_PUSH");
        }

        // 3) Initial switch states
        optionBinding.swNotificationOption.setChecked(state0 || state1);
        // These setChecked calls run before any listener is attached below, so building a row
        // reports nothing. The main switch is on when either channel is on; for example, mail off
        // and push on gives main on, mail off, push on.
        optionBinding.switchSecond.setChecked(state0);
        optionBinding.switchThird.setChecked(state1);

        // 4) Hide the nested switches block if both are off
        optionBinding.containerLayout.setVisibility(
                (state0 || state1) ? View.VISIBLE : View.GONE
        );

        // 5) Listeners
        optionBinding.swNotificationOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the main switch on or off forces both nested switches to the same state.
            // Each setChecked that actually changes a nested switch fires that switch's own
            // listener, so one main toggle can report the mail type and then the push type.
            optionBinding.containerLayout.setVisibility(
                    isChecked ? View.VISIBLE : View.GONE
            );
            optionBinding.switchSecond.setChecked(isChecked);
            optionBinding.switchThird.setChecked(isChecked);
        });
        optionBinding.switchSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The field is read when the click happens, so a listener set after the row was built
            // still receives the change.
            OnNotificationSettingListener listener = this.listener;
            if (listener != null) {
                // mSubtitleText holds the mail type stored by setSubtitleText above; for the
                // project-finish row this is END_LIKED_PROJECT_MAIL.
                listener.onSettingChanged(isChecked, optionBinding.mSubtitleText);
            }
        });
        optionBinding.switchThird.setOnCheckedChangeListener((buttonView, isChecked) -> {
            OnNotificationSettingListener listener = this.listener;
            if (listener != null) {
                // mDescriptionText holds the push type stored by setDescriptionText above; for the
                // following-creator row this is START_FOLLOWED_PROJECT_PUSH.
                listener.onSettingChanged(isChecked, optionBinding.mDescriptionText);
            }
        });

        // The row was inflated with this view as parent but not attached, so the caller decides
        // which container receives it.
        return optionBinding.getRoot();
    }

    /**
     * Inflates a “simple” toggle‐only view (no nested switches).
     *
     * @param label     the localized text label shown next to the switch
     * @param isChecked initial on / off state
     * @param type      the setting type reported to the listener
     * @return the inflated View for addView(...)
     */
    public final View createSimpleOptionView(String label, boolean isChecked, String type) {
        // 1) Inflate the per-switch layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // use the same binding class; only the top-level switch is used
        final SwitchSettingsBinding b  = SwitchSettingsBinding.inflate(inflater, this, false);

        // 2) Set the label text and the setting type
        b.setButtonText(label);
        // The subtitle text holds the type that SwitchCheckListener reports and keys its marketing
        // rules on.
        b.setTitleText(type);
        b.setSubtitleText(type);

        // 3) Apply initial state
        b.swNotificationOption.setChecked(isChecked);

        // 4) Wire up listener
        b.swNotificationOption.setOnCheckedChangeListener(new SwitchCheckListener(this, b, 0));

        // 5) Hide the nested switches block
         b.containerLayout.setVisibility(View.GONE);

        // The initial setChecked ran before SwitchCheckListener was attached, so only later user
        // toggles reach that listener.
        return b.getRoot();
    }

    public final void showNewsletterToast(boolean isAgreed) {
        Calendar calendar = Calendar.getInstance();
        // The agree or reject string serves as a SimpleDateFormat pattern, so its date letters are
        // replaced by the current time and its quoted text is kept. The Korean locale fixes month
        // and weekday names regardless of device language.
        String format = new SimpleDateFormat(
                isAgreed ? getContext().getString(R.string.news_letter_notification_agree) : getContext().getString(R.string.news_letter_notification_reject),
                Locale.KOREA
        ).format(calendar.getTime());
        Context context = getContext();
        ContextExtensionsKt.showToast(context, format);
    }

    public final void setOnNotificationSettingListener(OnNotificationSettingListener listener) {
        // Replaces any earlier listener; passing null stops the reporting of nested mail and push
        // changes.
        this.listener = listener;
    }

    /**
     * setUpData() expects a Triple:
     * 	•	first: String (the settings section type)
     * 	•	second: ArrayList<NotificationSettingElement>? (the settings of that section from the server)
     * 	•	third: NotificationSwitchView (the view into which the option rows are added)
     * Settings not present in the list are treated as off.
     */
    public final void setUpData(Triple<String, ? extends ArrayList<NotificationSettingElement>, NotificationSwitchView> data) {
        String str = data.getFirst();
        // The target is cleared before the section type is checked, so an unknown section type
        // leaves it empty. Calling again with newer settings therefore never stacks rows.
        data.getThird().binding.linearLayout.removeAllViews();
        switch (str) {
            case "INTEREST_PROJECT_NOTIFICATION":
                {
                    // Mail / push flags of the interest-project settings
                    boolean startPrelaunchedProjectPush = false, startPrelaunchedProjectMail = false, endLikedProjectPush = false, endLikedProjectMail = false, startFollowedProjectPush = false, startFollowedProjectMail = false, keywordPush = false, categoryPush = false;

                    // Each flag stays false unless a matching element has isActive equal to TRUE.
                    // A null isActive counts as off, and when a type appears twice the later
                    // element wins.
                    if (data.getSecond() != null) {
                        for (NotificationSettingElement child : data.getSecond()) {
                            // Elements without a type are skipped, because a switch on a null
                            // String would throw NullPointerException.
                            if (child.getType() == null) continue;
                            switch (child.getType()) {
                                case "START_PRELAUNCHED_PROJECT_PUSH":
                                    startPrelaunchedProjectPush = Boolean.TRUE.equals(child.isActive());
                                    break;
                                case "START_PRELAUNCHED_PROJECT_MAIL":
                                    startPrelaunchedProjectMail = Boolean.TRUE.equals(child.isActive());
                                    break;

                                case "END_LIKED_PROJECT_PUSH":
                                    endLikedProjectPush = Boolean.TRUE.equals(child.isActive());
                                    break;

                                case "END_LIKED_PROJECT_MAIL":
                                    endLikedProjectMail = Boolean.TRUE.equals(child.isActive());
                                    break;

                                case "START_FOLLOWED_PROJECT_PUSH":
                                    startFollowedProjectPush = Boolean.TRUE.equals(child.isActive());
                                    break;
                                case "START_FOLLOWED_PROJECT_MAIL":
                                    startFollowedProjectMail = Boolean.TRUE.equals(child.isActive());
                                    break;
                                case "KEYWORD_PUSH":
                                    keywordPush = Boolean.TRUE.equals(child.isActive());
                                    break;
                                case "CATEGORY_PUSH":
                                    categoryPush = Boolean.TRUE.equals(child.isActive());
                                    break;
                                default:
                                    break; // unknown child type
                            }
                        }
                    }

                    // The mail flag goes first and the push flag second, matching state0 (mail)
                    // and state1 (push) of createOptionView. The label comes from the push type,
                    // which getLabelForType maps to the same text createOptionView compares
                    // against.
                    data.getThird().binding.linearLayout.addView(
                            createOptionView(
                                    getLabelForType("START_PRELAUNCHED_PROJECT_PUSH"),
                                    startPrelaunchedProjectMail, startPrelaunchedProjectPush
                            )
                    );
                    data.getThird().binding.linearLayout.addView(
                            createOptionView(
                                    getLabelForType("END_LIKED_PROJECT_PUSH"),
                                    endLikedProjectMail, endLikedProjectPush
                            )
                    );
                    data.getThird().binding.linearLayout.addView(
                            createOptionView(
                                    getLabelForType("START_FOLLOWED_PROJECT_PUSH"),
                                    startFollowedProjectMail, startFollowedProjectPush
                            )
                    );
                    // Keyword and category have only a push type, so they get simple rows that
                    // report that type directly.
                    data.getThird().binding.linearLayout.addView(
                            createSimpleOptionView(
                                    getLabelForType("KEYWORD_PUSH"), keywordPush, "KEYWORD_PUSH"
                            )
                    );
                    data.getThird().binding.linearLayout.addView(
                            createSimpleOptionView(
                                    getLabelForType("CATEGORY_PUSH"), categoryPush, "CATEGORY_PUSH"
                            )
                    );

                    // Returning here keeps the interest section out of the per-element handling
                    // below.
                    return;
                }
            // These sections show exactly what the server sent, one simple row per element in list
            // order, with no fixed set of rows.
            case "MARKETING_NOTIFICATION":
            case "ACTIVITY_NOTIFICATION":
            case "ONLY_CREATOR_NOTIFICATION":
            case "PLEDGED_PROJECT_NOTIFICATION":
            case "PRELAUNCHED_PROJECT_POST_UPDATE_NOTIFICATION":
            case "COUPON_NOTIFICATION":
            case "LIKED_PROJECT_POST_UPDATE_NOTIFICATION":
            case "MESSAGE_NOTIFICATION":
                // one simple toggle per setting
                if (data.getSecond() != null && data.getSecond().isEmpty()) {
                    // An empty settings list hides the whole section.
                    data.getThird().binding.getRoot().setVisibility(View.GONE);
                } else if (data.getSecond() != null) {
                    // A null list adds no rows and leaves the target's visibility unchanged. A
                    // null type becomes an empty label and an empty reported type, and a null
                    // isActive becomes off.
                    for (NotificationSettingElement child : data.getSecond()) {
                        String childLabel = getLabelForType(child.getType() != null ? child.getType() : "");

                        View subView = createSimpleOptionView(
                                childLabel,
                                child.isActive() != null ? child.isActive() : false,
                                child.getType() != null ? child.getType() : ""
                        );
                        data.getThird().binding.linearLayout.addView(subView);
                    }
                }
                // Section types not listed above end here, with the target already cleared and
                // nothing added.
                break;
        }
    }

    public interface OnNotificationSettingListener {
        /**
         * type is the setting type string kept in the row's binding, for example MESSAGE_PUSH or
         * END_LIKED_PROJECT_MAIL.
         */
        void onSettingChanged(boolean isChecked, String type);
    }
}
