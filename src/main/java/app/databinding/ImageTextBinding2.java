package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.FilterData;

/**
 * Binds one FilterData item: its title goes to the text view, and the icon shows only when the
 * item is selected.
 */
public class ImageTextBinding2 extends ImageTextBinding {

    public long dirtyFlags = -1L;
    

    public ImageTextBinding2(androidx.databinding.d_2 bindingComponent, View root) {
        // With no VIEW_IDS map, the 3 slots hold only the root, the text view and the image.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    private ImageTextBinding2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(k3.a_2.dataBinding, this);
        this.k();
    }

    @Override
    public void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = null;
        FilterData data = this.model;
        long modelFlags = flags & 0x3L;
        // 0 is View.VISIBLE, used when the item is selected.
        int iconVis = 0;
        if (modelFlags != 0L) {
            boolean selected;
            if (data != null) {
                text = data.title;
                selected = data.selected;
            } else {
                selected = false;
            }
            if (modelFlags != 0L) {
                flags |= selected ? 8L : 4L;
            }
            // the icon is only shown for a selected item
            if (!selected) {
                // 8 is View.GONE.
                iconVis = 8;
            }
        }
        if ((flags & 0x3L) != 0L) {
            this.imageView.setVisibility(iconVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public boolean s(int index, Object variable) {
        boolean flag = true;
        // Variable index 8 is the model. Other indices return false.
        if (8 == index) {
            this.setModel((FilterData) variable);
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setModel(FilterData model) {
        // The model is set before the flag, so a d() that sees bit 1 reads the new model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0X1L;
        }
        b(8);
        q();
    }
}
