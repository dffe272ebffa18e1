/*
 * Renders the settings header for either a channel or a user from an immutable State. The caller
 * builds a State.Channel or State.User and passes it to setState. setState first fills the shared
 * avatar and name. It then branches on the subtype to show or hide the homepage link, the contact
 * details, the contact prompt and the edit button. Each branch sets visibility on the views it
 * owns every time it runs, so the same header can receive a different state later and redraw
 * itself.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSettingsHeaderBinding;
import com.dordavel.channel.plugin.android.util.IntentUtils;
import com.dordavel.channel.plugin.android.util.ParseUtils;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.enumerate.BindingLifecycle;
import io.channel.plugin.android.extension.ResourceExtensionsKt;
import io.channel.plugin.android.extension.TextViewExtensionsKt;
import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsActivity;
import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.entity.ProfileEntity;
import io.channel.plugin.android.model.text.TextSpec;

public final class SettingsHeaderView extends BaseView<ChPluginViewSettingsHeaderBinding> {

    public SettingsHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public SettingsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public BindingLifecycle getBindingLifecycle() {
        return BindingLifecycle.VIEW;
    }

    @NonNull
    @Override
    public ChPluginViewSettingsHeaderBinding initBinding() {
        // Attaches the inflated layout to this view, which then acts as its root container.
        ChPluginViewSettingsHeaderBinding inflated = ChPluginViewSettingsHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        return inflated;
    }

    public void setState(@NonNull State state) {
        // These common steps run for both subtypes. The name colour is reset and bold is switched
        // on here, before any branch adjusts them.
        getBinding().chAvatarSettingsHeader.set(state.getProfile());
        getBinding().chTextSettingsHeaderName.setText(state.getName());
        getBinding().chTextSettingsHeaderName.setTextColor(new ColorSpec.Semantic(R.color.ch_txt_black_darkest));
        TextViewExtensionsKt.setBold(getBinding().chTextSettingsHeaderName, true);

        // State has a private constructor, so only its nested Channel and User classes can extend
        // it. These two branches therefore cover every state built in this file.
        if (state instanceof State.Channel) {
            State.Channel chState = (State.Channel) state;

            // A channel header always shows the name and hides the user-only contact layout and
            // edit button.
            getBinding().chTextSettingsHeaderName.setVisibility(View.VISIBLE);
            getBinding().chLayoutSettingsHeaderUserDescription.setVisibility(View.GONE);
            getBinding().chButtonSettingsHeaderEdit.setVisibility(View.GONE);

            ChTextView descriptionView = getBinding().chTextSettingsHeaderDescription;
            CharSequence channelUrl = chState.getHomepageUrl();
            // A null or empty URL hides the line. For example, "" gives a length of 0, so the
            // description is set to GONE.
            if (!(channelUrl == null || channelUrl.length() == 0)) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(chState.getHomepageUrl());
                // The click reads the URL from the captured state, so it opens the same address
                // that is shown.
                descriptionView.setOnClickListener(v -> IntentUtils
                        .setUrl(getContext(), chState.getHomepageUrl())
                        .startActivity());
            } else {
                descriptionView.setVisibility(View.GONE);
            }
        } else if (state instanceof State.User) {
            State.User userState = (State.User) state;

            ChTextView nameView = getBinding().chTextSettingsHeaderName;
            // showName exists only on User, so only this branch can hide the name.
            if (userState.getShowName()) {
                nameView.setVisibility(View.VISIBLE);
                // Replaces the plain text set above with a TextSpec built from the same name.
                nameView.setTextSpec(new TextSpec.Plain(state.getName()));
                // Bold is used only for a non-empty name. A null name or "" turns bold off again
                // after the common step turned it on.
                TextViewExtensionsKt.setBold(nameView, !(state.getName() == null || state.getName().length() == 0));
            } else {
                nameView.setVisibility(View.GONE);
            }

            ChTextView descriptionView = getBinding().chTextSettingsHeaderDescription;
            // With no phone number and no email, the description shows the translated "ch.contact"
            // text instead of contact data.
            if (!userState.getHasContact()) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(ResourceExtensionsKt.translate("ch.contact", getContext()));
                // Clears any listener left from an earlier Channel state, so tapping the prompt no
                // longer opens that homepage.
                descriptionView.setOnClickListener(null);
            } else {
                descriptionView.setVisibility(View.GONE);
            }

            View userDescriptionLayout = getBinding().chLayoutSettingsHeaderUserDescription;
            // The contact layout is the counterpart of the prompt above: exactly one of the two is
            // visible for a User.
            if (userState.getHasContact()) {
                userDescriptionLayout.setVisibility(View.VISIBLE);

                ChTextView phoneNumberView = getBinding().chTextSettingsHeaderMobileNumber;
                String mobileNumber = userState.getMobileNumber();
                // Only null hides the number. An empty string still shows the line, with whatever
                // formatPhoneNumber returns.
                if (mobileNumber == null) {
                    phoneNumberView.setVisibility(View.GONE);
                } else {
                    phoneNumberView.setVisibility(View.VISIBLE);
                    phoneNumberView.setText(ParseUtils.formatPhoneNumber(getContext(), mobileNumber));
                }

                ChTextView emailView = getBinding().chTextSettingsHeaderEmail;
                String email = userState.getEmail();
                if (email == null) {
                    emailView.setVisibility(View.GONE);
                } else {
                    emailView.setVisibility(View.VISIBLE);
                    emailView.setText(email);
                }

                View bulletView = getBinding().chImageSettingsHeaderBullet;
                // The bullet separates the two values, so it needs both. For example, a phone
                // number with a null email hides it.
                boolean shouldShowBullet = mobileNumber != null && email != null;
                if (shouldShowBullet) {
                    bulletView.setVisibility(View.VISIBLE);
                } else {
                    bulletView.setVisibility(View.GONE);
                }
            } else {
                userDescriptionLayout.setVisibility(View.GONE);
            }

            BezierButton editButton = getBinding().chButtonSettingsHeaderEdit;
            // The edit button appears until allQualified is true and opens
            // FollowUpContactSettingsActivity.
            if (!userState.getAllQualified()) {
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(v -> IntentUtils
                        .setNextActivity(getContext(), FollowUpContactSettingsActivity.class)
                        .startActivity());
            } else {
                editButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Immutable input for setState. The name and profile are shared, and each subclass adds the
     * fields its branch reads.
     */
    public static abstract class State {
        @Nullable
        private final String name;

        @NonNull
        private final ProfileEntity profile;

        /**
         * Being private, this constructor limits subclasses to the nested Channel and User.
         */
        private State(@Nullable String name, @NonNull ProfileEntity profile) {
            this.name = name;
            this.profile = profile;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        @NonNull
        public final ProfileEntity getProfile() {
            return profile;
        }

        public static final class Channel extends State {
            @Nullable
            private final String homepageUrl;

            public Channel(@Nullable String name, @NonNull ProfileEntity profile, @Nullable String homepageUrl) {
                super(name, profile);
                this.homepageUrl = homepageUrl;
            }

            @Nullable
            public final String getHomepageUrl() {
                return homepageUrl;
            }
        }

        public static final class User extends State {
            /**
             * Read only to decide whether the edit button is shown.
             */
            private final boolean allQualified;

            @Nullable
            private final String email;

            /**
             * Not passed in by callers. It is derived in the constructor from the two contact
             * fields.
             */
            private final boolean hasContact;

            @Nullable
            private final String mobileNumber;

            private final boolean showName;

            public User(@Nullable String name,
                        @NonNull ProfileEntity profile,
                        @Nullable String mobileNumber,
                        @Nullable String email,
                        boolean allQualified,
                        boolean showName) {
                super(name, profile);
                this.mobileNumber = mobileNumber;
                this.email = email;
                this.allQualified = allQualified;
                this.showName = showName;
                // True when at least one field is non-null. An empty string still counts as a
                // contact, for example an email of "" with a null number.
                this.hasContact = mobileNumber != null || email != null;
            }

            public final boolean getAllQualified() {
                return allQualified;
            }

            @Nullable
            public final String getEmail() {
                return email;
            }

            public final boolean getHasContact() {
                return hasContact;
            }

            @Nullable
            public final String getMobileNumber() {
                return mobileNumber;
            }

            public final boolean getShowName() {
                return showName;
            }
        }
    }
}
