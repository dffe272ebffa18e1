/*
 * Bundles one small callback per screen or library hook into one class, where the constructor
 * overload records a kind and a target. Each interface method casts target to the type it expects.
 * onRefresh, onConfigureTab and invoke switch on kind, and their default branch takes whichever
 * kind is left over; the other methods ignore kind and rely only on the cast. Callers choose the
 * behaviour by which constructor they call and which interface they hand the instance to, and
 * nothing changes after construction.
 */
package app.transport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagingDataAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.segment.analytics.Properties;
import com.rennovik.app.follow.FollowListFragment;
import com.rennovik.app.home.HomeListFragment;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.home.discover.DiscoverFragment;
import com.rennovik.app.home.myinfo.MyInfoFragment;
import com.rennovik.app.home.myinfo.coupon.CouponListActivity;
import com.rennovik.app.home.myinfo.message.MessageListFragment;
import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;
import com.rennovik.app.home.myinfo.review.MyWrittenReviewsFragment;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.project.overall.OverAllFragment;
import com.rennovik.app.utils.AnalyticsEvents;




import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.databinding.TagChipsBinding;
import app.databinding.TabPagerBinding4;

import app.fragments.CategoryTutorialDialog;

// Shared callback; the constructor used decides which behaviour kind selects
final public class MultiCallback implements SynchronizationGuard.CriticalSection<Object>, ListenerSet.Event<Player.Listener>, Continuation, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback, Toolbar.OnMenuItemClickListener, ChipGroup.OnCheckedStateChangeListener {
    /**
     * Kinds run from 0 and 3 to 18; no constructor here sets 1 or 2. Each interface method casts
     * target to one fixed type. Calling a method on an instance built for another target throws
     * ClassCastException.
     */
    final public int kind;
    /**
     * Set once by the constructor; its runtime type must match the cast in whichever method gets
     * invoked.
     */
    final public Object target;

    /**
     * kind is not checked here, so only the cast guards against a wrong target.
     */
    @Override
    public Object execute() {
        // Uses the target of the EventStore constructor, kind 0.
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Reads each cursor row as an event count in column 0 and a log source in column 1, then
     * records that many dropped events for the source under MAX_RETRIES_REACHED. The target must
     * be a SQLiteEventStore; passing one to a constructor picks the EventStore overload, kind 0,
     * because it is more specific than Object. An empty cursor records nothing.
     */
    public Object apply(Object object) {
        SQLiteEventStore self = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) object;
        Objects.requireNonNull(self);

        // moveToNext starts before the first row, so each row is visited once; closing the cursor
        // is left to the caller.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);

            self.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, source);
        }

        return null;
    }

    /**
     * Kind 17. Copies the chip checked in group onto the grounded curation group and, when the
     * floated binding exists, onto its expanded and folded groups, so every copy shows the same
     * selection. An exception thrown partway is caught and dropped, and the groups after that
     * point keep their old state.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        CollectionListFragment defaultIndex = (CollectionListFragment) this.target;

        Number id = group.getCheckedChipId();
        if (id != null) {
            try {
                int intValue = id.intValue();
                defaultIndex.getBinding().cgGroundedCuration.check(intValue);
                TagChipsBinding floated = defaultIndex.getFloatedCurationBinding();

                if (floated != null) {
                    ChipGroup chipGroup = floated.cgExpandedCuration;

                    if (chipGroup != null) {
                        chipGroup.check(intValue);
                    }
                }

                TagChipsBinding floatedCuration = defaultIndex.getFloatedCurationBinding();

                if (floatedCuration != null) {
                    ChipGroup chipGroup2 = floatedCuration.cgFoldedCuration;

                    if (chipGroup2 != null) {
                        chipGroup2.check(intValue);
                    }
                }
            }
            catch (Exception exception) {

            }
        }

    }

    /**
     * Kind 7. SwipeRefreshLayout asks this before it starts a pull-to-refresh; while it returns
     * true the gesture scrolls the list instead, so refresh begins only once the list is at its
     * top. Direction -1 means upward.
     */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        FollowListFragment defaultIndex = (FollowListFragment) this.target;

        // Returns true whenever the list can still scroll up.
        return defaultIndex.getBinding().recyclerView.canScrollVertically(-1);
    }

    /**
     * Explicit cases cover kinds 8, 9, 11, 12, 13, 15 and 16. The default branch assumes kind 18,
     * so an instance of any other kind used as a refresh listener fails the OverAllFragment cast.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 8: {
                HomeListFragment defaultIndex = (HomeListFragment) this.target;

                // A null adapter skips the refresh without error; the same pattern repeats in the
                // cases below.
                PagingDataAdapter adapter = defaultIndex.getContentsAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }
                return;
            }
            case 9: {
                DiscoverDetailFragment defaultIndex = (DiscoverDetailFragment) this.target;

                PagingDataAdapter adapter = defaultIndex.getProjectAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }
                defaultIndex.resetTrackingEvent();
                return;
            }
            case 11: {
                MyInfoFragment defaultIndex = (MyInfoFragment) this.target;
                // No paging adapter is involved here, so the refresh spinner is stopped directly
                // once the views are rebound.
                defaultIndex.refreshLoginState();
                defaultIndex.bindViews();
                defaultIndex.getBinding().refreshLayout.setRefreshing(false);
                return;
            }
            case 12: {
                CouponListActivity defaultIndex = (CouponListActivity) this.target;

                PagingDataAdapter adapter = defaultIndex.getCouponAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }

                // The active coupon count is reloaded along with the list, even when the adapter
                // is null.
                defaultIndex.getViewModel().loadActiveCouponCount();
                return;
            }
            case 13: {
                MessageListFragment defaultIndex = (MessageListFragment) this.target;
                PagingDataAdapter adapter = defaultIndex.pagingAdapter;

                if (adapter != null) {
                    adapter.refresh();
                }
                return;
            }
            case 15: {
                MyWrittenReviewsFragment defaultIndex = (MyWrittenReviewsFragment) this.target;

                PagingDataAdapter adapter = defaultIndex.getReviewAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }
                return;
            }
            case 16: {
                PaymentFragment defaultIndex = (PaymentFragment) this.target;
                defaultIndex.loadPaymentList();
                return;
            }
            default: {
                OverAllFragment defaultIndex = (OverAllFragment) this.target;

                // Chooses what to reload from the tracking source. Three fixed strings each select
                // their own reload, and a null or any other value falls through to refreshing the
                // project adapter.
                String trackingSource = defaultIndex.getTrackingSource();
                if (trackingSource != null) {
                    // The hash only narrows the choice; equals confirms the match, and a colliding
                    // string that fails it breaks out to the fallback.
                    switch (trackingSource.hashCode()) {
                        case 393333572: {
                            if (trackingSource.equals("전체보기/스테디오클럽")) {
                                defaultIndex.getOverAllViewModel().getSteadioClubs();
                                return;
                            }
                            else {
                                break;
                            }
                        }
                        case 1546774523: {
                            if (trackingSource.equals("전체보기/스테디오")) {
                                defaultIndex.getOverAllViewModel().getSteadioList();
                                return;
                            }
                            else {
                                break;
                            }
                        }
                        case 1634856363: {
                            if (trackingSource.equals("전체보기/커뮤니티")) {
                                defaultIndex.getCreatorUpdateAdapter().refresh();
                                return;
                            }
                            else {
                                break;
                            }
                        }
                    }
                }

                defaultIndex.getProjectAdapter().refresh();
                return;
            }
        }
    }

    /**
     * Kind 10. Only the search item acts: it logs Clicked Search Button on the Browse base
     * properties with screen_section set to pop_up. It then starts DiscoverDetailActivity from the
     * host activity, with Top Discover under ExtraParameterListenerKey. Every item, handled or
     * not, returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DiscoverFragment defaultIndex = (DiscoverFragment) this.target;

        if (menuItem.getItemId() == com.rennovik.app.R.id.menu_search) {
            AnalyticsEvents.Companion tracker = AnalyticsEvents.Companion;
            Properties properties = tracker.createBaseProperties("Browse");
            ((Map) properties).put("screen_section", "pop_up");
            tracker.trackEvent("Clicked Search Button", properties, defaultIndex.requireContext());
            Context context = defaultIndex.requireActivity();

            Intent intent = new Intent(context, DiscoverDetailActivity.class);
            intent.putExtra("ExtraParameterListenerKey", "Top Discover");
            context.startActivity(intent);
        }

        return false;
    }


    /**
     * Kind 6 ignores the position argument and moves the view pager to tab.getPosition(). The
     * default branch, kind 14, titles the tabs: position 0 gets review_write and every later
     * position gets review_written, so a third tab would also read review_written.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 6: {
                CategoryTutorialDialog defaultIndex = (CategoryTutorialDialog) this.target;
                TabPagerBinding4 binding = defaultIndex.getBinding();

                binding.viewPager.setCurrentItem(tab.getPosition());
                return;
            }
            default: {
                MyReviewTabActivity defaultIndex = (MyReviewTabActivity) this.target;

                if (position == 0) {
                    tab.setText(defaultIndex.getString(com.rennovik.app.R.string.review_write));
                }
                else {
                    tab.setText(defaultIndex.getString(com.rennovik.app.R.string.review_written));
                }
            }
        }
    }

    /**
     * Turns a task whose result is a Bundle into a registration string.
     * getResult(IOException.class) rethrows the task's IOException directly if the task failed
     * with one. target is only null-checked and never cast, so the kind 5 constructor serves here.
     */
    @Override
    public Object then(Task task) throws Exception {
        Objects.requireNonNull(this.target);

        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String result = bundle.getString("registration_id");
            // Keys are tried in order: registration_id, then unregistered, then error. An error of
            // RST becomes INSTANCE_ID_RESET, other error text becomes the exception message, and a
            // bundle with none of the three is logged with a stack trace as SERVICE_NOT_AVAILABLE.
            // Example: a bundle holding only unregistered returns that value.
            if (result == null && (result = bundle.getString("unregistered")) == null) {
                result = bundle.getString("error");
                if ("RST".equals(result)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (result != null) {
                    throw new IOException(result);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return result;
        }
        else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    /**
     * Called by ListenerSet once for each registered listener. Kind 3 reports the DeviceInfo
     * target through onDeviceInfoChanged, and the default branch, which covers kind 4, passes the
     * CueGroup target to onCues.
     */
    @Override
    public void invoke(Player.Listener object) {
        switch (this.kind) {
            case 3: {
                DeviceInfo value = (DeviceInfo) this.target;
                Player.Listener listeners = object;

                listeners.onDeviceInfoChanged(value);
                return;
            }
            default: {
                CueGroup value = (CueGroup) this.target;

                Player.Listener listener = object;
                listener.onCues(value);
            }
        }
    }

    /**
     * Overload resolution picks the most specific constructor for the argument's static type, so a
     * SQLiteEventStore lands here as kind 0, while a value typed only as Object lands at kind 5.
     */
    public MultiCallback(EventStore target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiCallback(DeviceInfo target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiCallback(CueGroup target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * No switch names kind 5, and then only null-checks target, so any non-null object works
     * there.
     */
    public MultiCallback(Object target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiCallback(CategoryTutorialDialog categoryTutorialDialog) {
        this.kind = 6;
        this.target = categoryTutorialDialog;
    }

    public MultiCallback(FollowListFragment followListFragment) {
        this.kind = 7;
        this.target = followListFragment;
    }

    public MultiCallback(HomeListFragment homeListFragment) {
       this.kind = 8;
        this.target = homeListFragment;
    }

    public MultiCallback(DiscoverDetailFragment discoverDetailFragment) {
        this.kind = 9;
        this.target = discoverDetailFragment;
    }

    public MultiCallback(DiscoverFragment discoverFragment) {
        this.kind = 10;
        this.target = discoverFragment;
    }

    public MultiCallback(MyInfoFragment myInfoFragment) {
        this.kind = 11;
        this.target = myInfoFragment;
    }

    public MultiCallback(CouponListActivity couponListActivity) {
        this.kind = 12;
        this.target = couponListActivity;
    }

    public MultiCallback(MessageListFragment messageListFragment) {
        this.kind = 13;
        this.target = messageListFragment;
    }

    /**
     * Kind 14 is handled by the default branch of onConfigureTab.
     */
    public MultiCallback(MyReviewTabActivity myReviewTabActivity) {
        this.kind = 14;
        this.target = myReviewTabActivity;
    }

    public MultiCallback(MyWrittenReviewsFragment myWrittenReviewsFragment) {
        this.kind = 15;
        this.target = myWrittenReviewsFragment;
    }

    public MultiCallback(PaymentFragment paymentFragment) {
        this.kind = 16;
        this.target = paymentFragment;
    }

    public MultiCallback(CollectionListFragment collectionListFragment) {
        this.kind = 17;
        this.target = collectionListFragment;
    }

    /**
     * Kind 18 is handled by the default branch of onRefresh.
     */
    public MultiCallback(OverAllFragment overAllFragment) {
        this.kind = 18;
        this.target = overAllFragment;
    }


}
