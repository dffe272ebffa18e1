package servicehelp;

import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

/**
 * Base of ServiceManualActivity: the Hilt activity base over its layout's binding.
 */
public abstract class ServiceManualActivityBase extends BaseActivity<ViewDataBinding> {
    public ServiceManualActivityBase(int layoutId) {
        super(layoutId);
    }
}
