/*
 * Base for a lounge tab page that is built from code, with a view binding tied to the view's
 * lifecycle and a presenter that is released when the page leaves the window.
 */
package io.channel.plugin.android.feature.lounge.screens;

import android.content.Context;

import io.channel.plugin.android.base.contract.BasePresenterContract;
import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.enumerate.BindingLifecycle;

import androidx.viewbinding.ViewBinding;

public abstract class TabScreenView<T extends ViewBinding> extends BaseView<T> {
    public TabScreenView(Context context) {
        super(context, null, 0);
    }

    @Override  // io.channel.plugin.android.base.view.BaseView
    public BindingLifecycle getBindingLifecycle() {
        return BindingLifecycle.VIEW;
    }

    public abstract BasePresenterContract getPresenter();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the base detach. getPresenter must not return null here, or this call throws.
        this.getPresenter().release();
    }
}
