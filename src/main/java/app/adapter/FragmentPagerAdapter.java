/*
 * ViewPager2 adapter that serves pages from a list of fragment instances added by the caller. The
 * page count is the list size, and each page position returns the fragment stored at that index.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * The same Fragment object is returned for a position every time createFragment is called.
     * Adding is the only change the class makes to the list itself.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
        // Reports the one new page at the last index; for example, the third fragment added is
        // inserted at position 2.
        notifyItemInserted(this.fragments.size() - 1);
    }
}
