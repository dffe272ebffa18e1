/*
 * Shows one community post with its comment thread in a single RecyclerView, with the post as the
 * header row at index 0 and comments below it. restoreState registers the result launchers, reads
 * the intent extras and builds the adapter. loadData sends the first request, and setUpObserver
 * turns each CommunityDetailViewModel response into adapter edits. setUpUI wires the comment box,
 * like handling, the paging scroll listener and back handling. The methods share the post, the
 * viewer's role flags, the paging counters and needsRefresh. On back, needsRefresh decides whether
 * the updated post, carrying up to three comments, is handed back to the caller.
 */
package com.rennovik.app.project.community

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.CloseBackCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.toastOfMessage
import com.rennovik.app.core.network.BranchViewModel
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CommunityDetailAdapter
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.project.ProjectDetailActivity
import com.rennovik.app.project.ProjectPostWriteActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.deeplink.DeepLinkHandler
import app.deeplink.DismissClickListener
import app.community.CommunityDetailActivityBase
import app.community.CommunityDetailDialogClickListener
import app.community.CommunityDetailMenuClickListener
import app.community.CommunityDetailSheetClickListener
import app.databinding.BottomPostDialogBinding
import app.databinding.CommunityDetailBinding
import app.induce.ConfirmDialogBuilder

/**
 * Holds the screen state that the launchers, observers, listeners and WebView clients all read and
 * write; the adapter's items list is edited in place by several observers, so index 0 is always
 * assumed to be the header row.
 */
@Suppress("PrivatePropertyName")
class CommunityDetailActivity : CommunityDetailActivityBase<CommunityDetailBinding>(R.layout.activity_community_detail) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    var projectId: String? = null
    @JvmField
    var communityId: String? = null
    /**
     * Read from the intent; passed to the adapter and sent as the analytics project_id.
     */
    private var projectPermalink: String? = null
    @JvmField
    var projectContents: ProjectContentsElement? = null
    /**
     * The value "creator_update" picks the "Update Detail" analytics screen and the like subtype.
     */
    private var communityType: String? = null
    /**
     * When present, the screen opens focused on this comment: loadData calls getCommentForFocus,
     * and the commentsState and writeComment observers rebuild the list instead of appending to
     * it.
     */
    private var commentId: String? = null

    /**
     * Set by communityLiveData or by the edit-post result; checkAccessAndMenu, onMoreClick and
     * onReplyClick all read it.
     */
    @JvmField
    var community: CommunityElement? = null
    /**
     * isBacker and isCreator stay false until projectDetailLiveData succeeds, and they gate both
     * the comment input and backer-only posts.
     */
    private var isBacker: Boolean = false
    @JvmField
    var isCreator: Boolean = false
    private var adapter: CommunityDetailAdapter? = null

    /**
     * currentPage is the earliest comment page loaded so far, which onLeftClick steps back from;
     * nextPage is the page the scroll listener requests next, or -1 when there is none.
     */
    private var currentPage = 1
    private var nextPage = 1
    val viewModel: CommunityDetailViewModel by viewModels()
    private val branchViewModel: BranchViewModel by viewModels()

    /**
     * Registered in restoreState; its callback swaps in the edited post that the write screen
     * returns.
     */
    @JvmField
    var writePostLauncher: ActivityResultLauncher<CommunityElement>? = null

    // ✅ TopBar에서 사용할 공유 버튼 MenuItem
    private var shareMenuItem: MenuItem? = null

    /**
     * Its callback re-requests the project detail after sign-in, so the role flags can change.
     */
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    // 다음 댓글 페이지를 불러올 수 있는지 여부
    private var hasNextPage: Boolean = false

    /**
     * Set by any change to the post or its comments; the back callback returns the post only when
     * this is true.
     */
    private var needsRefresh: Boolean = false

    /**
     * Both launchers are registered here, before the activity starts, as registerForActivityResult
     * requires.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // A null result means nothing was saved, so the screen keeps its current post.
        writePostLauncher = registerForActivityResult(ProjectPostWriteActivity.PostWriteContract()) { createdElement ->
            if (createdElement != null) {
                community = createdElement
                adapter?.updateHeader(createdElement)

                // Re-runs the backer-only check and the share-menu visibility against the edited
                // post.
                checkAccessAndMenu()
                needsRefresh = true
            }
        }

        // Reloads the project only when a logged-in user id now exists, so cancelling sign-in
        // changes nothing.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            val tokenIdx = getLoginUserId()
            if(!tokenIdx.isNullOrEmpty()) {
                projectId?.let {
                    viewModel.getProjectDetail(it)
                }
            }
        }

        // If either the project id or the community id is missing, loadData returns early and no
        // request is ever made.
        this.projectId = intent.getStringExtra("ExtraParameterProjectId")
        this.communityId = intent.getStringExtra("ExtraParameterCommunityId")
        this.projectPermalink = intent.getStringExtra("ExtraParameterProjectPermalink")
        this.communityType = intent.getStringExtra("ExtraParameterType")
        this.commentId = intent.getStringExtra("ExtraParameterCommentId")

        // webViewClient and webChromeClient are property initializers and are already set by
        // construction time, so passing them here is valid even though they are declared further
        // down.
        adapter = CommunityDetailAdapter(
            this, projectPermalink, webViewClient, webChromeClient,
            object : CommunityDetailAdapter.CommunityDetailListener {
                // Shows a notice instead of a profile when the post is missing, its author has
                // left, or the author's name equals the out_user string.
                override fun onMoreClick() {
                    if ((this@CommunityDetailActivity.community == null) || this@CommunityDetailActivity.community?.hasLeft == true || this@CommunityDetailActivity.community?.user?.fullname == getString(R.string.out_user)) {
                        ConfirmDialogBuilder(
                            this@CommunityDetailActivity, null,
                            this@CommunityDetailActivity.getString(R.string.out_user_msg),
                            this@CommunityDetailActivity.getString(R.string.confirm),
                            null, null, null, null, null, null, null, null
                        )
                    } else {
                        val intent = Intent(this@CommunityDetailActivity, ProfileWrapperActivity::class.java)
                        intent.putExtra("ExtraParameterPermalink", this@CommunityDetailActivity.community?.user?.permalink)
                        this@CommunityDetailActivity.startActivity(intent)
                    }
                }

                // Opens the project detail screen for projectId.
                override fun onDeleteClick() {
                    val intent = Intent(this@CommunityDetailActivity, ProjectDetailActivity::class.java)
                    intent.putExtra("ExtraParameterProjectId", this@CommunityDetailActivity.projectId)
                    this@CommunityDetailActivity.startActivity(intent)
                }

                // The author of a creator post gets a sheet with pin or unpin plus modify. A null
                // isNotice fails the == false test and shows the unpin text.
                override fun onReplyClick() {
                    if (this@CommunityDetailActivity.community?.isByCreator == true && this@CommunityDetailActivity.community?.user?.id == this@CommunityDetailActivity.getLoginUserId()) {
                        val bind = BottomPostDialogBinding.inflate(layoutInflater)
                        val dialog = BottomSheetDialog(this@CommunityDetailActivity, R.style.BottomSheetDialogTheme)
                        dialog.setContentView(bind.root)
                        // Only an explicit false shows "pin"; true or null shows "unpin".
                        if (community?.isNotice == false) {
                            bind.tvOption1.text = getString(R.string.community_pin)
                        } else {
                            bind.tvOption1.text = getString(R.string.community_unpin)
                        }
                        bind.tvOption2.text = getString(R.string.modify)

                        bind.tvOption2.setOnClickListener(CommunityDetailSheetClickListener(this@CommunityDetailActivity, dialog, 0))
                        bind.tvOption1.setOnClickListener(CommunityDetailSheetClickListener(this@CommunityDetailActivity, dialog, 1))
                        dialog.show()
                    } else {
                        // Every other viewer gets the second sheet. The author of a non-creator
                        // post keeps options 1 and 2, while anyone else sees only option 3.
                        val bind = BottomPostDialogBinding.inflate(layoutInflater)
                        val dialog = BottomSheetDialog(this@CommunityDetailActivity, R.style.BottomSheetDialogTheme)
                        dialog.setContentView(bind.root)
                        bind.tvOption1.setOnClickListener(CommunityDetailSheetClickListener(this@CommunityDetailActivity,dialog,2))

                        if (this@CommunityDetailActivity.community?.user?.id != this@CommunityDetailActivity.getLoginUserId()) {
                            bind.tvOption1.visibility = View.GONE
                            bind.tvOption2.visibility = View.GONE
                            bind.tvOption3.visibility = View.VISIBLE
                            bind.tvOption3.setOnClickListener(CommunityDetailSheetClickListener(dialog,this@CommunityDetailActivity,3))
                        }
                        bind.tvOption2.setOnClickListener(CommunityDetailSheetClickListener(dialog, this@CommunityDetailActivity,4))
                        dialog.show()
                    }
                }

                // Steps back one page and asks for it with isShowReplyMore = true;
                // replyCommentsLiveData then inserts that page above the comments already loaded.
                // Example: focused on page 3, the first tap loads page 2 and the next loads page
                // 1.
                override fun onLeftClick() {
                    currentPage--
                    viewModel.getCommunityComments(projectId!!, communityId!!, page = currentPage, isShowReplyMore = true)
                }
            })
    }

    // ✅ 공통 TopBar의 타이틀을 여기서 지정
    override fun getToolbarTitle(): String {
        return getString(R.string.title_community_detail)
    }

    // ✅ 공유 메뉴 아이템 생성 및 클릭 리스너 연결
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.community, menu)
        shareMenuItem = menu.findItem(R.id.menu_share)
        shareMenuItem?.setOnMenuItemClickListener(CommunityDetailMenuClickListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows page alerts from post content as a native dialog. Returning true stops WebView from
     * showing its own.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            if (!this@CommunityDetailActivity.isFinishing) {
                AlertDialog.Builder(this@CommunityDetailActivity)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, DismissClickListener.DISMISS_COMMUNITY)
                    .show()
            }
            // cancel() runs even when no dialog is shown because the activity is finishing, so the
            // page script is never left waiting on the alert.
            result.cancel()
            return true
        }
    }

    /**
     * Catches link taps inside post content so the WebView itself never navigates away.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(wv: WebView, url: String) {
            super.onPageFinished(wv, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // Links with this prefix are resolved through branchViewModel, and the result arrives
            // in the deepLink observer. Any other link opens in an external app through
            // ACTION_VIEW.
            try {
                if (
                    request?.url.toString().startsWith("https://link.fundingapp.example")
                ) {
                    // Branch 키는 매니페스트 meta-data에서 읽음
                    val branchKey = try {
                        // If the meta-data bundle or the key is missing, the exception is caught
                        // and the key becomes null. The link is then consumed (true is returned)
                        // and nothing opens.
                        this@CommunityDetailActivity.packageManager
                            .getApplicationInfo(this@CommunityDetailActivity.packageName, PackageManager.GET_META_DATA)
                            .metaData.getString("io.branch.sdk.BranchKey")
                    } catch (e: Exception) {
                        null
                    }
                    branchKey?.takeIf { it.isNotEmpty() }?.let {
                        branchViewModel.getDeepLink(request?.url.toString(), it)
                    }
                    return true
                }

                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                this@CommunityDetailActivity.startActivity(intent)
                return true
            } catch (e: Exception) {
                // A failure, such as no app able to handle ACTION_VIEW, is recorded and handed
                // back to the default WebView handling.
                FirebaseCrashlytics.getInstance().recordException(e)
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Clears the ViewModels only when the activity is not being recreated for a configuration
     * change, so a rotation keeps the loaded data.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Clearing focus first makes the later requestFocus count as a new focus change, which hides
     * viewCommentInput. Posting waits for the view to be ready before the keyboard is shown.
     */
    fun focusCommentInput() {
        binding.etComment.clearFocus()
        binding.etComment.post {
            binding.etComment.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etComment, 0)
        }
    }

    /**
     * Each observer handles one ViewModel stream, and most ignore any status other than SUCCESS or
     * ERROR.
     */
    override fun setUpObserver() {
        // currentUserType sets the role flags. trackScreenView runs on both success and failure,
        // and any exception here is swallowed.
        viewModel.projectDetailLiveData.observe(this) {
            try {
                if (it.status == NetworkResponse.Status.SUCCESS) {
                    val data = it.data
                    this@CommunityDetailActivity.projectContents = data?.body?.result
                    isBacker = projectContents?.currentUserType == "Backer"
                    isCreator = projectContents?.currentUserType == "Creator"
                }else{
                    // Falls back to the unavailable_project text when the response carries no
                    // message; the dialog cannot be dismissed by tapping outside it.
                    val errorMessage = it.errorList?.body?.errorMessage ?: getString(R.string.unavailable_project)
                    ConfirmDialogBuilder(
                        this, null, errorMessage, getString(R.string.confirm), null,
                        CommunityDetailDialogClickListener(this, 2), null, null, null, null, null, null
                    ).dialog?.setCanceledOnTouchOutside(false)
                }
                trackScreenView()
            } catch (e: Exception) {
                // ignore
            }
        }

        // Loads the post into the header row and sets whether the comment box is shown.
        viewModel.communityLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val data = it.data
                this@CommunityDetailActivity.community = data?.body?.result

                // Copies creatorPermalink from the project detail; it stays null if that response
                // has not arrived yet.
                community?.creatorPermalink = projectContents?.creatorPermalink
                community?.projectId = this.projectId

                adapter?.updateHeader(this@CommunityDetailActivity.community)

                // Shows the comment box only to a logged-in viewer (non-empty access token) who is
                // a backer, the creator, or allowed by isCommentWritable.
                binding.layComment.visibility =
                    if ((isBacker || isCreator || community?.isCommentWritable == true) && !getAccessToken().isNullOrEmpty()) View.VISIBLE
                    else View.GONE

                // 접근 권한 및 메뉴 상태 최종 반영
                checkAccessAndMenu()
            } else if (it.status == NetworkResponse.Status.ERROR) {
                // A failed post load is reported as a deleted post and closes the screen.
                hideProgress()
                toastOfMessage(R.string.toast_msg_deleted_post)
                finish()
            }
        }

        // The pair holds the comment rows and whether a next page exists. Without a focus comment,
        // rows are appended and nextPage advances by one, for example from 1 to 2.
        viewModel.commentsState.observe(this, Observer {
            hasNextPage = it.second
            if (hasNextPage) nextPage++ else nextPage = -1

            // In focus mode the list is replaced, the view scrolls to position 1 (the first row
            // under the header), and paging is reset. This overrides the nextPage update above,
            // giving 2 when more pages exist and -1 otherwise.
            if (!commentId.isNullOrEmpty()) {
                adapter?.clear()
                adapter?.addItems(it.first)
                binding.rvReply.scrollToPosition(1)

                nextPage = if (hasNextPage) 2 else -1
                currentPage = 1
            } else {
                adapter?.addItems(it.first)
            }
        })

        // The triple holds the rows, whether a next page exists, and the page number. Example:
        // page 3 with more pages sets currentPage to 3 and nextPage to 4.
        viewModel.commentsFocusState.observe(this) {
            hasNextPage = it.second
            currentPage = it.third
            nextPage = if (hasNextPage) currentPage + 1 else -1
            adapter?.clear()
            adapter?.addItems(it.first)

            val focusCommentId = commentId
            if (focusCommentId != null) {
                val currentAdapter = adapter
                if (currentAdapter != null) {
                    // The header's more button is shown only when the focus page is not page 1, so
                    // earlier pages can be loaded through onLeftClick.
                    val isFirstPage: Boolean = it.third == 1
                    // 포커스된 댓글이 상단 바 바로 아래에 오도록 스크롤
                    val moveToPosition: (Int) -> Unit = { position ->
                        val topBar = toolbar
                        if (topBar != null) {
                            // Puts the focused row at an offset equal to the toolbar's top edge;
                            // when the toolbar is null, no scroll happens.
                            val top = topBar.top
                            (binding.rvReply.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position, top)
                        }
                    }
                    // Only the first row whose id matches commentId is marked as focused and
                    // scrolled to.
                    for ((index, dto) in currentAdapter.items.withIndex()) {
                        if (dto.commentsElement?.id == focusCommentId) {
                            currentAdapter.getItem(index)?.commentsElement?.isFocused = true
                            currentAdapter.notifyItemChanged(index)
                            currentAdapter.getItem(0)?.communityElement?.showMoreBtn = !isFirstPage
                            if (currentAdapter.getItem(0)?.communityElement?.showMoreBtn == true) {
                                currentAdapter.notifyItemChanged(0)
                            }
                            moveToPosition(index)
                            break
                        }
                    }
                }
            }
        }

        // Handles later pages requested by the scroll listener. nextPage becomes the returned page
        // + 1, for example page 2 gives 3, and setting hasNextPage again re-arms the scroll
        // listener.
        viewModel.commentsLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val data = it.data
                hasNextPage = data?.body?.result?.hasNext ?: false
                nextPage = if (hasNextPage) (data?.body?.result?.page ?: 0) + 1 else -1
                // When a page comes back empty nothing is added.
                if (!data?.body?.result?.contents.isNullOrEmpty()) {
                    val list = data?.body?.result?.contents?.map { comment ->
                        CommunityDetailDto(CommunityDetailDtoType.COMMENT_CONTENT, null, null, comment)
                    }
                    adapter?.addItems(list?.let { items -> ArrayList(items) })
                }
            }
        }

        // Handles earlier pages from onLeftClick. Each page is inserted at index 1, directly under
        // the header, so pages fetched later in time land above the ones already shown.
        viewModel.replyCommentsLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val data = it.data
                // A missing page number falls back to 1, which hides the more button.
                currentPage = data?.body?.result?.page ?: 1

                val list = ArrayList<CommunityDetailDto>()
                data?.body?.result?.contents?.map { comment ->
                    list.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_CONTENT, null, null, comment))
                }
                adapter?.let { currentAdapter ->
                    val showMoreBtn = currentPage != 1
                    currentAdapter.getItem(0)?.communityElement?.showMoreBtn = showMoreBtn
                    // 헤더 바로 아래에 이전 댓글을 끼워 넣음
                    currentAdapter.items.addAll(1, list)
                    // A full refresh is used because both the header row and a whole range of rows
                    // change.
                    currentAdapter.notifyDataSetChanged()
                }
            }
        }

        // Returns the deleted post's id to the caller so it can drop the post from its list.
        viewModel.deleteCommunityLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                hideProgress()
                val intent = Intent()
                intent.putExtra("ExtraParameterDeleteCommunityId", communityId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it.status == NetworkResponse.Status.ERROR) {
                hideProgress()
            }
        }

        // Raises the header's comment count, for example from 4 to 5. If an empty-placeholder row
        // exists, it is removed, which needs a full refresh; otherwise only the header row is
        // redrawn.
        viewModel.writeCommentLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                adapter?.let { currentAdapter ->
                    try {
                        currentAdapter.getItem(0)?.communityElement?.commentsCount =
                            (currentAdapter.getItem(0)?.communityElement?.commentsCount ?: 0) + 1
                        val emptyItem = currentAdapter.items.firstOrNull { dto ->
                            dto.type == CommunityDetailDtoType.COMMENT_EMPTY
                        }
                        if (emptyItem != null) {
                            currentAdapter.items.remove(emptyItem)
                            currentAdapter.notifyDataSetChanged()
                        } else {
                            currentAdapter.notifyItemChanged(0)
                        }
                    } catch (e: Exception) {
                    }
                }
                // In focus mode the thread is requested again; otherwise the new comment is
                // inserted at index 1, directly under the header.
                if (!commentId.isNullOrEmpty()) {
                    viewModel.getProjectCommunityComment(projectId ?: "", communityId ?: "")
                } else {
                    val data = it.data
                    adapter?.items?.add(
                        1,
                        CommunityDetailDto(CommunityDetailDtoType.COMMENT_CONTENT, null, null, data?.body?.result)
                    )
                    adapter?.notifyItemInserted(1)
                }
                needsRefresh = true
            }
        }

        // After a pin or unpin succeeds, the post is fetched again so the header shows the new
        // notice state. Both ids are required.
        viewModel.noticeLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                if (!communityId.isNullOrEmpty() && !projectId.isNullOrEmpty()) {
                    viewModel.getProject(projectId!!, communityId!!)
                    needsRefresh = true
                }
            }
        }

        // Lowers the header's comment count; when it drops below 1 (for example from 1 to 0), an
        // empty-placeholder row is appended.
        viewModel.deleteCommentLiveData.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                hideProgress()
                adapter?.let { currentAdapter ->
                    try {
                        currentAdapter.getItem(0)?.communityElement?.commentsCount =
                            (currentAdapter.getItem(0)?.communityElement?.commentsCount ?: 0) - 1
                        if ((currentAdapter.getItem(0)?.communityElement?.commentsCount ?: 0) < 1) {
                            currentAdapter.items.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_EMPTY, null, null, null))
                            currentAdapter.notifyDataSetChanged()
                        } else {
                            currentAdapter.notifyItemChanged(0)
                        }
                    } catch (e: Exception) {
                    }
                }
                // Removes the row whose comment id matches the id in the response; when nothing
                // matches, the list is left as it is.
                adapter?.let { currentAdapter ->
                    val deletedId = it.data?.id
                    val deletedItem = currentAdapter.items.firstOrNull { dto -> dto.commentsElement?.id == deletedId }
                    if (deletedItem != null) {
                        currentAdapter.items.remove(deletedItem)
                        currentAdapter.notifyDataSetChanged()
                    }
                }
                needsRefresh = true
            } else if (it.status == NetworkResponse.Status.ERROR) {
                hideProgress()
            }
        }

        // Receives the deep-link result requested by webViewClient and passes it to
        // DeepLinkHandler.
        branchViewModel.deepLink.observe(this) {
            DeepLinkHandler.handleViewLink(it, this, false, null, null)
        }
    }

    /**
     * Needs both ids. Without commentId it loads the thread from the top; with it, it loads the
     * page that holds that comment.
     */
    override fun loadData() {
        if (communityId.isNullOrEmpty() || projectId.isNullOrEmpty()) return

        if (commentId.isNullOrEmpty()) {
            viewModel.getProjectCommunityComment(projectId!!, communityId!!)
        } else {
            viewModel.getCommentForFocus(projectId!!, communityId!!, commentId!!)
        }
    }

    /**
     * Closes the screen for a backer-only post when the viewer is neither a backer nor the
     * creator. Both flags are false until the project detail arrives.
     */
    private fun checkAccessAndMenu() {
        // 후원자 전용 글은 후원자와 창작자만 볼 수 있음
        if (community?.visibleTo == "BACKER" && !isBacker && !isCreator) {
            toastOfMessage(R.string.toast_msg_only_show_backer_community)
            finish()
        } else {
            // 창작자가 쓴 글일 때만 상단 공유 버튼 표시
            shareMenuItem?.isVisible = community?.isByCreator == true
        }
    }

    /**
     * Update posts are tracked as "Update Detail" and also carry the project's fundingStatus; all
     * other posts are tracked as "Community Detail".
     */
    private fun trackScreenView() {
        val properties = AnalyticsEvents.createProperties()
        properties["project_id"] = projectPermalink
        properties["post_id"] = communityId
        val screenName: String
        if (communityType == "creator_update") {
            properties["project_state"] = projectContents?.fundingStatus
            screenName = "Update Detail"
        } else {
            screenName = "Community Detail"
        }
        AnalyticsEvents.screen(screenName, properties)
    }

    /**
     * Sets up the comment box, the list and back handling; it reads adapter, so it depends on
     * restoreState having built it.
     */
    override fun setUpUI() {
        binding.lifecycleOwner = this
        binding.activity = this
        binding.laySendComment.isEnabled = false
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Send is enabled for any non-empty text. The counter shows "length / 1000", and
                // at 1000 or more characters the box turns red (999 stays gray 80).
                binding.laySendComment.isEnabled = s.isNotEmpty()
                binding.tvCommentTextCount.text = "${s.length} / 1000"

                if (s.isNotEmpty()) {
                    if (s.length >= 1000) {
                        binding.etComment.background = ContextCompat.getDrawable(this@CommunityDetailActivity,R.drawable.rounded_rect_stroke_red_80_r1)
                        binding.tvCommentTextCount.setTextColor(ContextCompat.getColor(this@CommunityDetailActivity,R.color.red_80))
                    } else {
                        binding.etComment.background = ContextCompat.getDrawable(this@CommunityDetailActivity,R.drawable.rounded_rect_stroke_gray_80_radius1)
                        binding.tvCommentTextCount.setTextColor(ContextCompat.getColor(this@CommunityDetailActivity,R.color.gray_50))
                    }
                } else {
                    // Empty text uses the lighter gray 30 stroke.
                    binding.etComment.background = ContextCompat.getDrawable(this@CommunityDetailActivity,R.drawable.rounded_rect_stroke_gray_30_radius1)
                    binding.tvCommentTextCount.setTextColor(ContextCompat.getColor(this@CommunityDetailActivity,R.color.gray_50))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // viewCommentInput is hidden while the box has focus and shown again when focus leaves.
        binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            binding.viewCommentInput.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        binding.rvReply.adapter = adapter
        binding.rvReply.layoutManager = LinearLayoutManager(this)
        // scrollListener is a property initializer, so it already exists at this point.
        binding.rvReply.addOnScrollListener(scrollListener)

        // 이 화면에서는 댓글 삭제 콜백만 사용합니다.
        adapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectClicked(item: ProjectContentsElement?, isRecommendation: Boolean) {}
            override fun onStateChanged(projectId: Int, state: String) {}
            override fun onToggleChanged(title: String?, isChecked: Boolean) {}
            override fun onCountChanged(title: String?, count: Int) {}
            override fun onCopyLink(url: String?) {
                if(url != null && this@CommunityDetailActivity.projectId != null && this@CommunityDetailActivity.communityId != null) {
                    this@CommunityDetailActivity.showProgress()
                    viewModel.deleteComment(this@CommunityDetailActivity.projectId!!,this@CommunityDetailActivity.communityId!!,url)
                }
            }
            override fun onShareLink(url: String?) {}
            override fun onProjectLiked(project: ProjectContentsElement?, isLiked: Boolean) {}
            override fun onSaveState(savedInstanceState: Bundle?) {}
            override fun onPositionSelected(position: Int) {}
        }

        // A like toggle arrives with the element already holding its new liked state and count.
        // That state decides whether postThumbsUp or deleteThumbsUp is called, and then the local
        // rows are updated to match.
        adapter?.replyInfoListener = object : ReplyInfoManager.ReplyInfoCallback {
            override fun onActionSelected(
                element: CommunityElement?,
                type: ReplyInfoManager.ReplyInfoType?
            ) {
                // Both null means the user has to log in first
                if (element == null && type == null) {
                    this@CommunityDetailActivity.loginLauncher?.launch(LoginAction())
                    return
                }

                if (element?.isLiked == true) {
                    viewModel.postThumbsUp(this@CommunityDetailActivity.projectId ?: "", element.id ?: "", element.commentUUID ?: "")

                    // The subtype is "creator_update" for creator posts or update screens,
                    // "support" for SUPPORT posts, and "default" otherwise.
                    val subtype = if(element.isByCreator || (!this@CommunityDetailActivity.communityType.isNullOrEmpty() && this@CommunityDetailActivity.communityType == "creator_update"))
                        "creator_update"
                    else if(element.postType == "SUPPORT")
                        "support"
                    else
                        "default"

                    AnalyticsEvents.trackLike(this@CommunityDetailActivity, subtype, element.projectId ?: this@CommunityDetailActivity.projectId ?: "", element.user?.id ?: "")
                } else {
                    viewModel.deleteThumbsUp(this@CommunityDetailActivity.projectId ?: "", element?.id ?: "", element?.commentUUID ?: "")
                }

                // REPLY refers to a comment and is matched by commentUUID. Any other type
                // updates the post in the header row.
                if (type == ReplyInfoManager.ReplyInfoType.REPLY) {
                    // A reply's commentUUID is compared with each row's comment id, and every
                    // match copies isLiked and likeCount.
                    adapter?.items?.forEach { dto ->
                        if (dto.commentsElement?.id == element?.commentUUID) {
                            dto.commentsElement?.isLiked = element?.isLiked
                            dto.commentsElement?.likeCount = element?.likeCount
                            this@CommunityDetailActivity.needsRefresh = true
                        }
                    }
                } else {
                    val item = adapter?.getItem(0)
                    item?.communityElement?.let { header ->
                        header.isLiked = element?.isLiked
                        header.likeCount = element?.likeCount
                    }
                    this@CommunityDetailActivity.needsRefresh = true
                }
            }
        }

        // When needsRefresh is set, the header post is returned with up to three comments.
        // finish() runs in every case.
        onBackPressedDispatcher.addCallback(this,
            CloseBackCallback {
                if (this.needsRefresh) {
                    // 목록 화면에 돌려줄 글에 최신 댓글을 최대 3개까지 담음
                    var currentPost: CommunityElement? = null
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        // Comments are added at index 0 only while the post's list holds fewer
                        // than three, and any comments it already had count toward that limit.
                        // Example: header, c1, c2, c3, c4 with no existing comments gives [c3, c2,
                        // c1].
                        for (dto in currentAdapter.items) {
                            if (dto.type == CommunityDetailDtoType.COMMENT_HEADER) {
                                currentPost = dto.communityElement
                            }

                            if (dto.type == CommunityDetailDtoType.COMMENT_CONTENT) {
                                val comment = dto.commentsElement
                                if (comment != null) {
                                    if (currentPost?.comments == null && currentPost != null) {
                                        currentPost.comments = ArrayList()
                                    }

                                    if ((currentPost?.comments?.size ?: 0) < 3 && currentPost != null) {
                                        currentPost.comments?.add(0, comment)
                                    }
                                }
                            }
                        }
                    }
                    if (currentPost != null) {
                        setResult(Activity.RESULT_OK, Intent()
                            .putExtra("ExtraParameterPost", currentPost))
                    }
                }

                finish()
            })
    }

    /**
     * Fetches nextPage once the last completely visible row is within three rows of the end.
     * Example: with 20 rows, position 17 triggers the load.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (adapter != null && adapter?.itemCount != null) {
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemTotalCount = adapter?.itemCount!!
                if (lastVisibleItemPosition >= itemTotalCount - 3 && hasNextPage) {
                    // Cleared before the request so further scroll events do nothing until a page
                    // response sets it again.
                    hasNextPage = false
                    viewModel.getCommunityComments(projectId!!, communityId!!, page = nextPage, isShowReplyMore = false)
                }
            }
        }
    }
}
