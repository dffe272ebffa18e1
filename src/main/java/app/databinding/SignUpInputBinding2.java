/*
 * Binds the sign-up form and its included agreement layout to the sign-up activity. The static
 * block declares the include at slot 4 and the id-to-slot map, and the constructor maps 18 slots,
 * adopts the included binding and builds two ClickHandler listeners. executeBindings attaches the
 * listeners when bit 4 is set, then runs the included binding. Callback 1 hides the email view and
 * requests an email-hint intent from the sign-in client. Callback 2 logs an analytics event,
 * copies the agreement checkboxes, form fields and login type data into a request body, and posts
 * it through the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.request.SocialPendingRequestBody;
import com.rennovik.app.sign.SignUpInputActivity;
import com.rennovik.app.sign.EmailHintLauncher;
import com.rennovik.app.sign.SignUpInputViewModel;
import com.rennovik.app.utils.LoginType;
import com.rennovik.app.utils.AnalyticsEvents;
import app.induce.AgreementCheckController;
import app.base.ViewExtensionsKt2;

import java.util.Map;

import callback.ClickHandler;

public class SignUpInputBinding2 extends SignUpInputBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the slot count; setIncludes registers, for the layout at slot 1, one include named
        // widget_signup_policy placed at slot 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        String[] layouts = {"widget_signup_policy"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{R.layout.widget_signup_policy};
        includes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname_title, 5);
        sViewsWithIds.put(R.id.lay_nickname, 6);
        sViewsWithIds.put(R.id.et_nickname, 7);
        sViewsWithIds.put(R.id.tv_email_title, 8);
        sViewsWithIds.put(R.id.lay_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.lay_passwords, 11);
        sViewsWithIds.put(R.id.tv_password_title, 12);
        sViewsWithIds.put(R.id.lay_password, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.lay_password_again, 15);
        sViewsWithIds.put(R.id.et_password_again, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
    }

    public final View.OnClickListener signUpClickListener;
    public final View.OnClickListener googleSignInClickListener;
    public long dirtyFlags = -1L;

    public SignUpInputBinding2(DataBindingComponent clazz, View view) {
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 18, sIncludes, sViewsWithIds));
    }

    private SignUpInputBinding2(DataBindingComponent clazz, View view, Object[] bindings) {
        // Slot 4 arrives as the included CheckBoxGroupBinding rather than as a view, because
        // sIncludes marks it as an include.
        super(clazz, view, 1, (TBButton) bindings[3], (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (TextInputLayout) bindings[9], (TextInputLayout) bindings[6], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (ConstraintLayout) bindings[11], (CheckBoxGroupBinding) bindings[4], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[12], (View) bindings[17], (View) bindings[2]);
        submitButton.setTag((Object) null);
        ViewDataBinding binding = termsInclude;
        // setContainedBinding links the included binding to this one as its container, and it runs
        // only when the include was mapped.
        if (binding != null) {
            setContainedBinding(binding);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        viewEmail.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 2 runs the sign-up submission and id 1 the email hint request.
        signUpClickListener = new ClickHandler(this, 2);
        googleSignInClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        SignUpInputActivity signUpInputActivity;
        boolean z = false;
        switch (i) {
            case 1:
                signUpInputActivity = this.activity;
                if (signUpInputActivity != null) {
                    z = true;
                }

                if (z) {
                    view = signUpInputActivity.getBinding().viewEmail;
                    // 8 is View.GONE; a gone view cannot be tapped, so no second request starts
                    // from it while it is hidden.
                    view.setVisibility(8);
                    GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                            .setServerClientId(signUpInputActivity.getString(R.string.google_server_client_id))
                            .build();
                    Task signInIntent = Identity.getSignInClient(signUpInputActivity).getSignInIntent(request);
                    EmailHintLauncher getEmails = new EmailHintLauncher(signUpInputActivity);
                    // Only a success listener is registered; the result is cast to a PendingIntent
                    // and handed to EmailHintLauncher.
                    signInIntent.addOnSuccessListener(result -> getEmails.invoke((android.app.PendingIntent) result));
                }
                break;
            case 2:
                signUpInputActivity = this.activity;
                if (signUpInputActivity != null) {
                    z = true;
                }

                if (z) {
                    // The event is tracked before the body is built, so it is logged even when no
                    // body results.
                    AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
                    com.segment.analytics.Properties properties = tracker.createBaseProperties("Sign up");
                    ((Map) properties).put("account_type", signUpInputActivity.getLoginTypeName());
                    tracker.trackEvent("Submitted Sign Up Info", properties, signUpInputActivity);
                    signUpInputActivity.showProgress(true);
                    AgreementCheckController policyHelper = signUpInputActivity.policyHelper;
                    SocialPendingRequestBody body = null;
                    // Without a policy helper no body is built, and every later step, including
                    // the post, is skipped.
                    if (policyHelper != null) {
                        SocialPendingRequestBody newBody = new SocialPendingRequestBody();
                        // Checkboxes map by position: third to marketing, fourth to privacy, fifth
                        // to terms of use, sixth to third-party privacy and first to the age
                        // check; the second checkbox is not read.
                        newBody.setAcceptMarketingServiceAgreement(policyHelper.binding.thirdCheckBox.isChecked());
                        newBody.setAcceptPrivacyServiceAgreement(policyHelper.binding.fourthCheckBox.isChecked());
                        newBody.setAcceptTermsOfUseServiceAgreement(policyHelper.binding.fifthCheckBox.isChecked());
                        newBody.setAcceptPrivacyServiceAgreementForThirdParty(policyHelper.binding.sixthCheckBox.isChecked());
                        newBody.setMoreThan14yrsOld(policyHelper.binding.firstCheckBox.isChecked());
                        body = newBody;
                    }

                    if (body != null) {
                        // String.valueOf turns a null Editable into the text "null" rather than
                        // throwing.
                        body.setFullname(String.valueOf(signUpInputActivity.getBinding().etNickname.getText()));
                    }

                    if (body != null) {
                        body.setLogin(String.valueOf(signUpInputActivity.getBinding().etEmail.getText()));
                    }

                    if (body != null) {
                        body.setPassword(String.valueOf(signUpInputActivity.getBinding().etPassword.getText()));
                    }

                    LoginType loginType;
                    // Provider, uid and access token are copied from the activity's login type,
                    // and each becomes null when the login type is unset.
                    if (body != null) {
                        loginType = signUpInputActivity.loginType;
                        String provider;
                        if (loginType != null) {
                            provider = loginType.provider;
                        } else {
                            provider = null;
                        }
                        body.setProvider(provider);
                    }

                    if (body != null) {
                        loginType = signUpInputActivity.loginType;
                        String uid;
                        if (loginType != null) {
                            uid = loginType.uid;
                        } else {
                            uid = null;
                        }

                        body.setUid(uid);
                    }

                    if (body != null) {
                        loginType = signUpInputActivity.loginType;
                        String accessToken;
                        if (loginType != null) {
                            accessToken = loginType.token;
                        } else {
                            accessToken = null;
                        }

                        body.setAccessToken(accessToken);
                    }

                    if (body != null) {
                        // Posts the body through the view model. This is reached only when a body
                        // was built.
                        signUpInputActivity.showProgress(true);
                        // The view model is fetched from the activity on each click rather than
                        // kept in this binding.
                        SignUpInputViewModel viewModel = signUpInputActivity.getSignUpViewModel();
                        viewModel.postSignUp(body);
                    }
                }
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 4 is set only by invalidateAll; the bit 2 that setActivity sets needs no rebinding,
        // because both callbacks read the activity at click time.
        if ((flags & 4L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(submitButton, signUpClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(viewEmail, googleSignInClickListener);
        }

        // Called on every pass regardless of flags, so the agreement layout runs its own pending
        // bindings even when this binding had no dirty bits.
        executeBindingsOn(termsInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Returns true if either this binding or the included one still has pending work.
        return this.termsInclude.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // Invalidating the included binding as well means a full rebind of the form also refreshes
        // the agreement layout.
        this.termsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setActivity((SignUpInputActivity) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setActivity(SignUpInputActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

}
