/*
 * Builds ViewPager2 pages on demand. Each position gets a new BackingListFragment whose arguments
 * carry that tab's state string, and the page count follows the size of the tab list.
 */
package backing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennovik.app.home.backing.BackingListFragment;

import java.util.List;

/**
 * One backing list page per tab. The second string of each tab is the state the page lists.
 */
public final class BackingTabAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference, not copied, so later edits to it change the page count and
     * the arguments of pages built afterwards.
     */
    public final List<TextPair> tabs;

    public BackingTabAdapter(FragmentActivity activity, List<TextPair> tabs) {
        super(activity);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putString("ExtraParameterState", tabs.get(position).second);
        BackingListFragment fragment = new BackingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
