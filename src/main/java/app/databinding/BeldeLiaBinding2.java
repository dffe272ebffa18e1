/*
 * Binds a URL entry screen to its fragment. The layout includes a row binding at slot 4 inside the
 * container at slot 3, and this class forwards rebinding, pending checks, invalidation and the
 * lifecycle owner to that included binding. A single click handler, attached to errorText, runs
 * _internalCallbackOnClick. That method validates the typed URL against the fragment's state and
 * parameter type, then asks the fragment's view model to save it. Each failed check shows an error
 * on laySite and stops the flow; only input that passes every check reaches showProgress and a
 * save call.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParseException;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaViewModel;

import app.base.ViewExtensionsKt2;
import app.deeplink.ViewUtils;

import callback.ClickHandler;

import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class BeldeLiaBinding2 extends BeldeLiaBinding implements ClickHandler.Listener {

    /**
     * Describes the included row layout so mapBindings places its binding at slot 4 in an array of
     * 9.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 2 marks a new fragment and bit 4 marks the listener still to attach. -1 sets all bits
     * until invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click id 1. It is the only handler, so _internalCallbackOnClick ignores the id.
     */
    public final View.OnClickListener mCallback2;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includes;
        includes.setIncludes(3, new String[]{"itemview_idus_url"}, new int[]{4}, new int[]{R.layout.itemview_idus_url});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_introduce, 5);
        sparseIntArray.put(R.id.lay_et_url, 6);
        sparseIntArray.put(R.id.lay_site, 7);
        sparseIntArray.put(R.id.et_site, 8);
    }

    public BeldeLiaBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private BeldeLiaBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The argument order must match the parent constructor. The included row from slot 4
        // becomes incUrl and is registered as a contained binding, so this binding drives its
        // updates.
        super(dataBindingComponent, view, 1, (TextInputEditText) objArr[8], (CompatRowBinding) objArr[4], (ConstraintLayout) objArr[6], (TextInputLayout) objArr[7], (TextView) objArr[2], (AppCompatTextView) objArr[5]);
        ViewDataBinding clearableInputBinding = this.incUrl;
        if (clearableInputBinding != null) {
            setContainedBinding(clearableInputBinding);
        }
        ((FrameLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        ((ConstraintLayout) objArr[3]).setTag(null);
        this.errorText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing when no fragment is set. The error on laySite is cleared first, so an earlier
     * message does not remain when every check now passes.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = !(this.fragment == null);
        if (z) {
            BeldeLiaFragment beldeLiaFragment = this.fragment;
            BeldeLiaBinding binding = beldeLiaFragment.getBinding();
            TextInputLayout textInputLayout3 = binding.laySite;
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "laySite");
            ViewUtils.setErrorText(textInputLayout3, (String) null);
            // Only one URL may be registered.
            if (!(beldeLiaFragment.getUrl() == null || beldeLiaFragment.getUrl().length() == 0)) {
                TextInputLayout textInputLayout4 = binding.laySite;
                Intrinsics.checkNotNullExpressionValue(textInputLayout4, "laySite");
                ViewUtils.setErrorText(textInputLayout4, beldeLiaFragment.getString(R.string.url_register_only_one));
                return;
            }
            // Each pattern applies only to its own parameter type; a type equal to neither skips
            // both and goes straight to the length check. Both patterns require a "/" path after
            // the domain, so a bare domain with no trailing slash fails, while the same domain
            // followed by "/abc" matches. The ^ anchor makes find test from the start of the text.
            if (!Intrinsics.areEqual(beldeLiaFragment.getParameterType(), "IDUS") || Pattern.compile("^((http|https)://)?(www.)?idus\\.(com|kr)(/.*)").matcher(String.valueOf(binding.inputText.getText())).find()) {
                if (!Intrinsics.areEqual(beldeLiaFragment.getParameterType(), "STEADIO") || Pattern.compile("^((http|https)://)?(www.)?(link.|link-test.|stage.)?steadio\\.(co)(/.*)").matcher(String.valueOf(binding.inputText.getText())).find()) {
                    // The 100-character limit is checked on the untrimmed text, so leading and
                    // trailing spaces count toward it even though the saved value is trimmed.
                    if (String.valueOf(beldeLiaFragment.getBinding().inputText.getText()).length() > 100) {
                        TextInputLayout textInputLayout5 = beldeLiaFragment.getBinding().laySite;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout5, "binding.laySite");
                        ViewUtils.setErrorText(textInputLayout5, beldeLiaFragment.getString(R.string.website_url_in_100));
                        return;
                    }
                    // Progress is shown only after every check passes. The first type saves
                    // through one view model call, and every other type, including an unrecognised
                    // one, goes through the second.
                    beldeLiaFragment.showProgress();
                    if (Intrinsics.areEqual(beldeLiaFragment.getParameterType(), "IDUS")) {
                        BeldeLiaViewModel viewModel = beldeLiaFragment.getViewModel();
                        Editable text = beldeLiaFragment.getBinding().inputText.getText();
                        // With a null Editable, String.valueOf gives the four-character string
                        // "null", not an empty string.
                        String obj = String.valueOf(text != null ? StringsKt.trim(text) : null);
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(obj, "idusUrl");
                        try {
                            viewModel.saveIdusUrl(obj);
                        } catch (Exception e) {
                            // A failure of this save is only printed; no error reaches the screen
                            // from here.
                            e.printStackTrace();
                        }
                    } else {
                        BeldeLiaViewModel viewModel2 = beldeLiaFragment.getViewModel();
                        Editable text2 = beldeLiaFragment.getBinding().inputText.getText();
                        String obj2 = String.valueOf(text2 != null ? StringsKt.trim(text2) : null);
                        Objects.requireNonNull(viewModel2);
                        Intrinsics.checkNotNullParameter(obj2, "steadioUrl");
                        try {
                            viewModel2.saveSteadioUrl(obj2);
                        } catch (JsonParseException unused) {
                            viewModel2.getErrorMessage().postValue("스테디오 URL을 입력해주세요.");
                        } catch (Exception unused2) {
                            viewModel2.getErrorMessage().postValue("스테디오 URL을 입력해주세요.");
                        }
                    }
                } else {
                    // This branch is reached only when the type equals the second recognised type
                    // and its pattern fails, so the second type's invalid-URL message is always
                    // chosen.
                    TextInputLayout textInputLayout6 = binding.laySite;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout6, "laySite");
                    int messageRes;
                    if (Intrinsics.areEqual(beldeLiaFragment.getParameterType(), "IDUS")) {
                        messageRes = R.string.invalid_idus_url;
                    } else {
                        messageRes = R.string.invalid_steadio_url;
                    }
                    ViewUtils.setErrorText(textInputLayout6, beldeLiaFragment.getString(messageRes));
                }
            } else {
                // This branch is reached only when the type equals the first type and its pattern
                // fails, so the first type's message is always chosen.
                TextInputLayout textInputLayout7 = binding.laySite;
                Intrinsics.checkNotNullExpressionValue(textInputLayout7, "laySite");
                int messageRes;
                if (Intrinsics.areEqual(beldeLiaFragment.getParameterType(), "IDUS")) {
                    messageRes = R.string.invalid_idus_url;
                } else {
                    messageRes = R.string.invalid_steadio_url;
                }
                ViewUtils.setErrorText(textInputLayout7, beldeLiaFragment.getString(messageRes));
            }
        }
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 attaches the single-click listener; the fragment bit needs no work because the
        // handler reads the field on each click. The included binding runs on every pass so its
        // own changes are applied.
        if ((j2 & 4) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.errorText, this.mCallback2);
        }
        executeBindingsOn(this.incUrl);
    }

    /**
     * Also reports pending work when only the included row has changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incUrl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the included binding as well makes a full rebind refresh the row too.
        this.incUrl.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so its lifecycle-aware observation follows this
        // screen.
        this.incUrl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 9 is the fragment; other ids return false.
        if (9 != i) {
            z = false;
        } else {
            setFragment((BeldeLiaFragment) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setFragment(BeldeLiaFragment beldeLiaFragment) {
        // Sets bit 2 and notifies property 9 after the field is stored.
        this.fragment = beldeLiaFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
