/*
 * Routes many callback interfaces through one class: each secondary constructor records a kind
 * code chosen by the target's type, and every callback casts target back to the type it expects
 * before acting on it. Callbacks shared by several target types branch on kind. Their else
 * branches take every kind not matched, so a listener must only be registered for callbacks that
 * fit its target, or the cast throws ClassCastException. The only state is the immutable kind and
 * target pair, and no call order is needed.
 */
package app.dispatch2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.BottomPostDialogBinding
import app.profile.inject.ProfileMenuClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.installations.InstallationTokenResult
import com.rennovik.app.R
import com.rennovik.app.core.extensions.isBlockedUser
import com.rennovik.app.core.network.models.BadgeShareDto
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.follow.FollowListFragment
import com.rennovik.app.home.HomeFragment
import com.rennovik.app.home.HomeListFragment
import com.rennovik.app.home.myinfo.badge.BadgeListActivity
import com.rennovik.app.home.myinfo.message.MessageFragment
import com.rennovik.app.home.myinfo.review.MyReviewsCanWriteFragment
import com.rennovik.app.home.myinfo.settings.MetaInfoActivity
import app.fragments.AppReviewNegativeDialog
import com.rennovik.app.profile.ProfileFragment
import com.rennovik.app.profile.ReviewListActivity
import com.rennovik.app.project.ProjectDetailActivity
import com.rennovik.app.project.ProjectStoryFragment
import com.rennovik.app.project.ShareBottomSheetFragment
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import rx.functions.Action1
import com.rennovik.app.core.extensions.getUserPermalink
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChProgressBar
import java.util.concurrent.ScheduledFuture

/**
 * Shared listener: [kind] selects which behaviour runs on the wrapped [target].
 */
public class DispatchingListener private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : OnCompleteListener<Any?>, BootCallback, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener,
    Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnChildScrollUpCallback, Action1<Any?> {

    /**
     * Only kinds 8, 10, 11, 13, 18, 20 and 22 are matched by a when branch. Kinds 9, 12, 14 and 15
     * serve callbacks that never branch, and 16, 17 and 19 reach else branches.
     */
    constructor(target: FollowListFragment) : this(10, target)

    constructor(target: HomeFragment) : this(11, target)

    constructor(target: HomeListFragment) : this(12, target)

    constructor(target: BadgeListActivity) : this(13, target)

    constructor(target: MessageFragment) : this(14, target)

    constructor(target: MyReviewsCanWriteFragment) : this(15, target)

    constructor(target: MetaInfoActivity) : this(16, target)

    constructor(target: ProfileFragment) : this(17, target)

    constructor(target: ReviewListActivity) : this(18, target)

    constructor(target: ProjectDetailActivity) : this(19, target)

    constructor(target: GlobalNavigation) : this(20, target)

    constructor(target: ChProgressBar) : this(22, target)

    /**
     * Kind 8 is used only by the task onComplete, which cancels this future.
     */
    constructor(target: ScheduledFuture<*>) : this(8, target)

    constructor(target: AppReviewNegativeDialog) : this(9, target)

    /**
     * requestKey is ignored, so any result registered with this listener triggers the check.
     */
    override fun onFragmentResult(requestKey: String, data: Bundle) {
        // getBoolean defaults to false, so a result without the flag leaves the list as it is.
        val fragment = target as HomeListFragment
        if (data.getBoolean("result_key_lover_fragment_shown")) {
            fragment.contentsAdapter?.refresh()
        }
    }

    /**
     * Both parameters are ignored, and the answer always comes from the fragment's own list. The
     * -1 direction asks about scrolling toward the top.
     */
    override fun canChildScrollUp(swipeRefreshLayout: SwipeRefreshLayout, view: View?): Boolean {
        val fragment = target as MyReviewsCanWriteFragment
        // The list counts as able to scroll up until it reaches its top, so swipe-to-refresh only
        // starts there.
        return fragment.binding.recyclerView.canScrollVertically(-1)
    }

    /**
     * Kind 20 expects a ColorSpec and kind 22 an Int. For kind 22 a null value fails at the cast,
     * and every other kind ignores the value.
     */
    override fun call(obj: Any?) {
        when (kind) {
            20 -> (target as GlobalNavigation).setBackgroundColor(obj as ColorSpec)
            22 -> (target as ChProgressBar).setProgress(obj as Int)
        }
    }

    /**
     * Kinds 10 and 18 reload their paging adapter from the start, and a null adapter makes the
     * refresh a no-op. Kind 11 hands off to the fragment. Any other kind is treated as
     * ProjectDetailActivity.
     */
    override fun onRefresh() {
        when (kind) {
            10 -> {
                val fragment = target as FollowListFragment
                val adapter: PagingDataAdapter<*, *>? = fragment.followAdapter
                adapter?.refresh()
            }
            11 -> {
                val fragment = target as HomeFragment
                fragment.onRefresh()
            }
            18 -> {
                val activity = target as ReviewListActivity
                val adapter: PagingDataAdapter<*, *>? = activity.reviewAdapter
                adapter?.refresh()
            }
            else -> {
                val activity = target as ProjectDetailActivity
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // project is read twice. When it is null, both permalink and funding status are
                // passed as null.
                val projectId = activity.projectId
                val element: ProjectContentsElement? = activity.project
                val permalink = element?.permalink
                val element1: ProjectContentsElement? = activity.project
                // replace removes whatever fragment already fills the story container, so a
                // refresh rebuilds the story with a fresh instance tagged by the class's simple
                // name.
                transaction.replace(
                    R.id.lay_container_story,
                    ProjectStoryFragment.newInstance(
                        projectId, permalink, element1?.fundingStatus,
                        activity.binding.idNestedScrollLayout
                    ),
                    ProjectStoryFragment::class.java.simpleName
                )
                // commit schedules the transaction rather than running it at once.
                transaction.commit()
                // The spinner is cleared right after scheduling, not when the new story has
                // loaded, so the indicator never stays on for this kind.
                activity.binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Position 0 gets the project label and every other position gets the warranty-message label.
     * With three tabs, positions 1 and 2 would both read as warranty messages.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = target as MessageFragment
        tab.text = if (position == 0) {
            fragment.getString(R.string.tab_my_project)
        } else {
            fragment.getString(R.string.tab_warranty_message)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // The future is cancelled whether the task succeeded or failed. Passing false lets a
            // run already in progress finish, while a run not yet started is prevented.
            8 -> (target as ScheduledFuture<*>).cancel(false)
            else -> {
                val activity = target as MetaInfoActivity
                // A failed task leaves tokenLiveData untouched. A successful task with a null
                // result passes null.
                if (task.isSuccessful) {
                    // The result is cast to a nullable type, so a missing result posts null
                    // instead of failing here.
                    val result = task.result as InstallationTokenResult?
                    activity.tokenLiveData.postValue(result?.token)
                }
            }
        }
    }

    /**
     * Both boot status and user are ignored, so the messenger opens even if booting failed.
     * requireActivity is called after dismiss and throws IllegalStateException if the dialog is no
     * longer attached.
     */
    override fun onComplete(bootStatus: BootStatus?, user: User?) {
        val dialog = target as AppReviewNegativeDialog
        dialog.dismiss()
        ChannelIO.showMessenger(dialog.requireActivity())
    }

    /**
     * Both branches return false, so the click is never reported as consumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (kind) {
            13 -> {
                val activity = target as BadgeListActivity
                // Menu items other than share do nothing for this kind.
                if (menuItem.itemId == R.id.menu_share) {
                    val badgeShareDto = BadgeShareDto(activity.badgeMenu, null, null, 6, null)
                    val b = Bundle()
                    b.putParcelable("ExtraParameterBadgeItem", badgeShareDto)
                    // The bundle key must match what the share sheet reads back to find the badge.
                    ShareSheetFactory.create(b).show(activity.supportFragmentManager,
                        ShareBottomSheetFragment::class.java.getSimpleName())
                }
                return false
            }
            else -> {
                // Any menu item on the profile toolbar opens the same sheet, because the item id
                // is not checked.
                val fragment = target as ProfileFragment
                val binding = BottomPostDialogBinding.inflate(LayoutInflater.from(fragment.requireActivity()))
                val dialog = BottomSheetDialog(fragment.requireActivity(), R.style.BottomSheetDialogTheme)
                dialog.setContentView(binding.root)
                // The first option is always hidden, and the second always reports.
                // ProfileMenuClickListener receives 0 for report and 1 for the third option, so
                // those codes must stay paired with their buttons.
                binding.tvOption1.visibility = View.GONE
                binding.tvOption2.visibility = View.VISIBLE
                binding.tvOption2.setText(R.string.report)
                binding.tvOption2.setOnClickListener(ProfileMenuClickListener(dialog, fragment, 0))
                // A null permalink hides the block button, as does the login user's own profile.
                if (fragment.permalink != null) {
                    val permalink = fragment.permalink
                    val activity = fragment.requireActivity()
                    // Blocking is only offered on other users' profiles
                    if (permalink != activity.getUserPermalink()) {
                        binding.tvOption3.visibility = View.VISIBLE
                        val currentActivity = fragment.requireActivity()
                        // The label reflects the current block state, so an already blocked
                        // profile offers unblock instead.
                        if (!currentActivity.isBlockedUser(fragment.permalink)) {
                            binding.tvOption3.setText(R.string.block)
                        } else {
                            binding.tvOption3.setText(R.string.unblock)
                        }
                        binding.tvOption3.setOnClickListener(ProfileMenuClickListener(dialog, fragment, 1))
                    } else {
                        binding.tvOption3.visibility = View.GONE
                    }
                } else {
                    binding.tvOption3.visibility = View.GONE
                }
                // The sheet is built fresh on each click, so labels and visibility are recomputed
                // every time it is shown.
                dialog.show()
                return false
            }
        }
    }
}
