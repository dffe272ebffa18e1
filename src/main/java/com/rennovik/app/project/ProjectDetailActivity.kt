package com.rennovik.app.project

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.category.RecentProject
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.network.models.CouponDownloadActionType
import app.fragments.AppReviewDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProjectDetailActivity : AppCompatActivity() {
    private val viewModel: ProjectDetailViewModel by viewModels()

    private val inAppReviewDialogFragment by lazy { AppReviewDialog() }

    /**
     * Wraps getCouponList as a () -> Unit callback that holds a reference to this activity.
     */
    private class ShowCouponsRef(private val receiver: ProjectDetailActivity) : () -> Unit {
        override fun invoke() {
            receiver.getCouponList()
        }
    }

    private class TrackGetCouponClickRef(private val receiver: ProjectDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            receiver.trackingClickedCouponButton(p1)
        }
    }

    private class ShowCouponsAltRef(private val receiver: ProjectDetailActivity) : () -> Unit {
        override fun invoke() {
            receiver.getCouponList()
        }
    }

    private class TrackGetCouponClickAltRef(private val receiver: ProjectDetailActivity) : (String) -> Unit {
        override fun invoke(p1: String) {
            receiver.trackingClickedCouponButton(p1)
        }
    }

    private class OnPublishedCouponRef(private val receiver: ProjectDetailActivity) : (CouponDownloadActionType) -> Unit {
        override fun invoke(p1: CouponDownloadActionType) {
            receiver.onPublishedCoupon(p1)
        }
    }

    private fun onPublishedCoupon(type: CouponDownloadActionType) {
        // Once the activity is finishing, nothing is updated, and the coupon list is not reloaded
        // either.
        if (isFinishing) return
        when (type) {
            // Follower coupons only mark the creator as followed and leave the like state alone.
            CouponDownloadActionType.FOLLOWERS -> viewModel.isCreatorFollowed.value = true
            CouponDownloadActionType.PRELAUNCHED, CouponDownloadActionType.LIKED -> {
                val id = projectId
                // The contains check keeps each id in likedProjectIds only once, so the like
                // update runs only on the first publish for this project.
                if (id != null && !likedProjectIds.contains(id)) {
                    likedProjectIds.add(id)
                    refreshLikeButton()
                    updateLikeState(true)
                }
            }
            CouponDownloadActionType.FOLLOWED_AND_LIKED, CouponDownloadActionType.FOLLOWED_AND_PRELAUNCHED -> {
                viewModel.isCreatorFollowed.value = true
                val id = projectId
                if (id != null && !likedProjectIds.contains(id)) {
                    likedProjectIds.add(id)
                    refreshLikeButton()
                    updateLikeState(true)
                }
            }
            else -> {}
        }
        // Reload the coupons so the published one shows its new state
        viewModel.getCouponList(project?.uuid)
    }

    private fun saveProject() {
        lifecycleScope.launch {
            // All of these values must be non-null when this runs; any null throws inside the
            // coroutine and nothing is inserted.
            val recentProject = RecentProject(
                projectId!!,
                System.currentTimeMillis(),
                project!!.coverImageUrl!!,
                project!!.permalink!!,
                project!!.title!!,
                project!!.categoryName!!,
                project!!.fundingStatus!!,
                creator!!.name!!
            )
            val database = RennovikDatabase.getInstance(this@ProjectDetailActivity)
            database.recentProjectDao.insert(recentProject)
        }
    }

    private fun resetTrackingEvent() {
        lifecycleScope.launch {
            // Waits 500 ms before clearing the tracking state.
            delay(500)
            selectedIds?.clear()
            lastVisiblePosition = -1
            // The first call only sets isDetailLoaded; each later call also clears isFollowed and
            // refreshes the floating view.
            if (isDetailLoaded) {
                isFollowed = false
                updateFloatingVisibility()
            }
            isDetailLoaded = true
        }
    }

}
