package fragmentcontainer;

import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

/**
 * Base of the screens that only host one fragment in R.id.lay_container.
 */
public abstract class ContainerBaseActivity extends BaseActivity<ViewDataBinding> {
    public ContainerBaseActivity(int layoutId) {
        super(layoutId);
    }
}
