/*
 * Supplies the lounge pager with one freshly built screen view for each entry of a list of screen
 * types. instantiateItem builds the view for a position, adds it to the container and returns the
 * view itself as the page key. isViewFromObject then matches by equality, and destroyItem removes
 * that same view. The delegate is handed to every screen it creates.
 */
package io.channel.plugin.android.feature.lounge.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate;
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType;
import io.channel.plugin.android.feature.lounge.screens.TabScreenView;
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewpager.widget.PagerAdapter;

public final class LoungeScreenPagerAdapter extends PagerAdapter {
    private final LoungeActivityDelegate loungeActivityDelegate;
    private final List<LoungeScreenType> screenTypes;

    @SuppressWarnings("unchecked")
    public LoungeScreenPagerAdapter(List<? extends LoungeScreenType> screenTypes, LoungeActivityDelegate loungeActivityDelegate) {
        super();
        // The caller's list is kept without a copy, and getCount and instantiateItem read it
        // directly.
        this.screenTypes = (List<LoungeScreenType>) screenTypes;
        this.loungeActivityDelegate = loungeActivityDelegate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Only View keys are removed, and any other object leaves the container untouched.
        // Removing the view detaches it, which in TabScreenView releases its presenter.
        View view = object instanceof View ? (View)object : null;
        if(view == null) {
            return;
        }
        viewGroup.removeView(view);
    }

    @Override
    public int getCount() {
        return this.screenTypes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        LoungeScreenType loungeScreenType = this.screenTypes.get(position);
        // A null list entry throws NullPointerException at this switch, so entries must be
        // non-null. Each case creates a new view, so a page that was destroyed is rebuilt from
        // scratch.
        switch(loungeScreenType) {
            case Home:
                Context context = viewGroup.getContext();
                TabScreenView view = new HomeScreenView(context, this.loungeActivityDelegate);
                viewGroup.addView(view);
                return view;
            case Chats:
                Context context1 = viewGroup.getContext();
                TabScreenView view1 = new ChatsScreenView(context1, this.loungeActivityDelegate);
                viewGroup.addView(view1);
                return view1;
            case Settings:
                Context context2 = viewGroup.getContext();
                TabScreenView view2 = new SettingsScreenView(context2, this.loungeActivityDelegate);
                viewGroup.addView(view2);
                return view2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return Objects.equals(view, object);
    }
}
