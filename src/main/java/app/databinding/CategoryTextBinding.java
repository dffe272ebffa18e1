/*
 * Binds a single TextView layout to a PlaceholderViewHolder item and a CategoryResponse text, and
 * gives the TextView a click listener. The constructor maps the one-slot view array, creates
 * mCallback1 and calls invalidateAll, which sets bit 0x4 and schedules executeBindings; that pass
 * installs the listener. setVariable stores the two variables by id, and clicks come back through
 * _internalCallbackOnClick, which reads the current item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.Objects;


public class CategoryTextBinding extends app.databinding.LayoutBinding implements callback.ClickHandler.Listener  {

    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public com.rennovik.app.list.adapter.PlaceholderViewHolder item;
    public com.rennovik.app.core.network.models.CategoryResponse text;

    public CategoryTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CategoryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        ((android.widget.TextView) this.firstView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll so that the listener exists when the scheduled
        // executeBindings installs it; the field is final, so there is one per binding.
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 31 sets bit 0x1 and asks for a rebind, but executeBindings acts only on bit 0x4,
            // so a new item changes no view and is read at click time instead.
            if (31 == variableId) {
                this.item = (com.rennovik.app.list.adapter.PlaceholderViewHolder) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(31);
                requestRebind();
            }
            else if (6 == variableId) {
                // Id 6 is stored without setting a dirty bit or requesting a rebind; any other id
                // returns false.
                this.text = (com.rennovik.app.core.network.models.CategoryResponse) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener((android.widget.TextView) this.firstView, this.mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceView, android.view.View callbackArg_0) {
        com.rennovik.app.list.adapter.PlaceholderViewHolder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A null item makes the click do nothing.
        if (itemJavaLangObjectNull) {




            Objects.requireNonNull(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
