/*
 * Binds the intro-editing screen, where tapping the intro count text view sends the edited intro
 * to the fragment's view model. The constructor maps four view slots, clears their binding tags,
 * creates one ClickHandler and calls invalidateAll, which sets bit 0x2. On that bit,
 * executeBindings attaches the click listener. setFragment only records the fragment and sets bit
 * 0x1, which executeBindings ignores. That is enough because the click callback reads mFragment at
 * the moment of the tap, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class ChangeIntroBinding2 extends app.databinding.ChangeIntroBinding implements ClickHandler.Listener  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the EditText is found by id, as slot 3. Slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.et_intro, 3);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback8;

    public long mDirtyFlags = -1L;

    public ChangeIntroBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array that the private constructor indexes, slots 0
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChangeIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the binding tag that mapBindings used to locate the count text view.
        this.introCountText.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the final field is set by the time executeBindings
        // hands it to the view. This class has only one handler, so _internalCallbackOnClick never
        // needs to branch on sourceId.
        mCallback8 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is the only bit executeBindings tests before
                // attaching the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and the value is cast to ChangeIntroFragment, so another
        // type under id 9 throws ClassCastException. Any other id returns false.
        if (9 == variableId) {
            setFragment((ChangeIntroFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ChangeIntroFragment Fragment) {
        // Null is accepted. With no fragment, later taps do nothing.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 9 is reported to listeners before the superclass is asked to rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a bit set by a setter during
            // a binding pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listener is attached. After
        // a later setFragment they are 0x1; 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.introCountText, mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        ChangeIntroFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // With no fragment set, the tap is ignored entirely, including the progress call.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Progress is shown before the text is read and before changeProfile runs, whichever
            // branch follows.
            fragment.showProgress();
            // binding
            ChangeIntroBinding bindingGetFragmentBinding = fragment.getBinding();
            // binding.etIntro
            EditText bindingEtIntro = bindingGetFragmentBinding.etIntro;
            // binding.etIntro.text
            CharSequence bindingEtIntroText = bindingEtIntro.getText();
            // binding.etIntro.text.length()
            int bindingEtIntroTextLength = bindingEtIntroText.length();
            // binding.etIntro.text.length() == 0
            boolean bindingEtIntroTextLengthJavaLangObjectNull = false;
            // An empty field sends an empty string. Otherwise the text is read again from the
            // fragment's binding and sent as a String; e.g. "hello" has length 5, so changeProfile
            // receives "hello".
            bindingEtIntroTextLengthJavaLangObjectNull = (bindingEtIntroTextLength) == (0);
            if (bindingEtIntroTextLengthJavaLangObjectNull) {
                // viewModel.updateIntro("")
                fragment.getViewModel().changeProfile("");
            }
            else {
                // binding
                ChangeIntroBinding fragmentGetViewModelBinding = fragment.getBinding();
                // binding.etIntro.text.toString()
                String fragmentGetViewModelBindingEtIntroTextToString = fragmentGetViewModelBinding.etIntro.getText().toString();
                // viewModel.updateIntro(binding.etIntro.text.toString())
                fragment.getViewModel().changeProfile(fragmentGetViewModelBindingEtIntroTextToString);
            }
        }
    }
}
