/*
 * Shows one project's creator-update community posts as a paged list and keeps that list in step
 * with results from three view models. newInstance packs the launch arguments. setUpData registers
 * the activity-result launchers, reads the arguments into fields, builds the adapter and
 * subscribes every observer. initViews attaches that adapter to the RecyclerView, so the list only
 * has an adapter if setUpData ran first. getDataFromNetwork asks for the current page. page and
 * hasNextPage are advanced by list results and reset by notice results, while isBacker,
 * creatorPermalink and fundingStatus are refreshed from each successful project-detail response.
 */
package com.rennovik.app.project.community

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getUserId
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CreatorUpdateCommunityAdapter
import com.rennovik.app.project.ProjectDetailViewModel
import com.rennovik.app.project.ProjectPostWriteActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.click2.ClickDispatcher
import app.community.CommunityCountsViewModel
import app.community.CreatorUpdateActionClickListener
import app.community.CreatorUpdateCommunityFragmentBase
import app.databinding.BottomPostDialogBinding
import app.databinding.RecyclerBinding
import app.decor.CommunityDividerItemDecoration
import app.project.DispatchingClickListener
import kotlinx.coroutines.launch

class CreatorUpdateCommunityFragment: CreatorUpdateCommunityFragmentBase<RecyclerBinding>(R.layout.fragment_creator_update_comment) {

    /**
     * Read from the arguments in setUpData and copied into the view model; it is also stamped onto
     * new posts in openWritePost.
     */
    @JvmField var projectId: String? = null
    private var isBacker = false
    private var adapter: CreatorUpdateCommunityAdapter? = null
    /**
     * Next page to request: starts at DEFAULT_PAGE, rises by one after each successful list
     * response, and goes back to DEFAULT_PAGE when a notice change succeeds.
     */
    private var page = DEFAULT_PAGE
    /**
     * Copied from the response's hasNext flag and cleared once a next-page request is sent, so the
     * count observer cannot request the same page twice.
     */
    private var hasNextPage = false
    @JvmField var projectPermalink: String? = null
    @JvmField var creatorPermalink: String? = null
    @JvmField var fundingStatus: String? = null
    /**
     * Registered in setUpData; as a lateinit, launching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var writePostLauncher: ActivityResultLauncher<CommunityElement>
    private lateinit var postDetailLauncher: ActivityResultLauncher<Intent>
    private var signInLauncher: ActivityResultLauncher<LoginAction>? = null

    /**
     * Scoped to this fragment, while the two activity-scoped models below are shared with whatever
     * else lives in the same activity.
     */
    val communityViewModel: CommunityViewModel by viewModels()
    private val projectViewModel: ProjectDetailViewModel by activityViewModels()
    private val sharedViewModel: CommunityCountsViewModel by activityViewModels()

    companion object {
        const val DEFAULT_INDEX = 0
        private const val DEFAULT_PAGE = 1

        // ExtraParameter: in
        private const val PROJECT_ID = "ExtraParameterProjectId"
        private const val IS_BACKER = "ExtraParameterIsBacker"
        private const val PERMALINK = "ExtraParameterPermalink"
        private const val PROJECT_PERMALINK = "ExtraParameterProjectPermalink"
        private const val MAIN_TAB = "ExtraParameterMainTab"
        private const val COMMENT_COUNT = "ExtraParameterCount"

        // mainTab and count are stored only when non-null, so an absent key reads back as getInt's
        // default of 0.
        fun newInstance(
            projectId: String?,
            isBacker: Boolean,
            permalink: String?,
            projectPermalink: String?,
            count: Int?,
            mainTab: Int?
        ): CreatorUpdateCommunityFragment {
            val bundle = Bundle()
            bundle.putString(PROJECT_ID, projectId)
            bundle.putBoolean(IS_BACKER, isBacker)
            bundle.putString(PERMALINK, permalink)
            bundle.putString(PROJECT_PERMALINK, projectPermalink)
            // Optional
            mainTab?.let {
                bundle.putInt(MAIN_TAB, it)
            }
            count?.let {
                bundle.putInt(COMMENT_COUNT, it)
            }
            val fragment = CreatorUpdateCommunityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The project id and the "isByCreator" marker are set inside the same coroutine before the
     * page request, so the request sees them; with a null projectId only the page request runs.
     */
    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            projectId?.let {
                communityViewModel.setProjectIds(it, "isByCreator")
            }
            communityViewModel.getCommunity(page)
        }
    }

    override fun setUpData(bundle: Bundle?) {
        // A non-null returned post hides the empty view, is merged into the adapter and is
        // published as the activity-wide communityNotice; a null result changes nothing.
        writePostLauncher = registerForActivityResult(ProjectPostWriteActivity.PostWriteContract()) {
            it?.let {
                binding.rvCommunity.visibility = View.VISIBLE
                binding.layEmpty.visibility = View.GONE
                adapter?.updateItem(it)
                projectViewModel.communityNotice.value = it
            }
        }

        postDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The typed getParcelableExtra overload exists from API 33, the first level above
                // S_V2; older levels use the deprecated form with a safe cast, so an extra of
                // another type yields null.
                val post = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    it.data?.getParcelableExtra("ExtraParameterPost", CommunityElement::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra<Parcelable>("ExtraParameterPost") as? CommunityElement
                }
                adapter?.updateItem(post)
            }
        }

        // After sign-in returns, a non-empty user id triggers a fresh project-detail load, whose
        // observer then updates the role fields and the write button.
        signInLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            val userId = getUserId(requireActivity())
            if(userId.isNullOrEmpty().not()) {
                projectId?.let {
                    projectViewModel.getProjectDetailAtCommunity(it)
                }
            }
        }

        arguments?.getInt("ExtraParameterTab")
        projectPermalink = arguments?.getString(PROJECT_PERMALINK)
        projectId = arguments?.getString(PROJECT_ID)
        // Falls back to false when the fragment has no arguments.
        isBacker = arguments?.getBoolean(IS_BACKER, false) ?: false
        creatorPermalink = arguments?.getString(PERMALINK)
        arguments?.getInt(COMMENT_COUNT)

        // Same marker as getDataFromNetwork, stored here so the view model has it before any
        // request is made.
        projectId?.run {
            communityViewModel.projectId = this
            communityViewModel.projectPermalink = "isByCreator"
        }

        // The fourth argument is computed once here from the argument permalink; later
        // creatorPermalink updates from project detail do not reach the adapter.
        adapter = CreatorUpdateCommunityAdapter(
            requireActivity(),
            projectId,
            isBacker,
            requireActivity().getUserPermalink() == creatorPermalink,
            projectPermalink,
            postDetailLauncher
        )

        // 커뮤니티 - 삭제
        communityViewModel.deletePostResult.observe(this) {
            // On success the adapter is scanned from the first row for the deleted id; only the
            // first match is flagged isDeleted and redrawn, and the progress indicator is
            // dismissed whatever the status.
            val result = it as NetworkResponse
            if (result.status == NetworkResponse.Status.SUCCESS) {
                val noticeResponse = result.data
                noticeResponse?.body?.id?.let { postId ->
                    adapter?.let {
                        for (idx in DEFAULT_INDEX until it.itemCount) {
                            val post = it.getItem(idx)
                            if (post?.id == postId) {
                                post.isDeleted = true
                                it.notifyItemChanged(idx)
                                break
                            }
                        }
                    }
                }
            }
            dismissProgress()
        }

        projectViewModel.projectDetail.observe(this) {
            val result = it as NetworkResponse
            if (result.status == NetworkResponse.Status.SUCCESS) {
                val data = result.data
                val currentUserType = data?.body?.result?.currentUserType
                // isBacker becomes true only for the exact type "Backer"; any other value, null
                // included, sets it to false.
                isBacker = currentUserType == "Backer"
                creatorPermalink = data?.body?.result?.creatorPermalink
                fundingStatus = data?.body?.result?.fundingStatus
                // A creator whose response carries needWrite goes straight to the write screen,
                // which openWritePost still gates on token and tab.
                if (currentUserType == "Creator" && data?.needWrite == true) {
                    openWritePost()
                }
                if (fundingStatus == "prelaunched") {
                    binding.emptyText.text = getString(R.string.write_to_spare_backer)
                }
                updateWriteButtonVisibility()
            }
        }

        // Opens a bottom sheet of options for the selected row, built differently for the user's
        // own creator post and for any other post.
        adapter?.viewHolderListener = object : BaseListAdapter2.ItemActionListener {
            override fun onPositionSelected(position: Int) {
                adapter?.getItem(position)?.let { item ->
                    val bottomDialog: BottomSheetDialog
                    // Own creator post: option 1 pins or unpins depending on isNotice, and option
                    // 2 edits.
                    if (item.user?.id == getUserId(requireActivity()) && item.isByCreator) {
                        val dialogBinding = BottomPostDialogBinding.inflate(layoutInflater)
                        bottomDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                        bottomDialog.setContentView(dialogBinding.root)

                        if (item.isNotice.not()) {
                            dialogBinding.tvOption1.text = getString(R.string.community_pin)
                        } else {
                            dialogBinding.tvOption1.text = getString(R.string.community_unpin)
                        }

                        dialogBinding.tvOption2.text = getString(R.string.modify)

                        dialogBinding.tvOption2.setOnClickListener(
                            CreatorUpdateActionClickListener(item, this@CreatorUpdateCommunityFragment, bottomDialog, 2))
                        dialogBinding.tvOption1.setOnClickListener(
                            CreatorUpdateActionClickListener(this@CreatorUpdateCommunityFragment, item, bottomDialog))
                    } else {
                        // Other posts: option 1 and option 2 stay visible only when the current
                        // user wrote the post; for anyone else both are hidden and option 3 is
                        // shown in their place.
                        val dialogBinding = BottomPostDialogBinding.inflate(layoutInflater)
                        bottomDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
                        bottomDialog.setContentView(dialogBinding.root)

                        dialogBinding.tvOption1.setOnClickListener(
                            CreatorUpdateActionClickListener(item, this@CreatorUpdateCommunityFragment, bottomDialog, 0))

                        if(item.user?.id != getUserId(requireActivity())) {
                            dialogBinding.tvOption2.visibility = View.GONE
                            dialogBinding.tvOption3.visibility = View.VISIBLE
                            dialogBinding.tvOption1.visibility = View.GONE

                            dialogBinding.tvOption3.setOnClickListener(DispatchingClickListener(bottomDialog, this@CreatorUpdateCommunityFragment))
                        }
                        dialogBinding.tvOption2.setOnClickListener(
                            CreatorUpdateActionClickListener(bottomDialog, this@CreatorUpdateCommunityFragment, item))
                    }
                    bottomDialog.show()
                }
            }
            // The remaining callbacks of the shared listener interface are not used by this
            // screen.
            override fun onProjectClicked(item: ProjectContentsElement, isBacker: Boolean) {}
            override fun onStateChanged(position: Int, state: String) {}
            override fun onCountChanged(id: String, count: Int) {}
            override fun onProjectLiked(item: ProjectContentsElement, isLiked: Boolean) {}
            override fun onToggleChanged(id: String, isOn: Boolean) {}
            override fun onShareLink(permalink: String) {}
            override fun onCopyLink(permalink: String) {}
            override fun onSaveState(outState: Bundle) {}
        }

        adapter?.replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
            override fun onActionSelected(item: CommunityElement?, actionType: ReplyInfoManager.ReplyInfoType?) {
                // A call with both arguments null is the adapter's request to sign in first.
                if (item == null && actionType == null) {
                    signInLauncher?.launch(LoginAction())
                    return
                }

                // isLiked true sends a thumbs-up and logs the like event; anything else, including
                // a null item, sends a thumbs-up removal with null-safe arguments.
                if (item?.isLiked == true) {
                    communityViewModel.postThumbsUp(item.projectId, item.id, null)
                    AnalyticsEvents.trackUccLikeClicked(
                        context,
                        bodyType = "creator_update",
                        objectId = item.projectId.orEmpty(),
                        writeUserId = item.user?.id.orEmpty()
                    )
                } else {
                    communityViewModel.deleteThumbsUp(item?.projectId, item?.id, null)
                }
            }
        }

        // After a pin change succeeds, the list reloads from the first page and the creator notice
        // is fetched again, so pinned order matches the server.
        communityViewModel.noticeResult.observe(this) {
            val result = it as NetworkResponse
            if (result.status == NetworkResponse.Status.SUCCESS) {
                page = DEFAULT_PAGE
                adapter?.clear()
                communityViewModel.getCommunity(page)
                projectViewModel.getCommunityCreatorNotice(projectId)
            }
        }

        communityViewModel.communityListResult.observe(this) {
            val result = it as NetworkResponse
            // page 1 : success -> clear
            if (result.status == NetworkResponse.Status.SUCCESS) {
                if (page == DEFAULT_PAGE) {
                    adapter?.clear()
                }
                val response = result.data
                adapter?.addItems(response?.body?.result?.contents)
                hasNextPage = response?.body?.result?.hasNext == true
                page++
            }

            // Runs for every status, so a failed first load with no items still shows the empty
            // view.
            binding.layEmpty.visibility = if(adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }

        // Gives the fragment-scoped view model a handle on the activity-scoped project model.
        communityViewModel.projectDetailViewModel  = projectViewModel

        // Loads the next page once the emitted count exceeds the list height minus 500dp; with a
        // 2000px list at density 3, 500dp is 1500px, so any count above 500 fetches more.
        sharedViewModel.commentCount.observe(this) {
            val listHeight = binding.rvCommunity.height
            if (it > listHeight - requireContext().dpToPx(500f)) {
                if(hasNextPage) {
                    communityViewModel.getCommunity(page)
                    // Cleared right away; only the next successful response can set it again,
                    // which stops repeated emissions from sending duplicate requests.
                    hasNextPage = false
                }
            }
        }

        // The pair holds a project id and a flag; every item of that project whose postType is
        // "PREPARATION" takes the flag as isCommentWritable and is redrawn, with no early exit.
        projectViewModel.alertEvent.observe(this) { pair ->
            adapter?.run {
                val uuid = pair.first
                val value = pair.second
                val items = this.items

                for (idx in items.indices) {
                    val item = items[idx]
                    if (uuid == item.projectId && item.postType == "PREPARATION") {
                        item.isCommentWritable = value
                        notifyItemChanged(idx)
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.rvCommunity.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // The qualified reference picks the fragment's adapter field, not the RecyclerView's
            // own adapter property inside run.
            adapter = this@CreatorUpdateCommunityFragment.adapter
            addItemDecoration(CommunityDividerItemDecoration(requireActivity()))
        }
        // Recomputed here because the projectDetail observer may not have fired yet.
        updateWriteButtonVisibility()
        binding.layWritePost.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Without an access token this launches sign-in; with one, it builds a draft only when the
     * shared scroll position is 1 (null counts as DEFAULT_INDEX), and any other position does
     * nothing.
     */
    fun openWritePost() {
        val token: String? = requireActivity().getAccessToken()
        if (token.isNullOrEmpty()) {
            signInLauncher?.launch(LoginAction())
        } else {
            val tabIndex = projectViewModel.scrollPosition.value ?: DEFAULT_INDEX
            if (tabIndex == 1) {
                // The draft carries project id, permalinks and funding status so the write screen
                // knows which project it posts to.
                val creatorUpdate = CommunityElement()
                creatorUpdate.projectId = this.projectId
                creatorUpdate.creatorPermalink = this.creatorPermalink
                creatorUpdate.projectPermalink = this.projectPermalink
                creatorUpdate.projectStatus = this.fundingStatus
                writePostLauncher.launch(creatorUpdate)
            }
        }
    }

    private fun updateWriteButtonVisibility() {
        // Visible only for a signed-in user whose permalink equals creatorPermalink, which is
        // refreshed by each successful project-detail response.
        binding.layWritePost.isVisible = creatorPermalink == requireContext().getUserPermalink() &&
                getUserId(requireActivity()).isNullOrEmpty().not()
    }
}
