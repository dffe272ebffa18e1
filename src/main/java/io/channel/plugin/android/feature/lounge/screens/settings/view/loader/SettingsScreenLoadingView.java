/*
 * A placeholder view for the settings screen while it loads. It inflates its layout into itself.
 * When it is attached to a window, it gives the top navigation bar a title key and adds an exit
 * button. Callers route that bar's button clicks through setOnGlobalNavigationButtonClickListener.
 * The one- and two-argument constructors go through the mask-based constructor, which fills in
 * null attributes and a zero default style before reaching the three-argument one.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener;
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenLoadingBinding;

import io.channel.plugin.android.base.view.BaseView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenLoadingView extends BaseView<ChViewSettingsScreenLoadingBinding> {

    public SettingsScreenLoadingView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
        // The context check sits inside the argument expression because no statement may come
        // before super(...).
        super((Context) checkParam(context, "context"), attrs, defStyleAttr);
    }

    public SettingsScreenLoadingView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
        // marker argument is ignored. Example: mask 6 gives (context, null, 0), and mask 4 gives
        // (context, attrs, 0).
        this(
                context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }

    public SettingsScreenLoadingView(final Context context) {
        this((Context) checkParam(context, "context"), null, 0, 6, null);
    }

    public SettingsScreenLoadingView(final Context context, final AttributeSet attrs) {
        this((Context) checkParam(context, "context"), attrs, 0, 4, null);
    }

    @Override
    public void onAttachedToWindow() {
        // The bar is set up on every attach to a window, not at construction, so the superclass
        // attach logic runs first.
        super.onAttachedToWindow();

        GlobalNavigation chGnbSettingsScreenLoading;

        chGnbSettingsScreenLoading = getBinding().chGnbSettingsScreenLoading;
        chGnbSettingsScreenLoading.setTitleKey("ch.tab_title.setting");
        chGnbSettingsScreenLoading.addButton(GlobalNavigation.Button.EXIT);
    }

    public final void setOnGlobalNavigationButtonClickListener(
            final OnGlobalNavigationButtonClickListener listener
    ) {
        checkParam(listener, "listener");

        getBinding()
                .chGnbSettingsScreenLoading
                .setButtonClickListener(listener);
    }

    @Override()
    public ChViewSettingsScreenLoadingBinding initBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        ChViewSettingsScreenLoadingBinding inflate = ChViewSettingsScreenLoadingBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");

        return inflate;
    }

    // Null check usable before the super constructor runs.
    private static Object checkParam(final Object value, final String name) {
        // Throws if value is null, naming the parameter, and otherwise returns it unchanged so it
        // can wrap an argument inline.
        Intrinsics.checkNotNullParameter(value, name);

        return value;
    }
}
