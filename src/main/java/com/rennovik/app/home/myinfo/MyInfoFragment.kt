/*
 * Drives the "my info" screen, which shows either the signed-in user's profile and counters or a
 * logged-out prompt, plus a row of recently viewed projects from the local Room database and a
 * one-line notice banner. Login state is decided fresh each time from whether a stored access
 * token is non-empty. Data comes through two LiveData paths, the activity-scoped MainViewModel
 * user and the fragment-scoped MyInfoViewModel profile and notice responses, each drawn by
 * observers set up in initViews. Menus that need a session either open their screen or launch
 * sign-in tagged with a tab key, and the login callback reopens that screen after success.
 */
package com.rennovik.app.home.myinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.databinding.MyInfoBinding
import app.deeplink.formatThousands
import app.deeplink.parseIsoDateTime
import app.category.DatabaseMigrations
import app.fragments.ActivityStarter
import app.notice.BaseBindingFragment
import app.notice.NoticeClickListener
import app.transport.MultiCallback
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getPermalink
import com.rennovik.app.core.extensions.getPrefs
import com.rennovik.app.core.extensions.getUserItem
import com.rennovik.app.core.extensions.getUserName
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.RecentNoticeItem
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.backing.BackingTabWrapperActivity
import com.rennovik.app.home.myinfo.coupon.CouponListActivity
import com.rennovik.app.home.myinfo.message.MessageWrapperActivity
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.GlideApp
import java.util.Calendar
import java.util.Date

class MyInfoFragment : BaseBindingFragment<MyInfoBinding>(R.layout.fragment_myinfo) {

    /**
     * Scoped to the host activity, so a user written here is shared with that activity's other
     * fragments, and their changes reach the observer set up in initViews.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment; supplies the profile and recent-notice responses observed in
     * initViews.
     */
    private val myInfoViewModel: MyInfoViewModel by viewModels()

    /**
     * Registered in initViews and null before then; the open methods call it through ?., so a
     * logged-out click before registration launches nothing.
     */
    @JvmField
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by the notice observer from each response with a non-null result; a later response
     * without a result leaves the old value in place.
     */
    @JvmField
    var recentNotice: RecentNoticeItem? = null

    /**
     * Sent as the from-string of a LoginAction and compared in the login callback to choose which
     * screen to open after sign-in.
     */
    private val backingTab = "backing"
    private val couponTab = "coupon"
    private val messageTab = "message"


    /**
     * The isAdded check matters because requireContext throws when the fragment is not attached.
     */
    fun refreshLoginState() {
        if (isAdded && !isDetached) {
            if (isLoggedIn()) {
                showUserProfile(mainViewModel.user.value)
            } else {
                showLoggedOutState()
            }
            // The token copy button is hidden whichever branch ran.
            binding.tokenCopyButton.visibility = View.GONE
        }
    }

    override fun readArguments(bundle: Bundle?) {}

    /**
     * The notice is requested on every call, but the profile only when a token exists; without one
     * the binding is switched to logged out at once, since no profile response will follow.
     */
    override fun bindViews() {
        myInfoViewModel.getRecentNotice()
        if (isLoggedIn()) {
            myInfoViewModel.getProfile()
        } else {
            binding.setIsLoggedIn(false)
        }
    }

    /**
     * Only checks that the stored token is non-null and non-empty; its content is not checked.
     */
    fun isLoggedIn(): Boolean {
        return requireContext().getAccessToken().isNullOrEmpty().not()
    }

    override fun onResume() {
        super.onResume()

        // Lazily create the shared database instance
        val rennovikDb = if (RennovikDatabase.instance != null) {
            RennovikDatabase.instance!!
        } else {
            // Built once with the three migrations, so an older schema is upgraded step by step
            // from 1 to 4; the stored instance is reused by later resumes.
            val db = Room.databaseBuilder(requireContext(), RennovikDatabase::class.java, "rennovik_db")
                .addMigrations(
                    DatabaseMigrations.MIGRATION_1_2,
                    DatabaseMigrations.MIGRATION_2_3,
                    DatabaseMigrations.MIGRATION_3_4
                )
                .allowMainThreadQueries().build()
            RennovikDatabase.instance = db
            db
        }
        // Re-read on every resume so projects viewed elsewhere appear on return; a fresh
        // horizontal adapter replaces the old one each time.
        val recentProjects = rennovikDb.recentProjectDao().getAll()
        if (recentProjects.isNotEmpty()) {
            binding.recentProjectList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val itemAdapter = RecentlyViewedProjectAdapter(requireContext(), false)
            itemAdapter.referrer = "내정보/최근본"
            // The adapter gets a new ArrayList copy of the DAO result.
            itemAdapter.addItems(ArrayList(recentProjects))
            binding.recentProjectList.adapter = itemAdapter
            binding.layRecentProject.visibility = View.VISIBLE
        } else {
            binding.layRecentProject.visibility = View.GONE
        }

        // followCountText is enabled only once a profile has been shown, so a disabled view while
        // a token exists means the profile never loaded, and it is requested again.
        if (binding.followCountText.isEnabled.not() && isLoggedIn()) {
            myInfoViewModel.getProfile()
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        mainViewModel.user.observe(viewLifecycleOwner) {
            showUserProfile(it)
        }
        // Only SUCCESS responses are handled; any other status leaves the views and the progress
        // indicator as they are.
        myInfoViewModel.profile.observe(viewLifecycleOwner) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val resp = it.data
                val userItem = resp?.body?.result
                // Writing the shared user also notifies the user observer above, so
                // showUserProfile runs for this response through both paths.
                mainViewModel.user.value = userItem
                showUserProfile(userItem)
                if (isLoggedIn() && userItem != null) {
                    binding.followCountText.text = getString(R.string.follower_following_count,
                        userItem.followingCount?.let { formatThousands(it) },
                        userItem.followerCount?.let { formatThousands(it) }
                    )
                    binding.followCountText.isEnabled = true
                    // A zero count shows an empty string so the counter disappears, and a null
                    // count sets null text; for example, couponCount 1234 shows
                    // formatThousands(1234) and 0 shows nothing.
                    binding.couponCount.text = if (userItem.couponCount == 0) "" else (userItem.couponCount?.let { formatThousands(it) })
                    binding.pledgeCount.text = if (userItem.pledgeCount == 0) "" else (userItem.pledgeCount?.let { formatThousands(it) })
                    binding.messageCount.text = if (userItem.messageCount == 0) "" else (userItem.messageCount?.let { formatThousands(it) })
                    binding.badgeCount.text = if (userItem.badgeCount == 0) "" else (userItem.badgeCount?.let { formatThousands(it) })
                    // Only a non-zero review count is wrapped in the my_info_review_count string.
                    binding.reviewCount.text = if (userItem.writeableReviewCount == 0) "" else getString(
                        R.string.my_info_review_count,
                        userItem.writeableReviewCount?.let { formatThousands(it) }
                    )
                    binding.setIsLoggedIn(true)
                } else {
                    showLoggedOutState()
                }
                dismissProgress()
            }
        }

        // Progress is dismissed for every notice response, whatever its status.
        myInfoViewModel.recentNotice.observe(viewLifecycleOwner) {
            dismissProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val item = it.data
                val result = item?.body?.result
                if (result != null) {
                    recentNotice = result
                    // A closed notice is remembered by id in the rennovik_system prefs; the banner
                    // stays hidden only while the latest notice has that same id, so a notice with
                    // a new id shows it again.
                    val closedRecentNoticeId =
                        requireContext().getPrefs("rennovik_system").getLong("CLOSED_RECENT_NOTICE_ID", 0)
                    if (result.id != null && closedRecentNoticeId == result.id) {
                        binding.layNoticeSingleLine.visibility = View.GONE
                    } else {
                        binding.layNoticeSingleLine.visibility = View.VISIBLE
                        // Any group other than EVENT or NEWS uses the same text as NOTICE.
                        binding.noticeGroup.setText(
                            when (result.group) {
                                "NOTICE" -> R.string.notice_single_line
                                "EVENT" -> R.string.notice_group_event
                                "NEWS" -> R.string.notice_group_news
                                else -> R.string.notice_single_line
                            }
                        )
                        binding.noticeTitle.text = result.title
                        // Both listeners get the same notice and this fragment; only the last
                        // argument differs, 0 for the close button and 1 for the banner.
                        binding.noticeCloseButton.setOnClickListener(NoticeClickListener(result, this, 0))
                        binding.layNoticeSingleLine.setOnClickListener(NoticeClickListener(result, this, 1))
                    }
                    // The new badge is considered only when the notice has no id or differs from
                    // the id stored as viewed.
                    val noticeId = requireContext().getPrefs("rennovik_system").getLong("VIEWED_NOTICE_LIST_ID", 0)
                    if (result.id == null || noticeId != result.id) {
                        // Show the new badge for a week after the notice was displayed
                        val cal = Calendar.getInstance()
                        // When parseIsoDateTime returns null, the time falls back to now, so the
                        // badge shows; for example, a notice displayed on the 1st at 10:00 keeps
                        // its badge until the 8th at 10:00, then hides it.
                        cal.time = parseIsoDateTime(result.displayedAt) ?: Date()
                        cal.add(Calendar.DATE, 7)
                        binding.noticeNewBadge.visibility =
                            if (Date().compareTo(cal.time) <= 0) View.VISIBLE else View.GONE
                    } else {
                        binding.noticeNewBadge.visibility = View.GONE
                    }
                }
            }
        }

        // After a sign-in that leaves a token, the profile is reloaded, the shared user is set
        // from stored user data, and the menu named by the from-string is opened; without a token
        // nothing happens.
        loginLauncher =
            registerForActivityResult(SignInActivity.LoginContract()) { param ->
                val fromString = param?.fromString
                if (isLoggedIn()) {
                    myInfoViewModel.getProfile()
                    mainViewModel.updateUser(requireContext().getUserItem())
                    if (fromString == backingTab) openBackingList()
                    else if (fromString == couponTab) openCouponList()
                    else if (fromString == messageTab) openMessageList()
                }
            }

        // On RESULT_OK the shared model refreshes and its user is cleared; the user observer then
        // gets null and shows the logged-out state only if the stored name or token is empty.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    mainViewModel.refresh()
                    mainViewModel.user.value = null
                }
            }

        binding.refreshLayout.setOnRefreshListener(MultiCallback(this))

        // Draws the header once from the cached shared user before any profile response arrives.
        refreshLoginState()
    }

    /**
     * Each open method follows one pattern: with a token it opens the screen and logs the menu
     * click; without one it launches sign-in with its tab key, and the login callback calls the
     * method again after success.
     */
    fun openCouponList() {
        if (isLoggedIn()) {
            startActivity(Intent(requireContext(), CouponListActivity::class.java))
            trackMenuClick("응원권")
        } else {
            loginLauncher?.launch(LoginAction(null, false, null, null, null, null, couponTab, null))
        }
    }

    fun openBackingList() {
        if (isLoggedIn()) {
            val context = requireContext()
            ActivityStarter.launchActivity(context, Intent(context, BackingTabWrapperActivity::class.java), -1, null, null)
            trackMenuClick("후원한 프로젝트")
        } else {
            loginLauncher?.launch(LoginAction(null, false, null, null, null, null, backingTab, null))
        }
    }

    fun openMessageList() {
        if (isLoggedIn()) {
            val i = Intent(requireContext(), MessageWrapperActivity::class.java)
            // The message screen gets the stored permalink as an extra.
            i.putExtra("ExtraParameterPermalink", requireContext().getPermalink())
            ActivityStarter.launchActivity(
                requireContext(),
                i,
                -1, null, null
            )
            trackMenuClick("메시지")
        } else {
            loginLauncher?.launch(LoginAction(null, false, null, null, null, null, messageTab, null))
        }
    }

    private fun showLoggedOutState() {
        // The logged-out view is applied only when there is no stored user name or the token is
        // missing or empty. Otherwise the current view is left as it is.
        if (requireContext().getUserName().isNullOrEmpty() ||
            requireContext().getAccessToken().isNullOrEmpty()
        ) {
            binding.avatarView.setAvatar(GlideApp.with(this).asDrawable(), null)
            binding.nameText.setText(R.string.please_login)
            binding.followCountText.setText(R.string.please_login_description)
            // Disabling this view is what onResume reads as "profile not loaded yet".
            binding.followCountText.isEnabled = false
            binding.setIsLoggedIn(false)
        }
    }

    /**
     * A null user with a token still goes to showLoggedOutState, which changes nothing if a user
     * name is stored.
     */
    private fun showUserProfile(userItem: UserItem?) {
        if (requireContext().getAccessToken().isNullOrEmpty() || userItem == null) {
            showLoggedOutState()
        } else {
            binding.avatarView.setAvatar(
                GlideApp.with(this).asDrawable().override(requireContext().dpToPx(64f)),
                userItem
            )
            binding.nameText.text = userItem.fullname
            // Enabling this view marks the profile as shown, so onResume does not request it
            // again.
            binding.followCountText.isEnabled = true
            binding.setIsLoggedIn(true)
        }
    }

    /**
     * Logs "Clicked My Page Item" with the default properties plus button_title set to the menu
     * name passed by the open methods.
     */
    fun trackMenuClick(menuName: String) {
        val tracker = AnalyticsEvents.Companion
        val properties = tracker.createDefaultProperties().apply {
            this["button_title"] = menuName
        }
        tracker.trackEvent("Clicked My Page Item", properties, requireContext())
    }

}
