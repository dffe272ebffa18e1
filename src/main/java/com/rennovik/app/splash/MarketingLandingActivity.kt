/*
 * Shows one project, chosen by the "ExtraParameterProjectId" intent extra, above a strip of
 * popular projects and a strip of similar projects, and keeps every heart on the page in step.
 * loadData asks the view model for the project and the popular list. The project observer adapts
 * the detail response for the card, binds it and logs a page view, and only then requests similar
 * projects by the id it just copied from uuid. Likes from the top card and from the similar list
 * both go through updateLike, which edits the shared MainViewModel.likedProjectIds set. onResume
 * and onUserInfoLoaded re-read that set so the hearts reflect changes made elsewhere.
 */
package com.rennovik.app.splash

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.list.adapter.ProjectListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.contents.ProjectCardViewHolder
import app.decor.GridSpacingItemDecoration
import app.injection.HiltMarketingLandingActivity
import app.base.setDebouncedClickListener
import app.databinding.RennovikGuideBindingBase
import com.rennovik.app.project.ProjectDetailActivity
import android.content.Intent

class MarketingLandingActivity : HiltMarketingLandingActivity<RennovikGuideBindingBase>(R.layout.activity_marketing_landing) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val viewModel: MarketingLandingViewModel by viewModels()
    var projectSection: ProjectCardViewHolder? = null
    /**
     * When this extra is missing, loadData requests nothing, so the progress indicator shown there
     * is never hidden by the project observer.
     */
    private val projectId: String? by lazy { intent.getStringExtra("ExtraParameterProjectId") }

    var project: ProjectContentsElement? = null
    private val rankAdapter by lazy { ProjectListAdapter(this, 10) }
    private val similarAdapter by lazy { ProjectGridAdapter(this, 1, "맞춤/비슷한") }

    var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    override fun setUpObserver() {
        // A null project closes the screen instead of showing an empty card.
        viewModel.project.observe(this) {
            if (it != null) {
                project = it
                // 상세 응답의 uuid, fundingStatus를 목록 항목의 id, state로 맞춤
                it.id = it.uuid
                // Copying fundingStatus into state and uuid into id lets the card, which reads
                // list-item fields, render a detail response.
                project?.let { p -> p.state = p.fundingStatus }
                // Only a missing succeeded value is replaced; an explicit false is kept.
                project?.let { p -> p.succeeded = p.succeeded ?: true }
                // Without a loaded liked set, the heart starts off rather than failing.
                project?.let { p -> p.isLike = MainViewModel.likedProjectIds.value?.contains(p.uuid) ?: false }
                projectSection?.bind(it)
                trackPage()
                hideProgress()
                // Similar projects depend on the id set from uuid above, so this request cannot be
                // made in loadData.
                it.id?.let { id -> viewModel.getSimilarProjects(id) }
                return@observe
            }
            finish()
        }

        viewModel.popularProjects.observe(this) {
            rankAdapter.tag = "맞춤/인기"
            rankAdapter.addItems(ArrayList<Any>(it))
            binding.secondHomeList.rvContents.addItemDecoration(GridSpacingItemDecoration(1, dpToPx(8F), false, dpToPx(6F)))
            binding.secondHomeList.rvContents.adapter = rankAdapter
            // Four rows scrolled sideways, so items fill column by column.
            binding.secondHomeList.rvContents.layoutManager = GridLayoutManager(this, 4, RecyclerView.HORIZONTAL, false)
            (binding.secondHomeList.rvContents.layoutParams as ConstraintLayout.LayoutParams).marginStart = dpToPx(14F)
        }

        viewModel.similarProjects.observe(this) {
            similarAdapter.listener = ProjectItemListener(this)
            similarAdapter.addItems(ArrayList<Any>(it))
            // Removing the previous decoration first keeps spacing from stacking when the list
            // emits more than once.
            if (binding.firstHomeList.rvContents.itemDecorationCount > 0) binding.firstHomeList.rvContents.removeItemDecorationAt(0)
            binding.firstHomeList.rvContents.addItemDecoration(GridSpacingItemDecoration(1, dpToPx(8F), false, 0))
            binding.firstHomeList.rvContents.adapter = similarAdapter
            binding.firstHomeList.rvContents.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.firstHomeList.rootLayout.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
        showProgress()
        projectId?.let { id ->
            viewModel.getProject(id)
            viewModel.getPopularList()
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.title_project_for_you)

    override fun onResume() {
        super.onResume()
        // The !! throws while the liked set is still null, and the catch then skips the whole
        // refresh, including the card rebind and the adapter update.
        try {
            projectSection?.setImageIds(MainViewModel.likedProjectIds.value!!)
            project?.let {
                it.isLike = MainViewModel.likedProjectIds.value?.contains(it.uuid) ?: false
            }
            projectSection?.bind(project)
            similarAdapter.setLikedIds(MainViewModel.likedProjectIds.value)
        } catch (e: Exception) {
            // 좋아요 목록이 아직 없으면 갱신을 건너뜀
        }
    }

    /**
     * Runs the same heart refresh as onResume, with null checks in place of the try block.
     */
    override fun onUserInfoLoaded(userItem: UserItem?) {
        similarAdapter.setLikedIds(MainViewModel.likedProjectIds.value)
        MainViewModel.likedProjectIds.value?.let { projectSection?.setImageIds(it) }
        project?.let {
            it.isLike = MainViewModel.likedProjectIds.value?.contains(it.uuid) ?: false
        }
        projectSection?.bind(project)
        similarAdapter.setLikedIds(MainViewModel.likedProjectIds.value)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The contract result carries the project and the like state chosen before sign-in, so the
        // tap is replayed through updateLike once the user returns signed in.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { result ->
            result?.let {
                updateLike(it.projectContentsElement, it.isLike)
            }
        }
    }

    private fun trackPage() {
        AnalyticsEvents.trackerInstance.also { tracker ->
            tracker.createBaseProperties("Page View").also { properties ->
                properties["project_id"] = projectId
                // Missing status and UTM extras are sent as empty strings, while project_id is
                // sent as-is and may be null.
                properties["project_state"] = project?.fundingStatus ?: ""
                properties["utm_campaign"] = intent.getStringExtra("utm_campaign") ?: ""
                properties["utm_medium"] = intent.getStringExtra("utm_medium") ?: ""
                properties["utm_source"] = intent.getStringExtra("utm_source") ?: ""
                properties["utm_term"] = intent.getStringExtra("utm_term") ?: ""
                tracker.trackScreenView("Project Recommend", properties)
            }
        }
    }

    override fun initListeners() {
        // Only the top and bottom padding change; the left and right padding already in the layout
        // are kept.
        binding.firstHomeList.rootLayout.setPadding(binding.firstHomeList.rootLayout.paddingLeft, dpToPx(24F), binding.firstHomeList.rootLayout.paddingRight, dpToPx(24F))
        binding.secondHomeList.rootLayout.setPadding(binding.secondHomeList.rootLayout.paddingLeft, dpToPx(24F), binding.secondHomeList.rootLayout.paddingRight, dpToPx(24F))
        projectSection = ProjectCardViewHolder(this, binding.projectThin, null)
        binding.secondHomeList.tvTitle.text = getString(R.string.popular_list)
        binding.firstHomeList.tvTitle.text = getString(R.string.how_about_this_project)

        projectSection?.run {
            val normalRequest = GlideApp.with(this@MarketingLandingActivity).asDrawable()
            val circleCropRequest =
                GlideApp.with(this@MarketingLandingActivity).asDrawable().circleCrop()
            bindRequests(normalRequest, circleCropRequest)
            callback = object : BaseListAdapter2.ItemActionListener {
                override fun onPositionSelected(position: Int) {
                }

                override fun onProjectClicked(state: ProjectContentsElement?, liked: Boolean) {
                    // A tap on the top card passes the opposite of its current liked state, so the
                    // card toggles.
                    updateLike(state, liked.not())
                }

                override fun onProjectLiked(state: ProjectContentsElement?, me: Boolean) {
                }

                override fun onToggleChanged(tag: String, isSelected: Boolean) {
                }

                override fun onCountChanged(tag: String, count: Int) {
                }

                override fun onStateChanged(orientNumber: Int, tag: String) {
                }

                override fun onSaveState(options: Bundle) {
                }

                override fun onCopyLink(link: String) {
                }

                override fun onShareLink(link: String) {
                }
            }
            label = "맞춤/추천"
        }

        binding.btnViewDetail.setDebouncedClickListener {
            startActivity(Intent(this, ProjectDetailActivity::class.java).putExtra("ExtraParameterProjectId", projectId))
        }
        binding.layGuide.setDebouncedClickListener(ClickDispatcher(this))
    }

    /**
     * Signed-out users are sent to sign-in with the intended state instead of changing anything
     * locally. For a signed-in user, the shared set is edited in place and written back, the
     * server is told, analytics may log the change, and the similar list and the top card are
     * redrawn.
     */
    fun updateLike(project: ProjectContentsElement?, like: Boolean) {
        if (getAccessToken().isNullOrEmpty()) {
            loginLauncher?.launch(LoginAction(null, like, 0, null, project, null, null, null), null)
            return
        }
        // Only prelaunched projects get the notification message when liked; unliking shows the
        // same message for every status.
        val isPreLaunched = project?.fundingStatus == "prelaunched"
        showToastResource(
            when {
                isPreLaunched -> {
                    if (like) R.string.set_noti_project
                    else R.string.delete_like_project
                }
                else -> {
                    if (like) R.string.set_like_project
                    else R.string.delete_like_project
                }
            }
        )
        // This is the shared set itself, not a copy, so the add and remove below change it before
        // it is written back.
        val likedIds = MainViewModel.likedProjectIds.value
        if (like) {
            project?.id?.also { id -> likedIds?.add(id) }
            // For example, liking project "p1" with a cached count of 5 adds "p1" to the set and
            // makes the count 6; a null count stays null.
            project?.let { it.likedCountCache = it.likedCountCache?.plus(1) }
        } else {
            project?.id?.also { id -> likedIds?.remove(id) }
            project?.let { it.likedCountCache = it.likedCountCache?.minus(1) }
        }
        MainViewModel.likedProjectIds.value = likedIds
        // Without an id the like changes only the local count and the toast, not the server.
        if (project?.id != null) {
            viewModel.postLike(project, like)
        }
        // Analytics fire only when title, permalink and status are all non-empty, which is why the
        // !! reads inside cannot meet null.
        if (project?.screenTitle.isNullOrEmpty().not() && project?.permalink.isNullOrEmpty()
                .not() && project?.fundingStatus.isNullOrEmpty().not()
        ) {
            AnalyticsEvents.trackerInstance.trackLikeButtonClicked(
                this,
                like,
                project!!.screenTitle!!,
                project!!.permalink!!,
                project!!.fundingStatus!!
            )
        }
        similarAdapter.setLikedIds(likedIds)
        // When the shared set is null, the top card is left as it was.
        likedIds?.also {
            projectSection?.setImageIds(it)
            project?.isLike = like
            // This binds the activity's own project, not the parameter, so the top card is redrawn
            // even when the like came from the similar list.
            projectSection?.bind(this.project)
        }
    }
}
