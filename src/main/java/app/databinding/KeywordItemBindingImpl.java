/*
 * Binds a search-keyword list item. The constructor maps the layout's views into three slots,
 * registers itself on the root view and marks everything dirty so a first rebind is queued. A
 * keyword can be stored through setKeyword or setVariable, but executeBindings only clears the
 * dirty flags, so no view content comes from the keyword here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.KeywordElement;

public class KeywordItemBindingImpl extends KeywordViewBinding {

    /**
     * Maps the search icon and keyword text ids to slots 1 and 2 of the bindings array; slot 0
     * holds the root layout passed on as rootLayout.
     */
    public static final SparseIntArray viewIds;
    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_search, 1);
        viewIds.put(R.id.tv_keyword, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    public long dirtyFlags=(long)-1;

    public KeywordItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private KeywordItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
            (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);

        this.rootLayout.setTag((Object)null);
        (view).setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != (long)0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = (long)2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the keyword. Any other id returns false, so the caller can tell this binding has
        // no such variable.
        if (6 == variableId) {
            setKeyword((com.rennovik.app.core.network.models.KeywordElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(KeywordElement Keyword) {
        this.keywordElement = Keyword;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
