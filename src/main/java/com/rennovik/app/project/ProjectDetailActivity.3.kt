package com.rennovik.app.project

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.project.HiltProjectDetailActivity
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getFollowedCreators
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.isBlockedUser
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.setFollowedCreators
import com.rennovik.app.core.extensions.setLiked
import com.rennovik.app.core.extensions.setNotificationRequested
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.project.overall.OverAllActivity
import com.rennovik.app.project.report.ProjectReportActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ActivityProjectDetailBinding
import app.induce.ConfirmDialogBuilder
import app.induce.InducePushSchedule
import app.base.ActivityLauncher
import app.deeplink.ActionClickListener

class ProjectDetailActivity : HiltProjectDetailActivity<ActivityProjectDetailBinding>() {

    var projectId: String? = null
    var project: ProjectContentsElement? = null
    var creator: CreatorElement? = null
    var listAdapter: ProjectGridAdapter? = null
    var contentsAdapter: EmptySearchAdapter? = null

    var loginLauncher: ActivityResultLauncher<LoginAction?>? = null
    var profileLauncher: ActivityResultLauncher<Intent?>? = null
    var activityLauncher: ActivityResultLauncher<Intent?>? = null

    var categoryName: String? = null

    var analyticsReferrer: String? = null
    var analyticsSource: String? = null
    var analyticsCampaign: String? = null
    var analyticsContent: String? = null

    var checkedCoupon: Boolean = false

    var isDetailLoaded = false

    var loverFragment: LoverProjectFragment? = null

    var isAnimating = false

    val itemIds = ArrayList<String>()

    var pageIndex = 0

    var initialTabIndex = 0

    val followAction: String?
    val followAction2: String?
    val commentAction: String?
    val likeAction: String?

    var lastSelectedPosition: Int = 0

    fun handleFollowClick(followOption: Boolean?) {
        if (getAccessToken(this).isNullOrEmpty()) {
            val userItem = UserItem().apply {
                userPermalink = creator?.permalink
            }
            // The current follow state and followAction2 are passed to login, so the action can
            // continue after signing in.
            loginLauncher?.launch(LoginAction(userItem, getProjectDetailViewModel().isFollowing.value == true, followAction2))
            return
        }
        if (isBlockedUser(this, creator?.permalink)) {
            showToastResource(this, R.string.block_follow_message)
            return
        }
        // A creator counts as departed if hasLeft is set or the name equals the out_user string.
        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            ConfirmDialogBuilder(this, null, getString(R.string.out_user_msg),
                    getString(R.string.confirm), null, null, null, null, null, null, null, null)
            return
        }

        // Unfollowing goes through a confirmation dialog, while following is applied at once.
        if (getProjectDetailViewModel().isFollowing.value == true) {
            val message = getString(R.string.alert_msg_unfollow)
            val listener = ActionClickListener(this, followOption)
            ConfirmDialogBuilder(this,
                    null,
                    message,
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    listener,
                    null, null, null, null, null, null)
        }
        else {
            // The permalink is stored locally before the view model request is made.
            val creators = getFollowedCreators(this)
            creator?.permalink?.let {
                creators.add(it)
            }
            setFollowedCreators(this, creators)
            creator?.permalink?.let {
                // In this branch isFollowing is not true, so this always requests a follow.
                getProjectDetailViewModel().setFollow(it, getProjectDetailViewModel().isFollowing.value != true, followOption ?: false)
            }

            //팔로우 마케팅푸시
            InducePushSchedule(this, "FIRST_FOLLOW_AT_PROJECT_DAY").showSystemPush()
                ?.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
        }

        // Reached by both follow and unfollow paths, but not after the early returns.
        binding.layFollowPopupMsg.visibility = View.GONE
    }

    fun contactCreator() {
        if (project == null) return

        if (creator?.hasLeft == true || getString(R.string.out_user) == creator?.name) {
            ConfirmDialogBuilder(this, null, getString(R.string.out_user_msg),
                    getString(R.string.confirm), null, null, null, null, null, null, null, null)
            return
        }

        if (!isLoggedIn(this)) {
            // Unlike the follow path, no user item is passed, so login carries only likeAction.
            loginLauncher?.launch(LoginAction(null, false, likeAction))
            return
        }

        // Messaging is a no-op on the user's own project.
        if (project?.creatorPermalink == getUserPermalink(this)) {
            return
        }

        // The message opponent carries only this project's permalink and title.
        val proj = ProjectContentsElement()
        proj.permalink = projectId
        proj.title = project?.title

        val intent = Intent(this, MessageActivity::class.java)
        intent.putExtra(INTENT_EXTRA_MESSAGE, MessageElement(opponent = proj))
        intent.putExtra(INTENT_EXTRA_MESSAGE_TYPE, "USER")

        ActivityLauncher(this, intent, -1, null, null).startActivity()
    }

    fun openOverAllPage(isLeft: Boolean) {
        val intent = Intent(this, OverAllActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PROJECT_ID, projectId)
        // The left option reuses goalView's text as the title, and the other option uses
        // percentView's.
        val title = if (isLeft) binding.goalView.text.toString() else binding.percentView.text.toString()
        intent.putExtra(INTENT_EXTRA_TITLE, title)

        val source = if (isLeft) "프로젝트/전체보기/비슷한" else  "프로젝트/전체보기/후원자"
        intent.putExtra(INTENT_EXTRA_SOURCE, source)

        ActivityLauncher(this, intent, -1, null, null).startActivity()
        AnalyticsEvents.trackMoreProjectLinkClicked(this,
                if (isLeft) "프로젝트/비슷한" else "프로젝트/후원자", null)
    }

    fun openReportPage() {
        val loggedIn = isLoggedIn(this)
        if (!loggedIn) {
            val action = LoginAction(null, false, commentAction)
            loginLauncher?.launch(action)
            return
        }

        val properties = AnalyticsEvents.createBaseProperties("Browse").apply {
            put("project_state", project?.fundingStatus)
            put("project_id", project?.permalink)
        }
        AnalyticsEvents.trackEvent("Clicked Report Button", properties, this)

        val intent = Intent(this, ProjectReportActivity::class.java)
        // Here the project-id extra carries the uuid, while openOverAllPage puts projectId under
        // the same key.
        intent.putExtra(INTENT_EXTRA_PROJECT_ID, project?.uuid)
        // True only when currentUserType is exactly "Backer". A null project gives false.
        intent.putExtra(INTENT_EXTRA_IS_BACKER, project?.currentUserType == "Backer")
        intent.putExtra(INTENT_EXTRA_PARAMETER_NAME, project?.creatorName)
        intent.putExtra(INTENT_EXTRA_PARAMETER_STATE, project?.fundingStatus)
        intent.putExtra(INTENT_EXTRA_PROJECT_PERMALINK, project?.permalink)

        ActivityLauncher(this, intent, -1, null, null).startActivity()
    }

    fun handleLikeClick(element: ProjectContentsElement?, isLike: Boolean) {
        if (getAccessToken(this).isNullOrEmpty()) {
            loginLauncher?.launch(LoginAction(null, isLike, null, null, element, null, followAction))
        }
        else {
            // uuid is preferred, and id is used only when uuid is null.
            val itemId = element?.uuid ?: element?.id

            if (itemId != null) {
                //lover project fragment 보여주기
                if (isLike) {
                    // The prelaunched branch is tested first, so on a prelaunched page the lover
                    // sheet is never shown, even for the page's own project.
                    if (isPrelaunched()) {
                        showToastResource(this, R.string.set_noti_project)

                        //알림신청 마케팅푸시
                        InducePushSchedule(this, "FIRST_PRELAUNCHED_SUBSCRIBE_DAY").showSystemPush()
                            ?.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
                    }
                    else if (projectId == itemId) {
                        //본인이 좋아요한 경우에만 LoverFragment 띄우기!!
                        listAdapter?.getItems()?.take(20)?.let { list ->
                            val projectList = ArrayList(list)
                            val bundle = Bundle().apply {
                                putParcelableArrayList(INTENT_EXTRA_PROJECT, projectList)
                            }
                            loverFragment = LoverProjectFragment().apply {
                                arguments = bundle
                            }
                            loverFragment?.show(supportFragmentManager, LoverProjectFragment::class.java.simpleName)
                        }
                    }
                    else {
                        showToastResource(this, R.string.set_like_project)
                    }
                    itemIds.add(itemId)
                }
                else {
                    itemIds.remove(itemId)
                    showToastResource(this, R.string.delete_like_project)
                }

                getProjectDetailViewModel().setLike(itemId, isLike)

                // Liking another project from the grid refreshes the lists. Liking this page's
                // project only updates its button and count.
                if (projectId != itemId) {
                    refreshLists()
                }
                else {
                    updateLikeButton()
                    updateLikeCount(isLike)
                }
            }

            // This is published even when no id was found, so observers always receive the current
            // list.
            MainViewModel.likedProjectIds.value = itemIds

            AnalyticsEvents.trackLikeButtonClicked(this,
                    isLike,
                    "프로젝트/상세",
                    element?.permalink,
                    element?.fundingStatus,
                    analyticsReferrer,
                    analyticsCampaign,
                    analyticsSource,
                    analyticsContent,
                    element?.adsCampaignUuid)
        }

        // This block sits outside the token check, so it runs for logged-out taps too.
        if (isLike) {
            if (element?.fundingStatus == "prelaunched") {
                setNotificationRequested(this)
                showProjectPopup("알림신청")
            }
            else {
                setLiked(this)
                showProjectPopup("좋아요")
            }
        }
    }

    fun resetBannerScale() {
        // Restores the scroll view to its natural size after any scaling applied to it.
        binding.scrollView.scaleX = 1.0f;
        binding.scrollView.scaleY = 1.0f;
    }

    fun selectTab(position: Int) {
        // lastSelectedPosition starts at 0, so a first call with 0 returns without restyling any
        // tab.
        if (lastSelectedPosition == position) return

        for (index in 0 until binding.tagRow.childCount) {
            val tab = binding.tagRow.getChildAt(index)
            val title = tab.findViewById<TextView>(R.id.tv_title)

            // actionRow must have at least as many children as tagRow. A missing child makes tab2
            // null, and the findViewById call on it then throws.
            val tab2 = binding.actionRow.getChildAt(index)
            val title2 = tab2.findViewById<TextView>(R.id.tv_title)

            if (index == position) {
                title.setBackgroundResource(R.drawable.rounded_rect_gray_70_radius16)
                title.setTextColor(Color.WHITE)

                title2.setBackgroundResource(R.drawable.rounded_rect_gray_70_radius16)
                title2.setTextColor(Color.WHITE)

                // pageIndex is tracked apart from lastSelectedPosition, so the event check runs
                // only when the page actually changes.
                if (pageIndex != position) {
                    pageIndex = position
                    // Matches only the last index of relatedProjectIds, e.g. size 4 gives position
                    // 3. A null or empty list gives -1, which no tab position matches.
                    if (position == (getProjectDetailViewModel().relatedProjectIds.value?.size ?: 0) - 1) {
                        // checkedCoupon makes the risk-section event fire at most once per
                        // activity instance.
                        if (!checkedCoupon) {
                            AnalyticsEvents.trackEvent("Viewed Project Risk Section", AnalyticsEvents.createBaseProperties("Browse"), this)
                            checkedCoupon = true
                        }
                    }
                }
            }
            else {
                title.setBackgroundResource(R.drawable.rounded_rect_stroke_gray_20_radius16)
                title.setTextColor(ContextCompat.getColor(this, R.color.gray_70))

                title2.setBackgroundResource(R.drawable.rounded_rect_stroke_gray_20_radius16)
                title2.setTextColor(ContextCompat.getColor(this, R.color.gray_70))
            }
        }

        lastSelectedPosition = position
    }
}

/**
 * Changing a value changes the key under which these extras are written.
 */
const val INTENT_EXTRA_PROJECT = "ExtraParameterProject"
const val INTENT_EXTRA_PROJECT_ID = "ExtraParameterProjectId"
const val INTENT_EXTRA_PROJECT_PERMALINK = "ExtraParameterProjectPermalink"
const val INTENT_EXTRA_SOURCE = "source"
const val INTENT_EXTRA_IS_BACKER = "ExtraParameterIsBacker"
const val INTENT_EXTRA_PARAMETER_NAME = "ExtraParameterName"
const val INTENT_EXTRA_PARAMETER_STATE = "ExtraParameterState"
const val INTENT_EXTRA_TITLE = "ExtraParameterTitle"

const val INTENT_EXTRA_MESSAGE = "ExtraParameterMessage"
const val INTENT_EXTRA_MESSAGE_TYPE = "ExtraParameterMessageType"
