/*
 * Binds the profile-URL change screen and turns a tap on its message view into a link change
 * request. setFragment stores the fragment that the click callback later reads. invalidateAll sets
 * bit 0x2, and executeBindings attaches the click listener only when that bit is set. On a click,
 * the callback shows progress, reads the URL field through the fragment's own binding and passes
 * the text to the fragment's view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlViewModel;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class ChangeUrlBinding extends UrlEditBinding  implements ClickHandler.Listener {

    /**
     * Slots 0 to 2 (root FrameLayout, inner ConstraintLayout and message view) are not listed
     * here; they come from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.et_url, 5);
        viewIdMap.put(R.id.lay_website, 4);
        viewIdMap.put(R.id.lay_project_null, 3);
    }

    /**
     * Holds callback number 1; _internalCallbackOnClick below handles every click without checking
     * the number.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ChangeUrlBinding(androidx.databinding.DataBindingComponent itemBinding, View view) {
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 6, null, viewIdMap));
    }

    private ChangeUrlBinding(androidx.databinding.DataBindingComponent itemBinding, View view, Object[] bindings) {
        super(itemBinding, view, 0, (TextInputEditText) bindings[5], (ConstraintLayout) bindings[3],
                (TextInputLayout) bindings[4], (TextView) bindings[2]);

        final FrameLayout frameLayout1 = (FrameLayout) bindings[0];
        frameLayout1.setTag(null);

        final ConstraintLayout rootView = (ConstraintLayout) bindings[1];
        rootView.setTag(null);

        this.messageView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the fragment; any other id returns false and stores nothing.
        if (9 == variableId) {
            setFragment((ChangeUrlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(ChangeUrlFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, setFragment ORs in 0x1 to give 0x3, and because 0x3 &
        // 0x2 is nonzero the listener is attached. A later setFragment on its own leaves only 0x1,
        // so nothing is rewired. The listener still reaches the new fragment, because the callback
        // reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.messageView, this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View view) {
        final ChangeUrlFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // When no fragment is set, the click does nothing.
        if (fragmentJavaLangObjectNull) {

            fragment.showProgress();

            final ChangeUrlViewModel vm = fragment.getViewModel();

            // Reads the text through the fragment's binding rather than through this binding's own
            // field.
            String url = String.valueOf(fragment.getBinding().etUrl.getText());

            // starts the profile link change in the view model's scope
            vm.changeProfileLink(url);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
