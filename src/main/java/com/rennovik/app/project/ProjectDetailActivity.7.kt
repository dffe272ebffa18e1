package com.rennovik.app.project

import android.content.Intent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.CloseBackCallback
import app.base.ErrorRetryClickListener
import base.setDebouncedClickListener
import com.rennovik.app.R
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.project.HiltProjectDetailActivity
import app.project.ProjectAppBarOffsetListener
import app.project.ProjectDetailActionClickListener
import app.project.ProjectDetailOverallClickListener
import app.project.ProjectDetailSortClickListener
import app.project.ProjectDetailTabClickListener
import app.project.ProjectDetailTabScrollListener
import app.project.ProjectDetailTouchBlocker
import app.induce.ScaleGestureHandler
import app.dispatch2.DispatchingListener
import app.adapter.DispatchTouchListener

@AndroidEntryPoint
class ProjectDetailActivity : HiltProjectDetailActivity() {

    var projectId: String? = null
    var project: ProjectContentsElement? = null
    var creator: CreatorElement? = null // 크리에이터
    var listAdapter: ProjectGridAdapter? = null
    var contentsAdapter: EmptySearchAdapter? = null
    var advertiseProjectAdapter: ProjectGridAdapter? = null
    var analyticsReferrer: String? = null
    var analyticsMedium: String? = null
    var analyticsCampaign: String? = null
    var analyticsContent: String? = null
    var loverFragment: LoverProjectFragment? = null
    var isCoupon: Boolean? = null
    var isFollowed = false
    var selectedIds = setOf<Int>()
    lateinit var itemIds: ArrayList<String>
    lateinit var contentsLazy: Lazy<*>
    lateinit var headerLazy: Lazy<*>
    lateinit var followAction: String
    /**
     * -1 means no tab position has been recorded yet.
     */
    var lastSelectedPosition = -1

    override fun setUpUI() {
        binding.menuView.setActivity(this)
        binding.divider.setOnTouchListener(ProjectDetailTouchBlocker.INSTANCE)
        binding.appBar.addOnOffsetChangedListener(
            ProjectAppBarOffsetListener(
                this
            )
        )
        binding.activity = this

        /**
         * 확대/축소 제스처를 위한 ScaleGestureDetector 추가
         */
        val scaleGestureListener = ScaleGestureHandler(binding.svContent)
        val scaleGestureDetector = ScaleGestureDetector(this, scaleGestureListener)
        // Every touch on svContent passes through the scale detector, so pinch gestures on the
        // content are handled alongside scrolling.
        binding.svContent.setOnTouchListener(
            DispatchTouchListener(
                this,
                scaleGestureDetector
            )
        )

        binding.svContent.setOnScrollChangeListener(ProjectDetailTabScrollListener(this, 0))


        // itemIds is lateinit and must be assigned before setUpUI runs, or this read throws
        // UninitializedPropertyAccessException.
        similarProjectTabAdapter.items.addAll(this.itemIds)
        binding.imageList.layoutManager = LinearLayoutManager(this)
        binding.imageList.adapter = similarProjectTabAdapter

        binding.tabAll.setOnClickListener(ProjectDetailSortClickListener(this, 0))

        binding.tabUpdates.setOnClickListener(ProjectDetailTabClickListener(this, 0))

        binding.tabComments.setOnClickListener(ProjectDetailActionClickListener(this, 0))

        binding.tabBackers.setOnClickListener(ProjectDetailOverallClickListener(this, 1))

        val firstSection = binding.laySort.root
        val secondSection = binding.laySortFloating.root
        // The inline and floating sort bars both start hidden.
        firstSection.visibility = View.GONE
        secondSection.visibility = View.GONE

        // Both sort bars carry the same title so they match whichever one is visible.
        binding.laySort.sortTitle.text = getString(R.string.sort_recommend)
        binding.laySortFloating.sortTitle.text = getString(R.string.sort_recommend)

        binding.laySort.layBack.setDebouncedClickListener(ProjectDetailSortClickListener(this, 1))

        binding.laySortFloating.layBack.setDebouncedClickListener(ProjectDetailTabClickListener(this, 1))
        binding.refreshLayout.setOnRefreshListener(DispatchingListener(this))
        // Returns the screen to its opening state: app bar expanded, FAB hidden, content at the
        // top, banner scale reset. The tab state is cleared to -1 before selecting tab 0.
        val scrollJump = {
            binding.appBar.setExpanded(true)
            setFabVisible(false)
            binding.svContent.scrollTo(0, 0)
            resetBannerScale()
            lastSelectedPosition = -1 // 초기화
            selectTab(0) // 첫 번째 탭 선택
        }
        // fab stays null if the layout has no such view, and the safe call then skips the
        // listener.
        fab = binding.root.findViewById(R.id.fb_jump_to_top)
        fab?.setOnClickListener(ErrorRetryClickListener(scrollJump, 0))

        // On back, the result carries the project id, the liked count (0 when project is still
        // null) and whether loverFragment was ever set. setResult runs before finish so the caller
        // receives it.
        val callback = {
        val resultIntent = Intent()
        resultIntent.putExtra("ExtraParameterProjectId", projectId)

        val projectAlarmCount = project?.likedCountCache ?: 0
        resultIntent.putExtra("ExtraParameterProjectAlarmCount", projectAlarmCount)   // 알람 수

        val isLoverShown = loverFragment != null
        resultIntent.putExtra("result_key_lover_fragment_shown", isLoverShown)

        setResult(RESULT_OK, resultIntent)
        finish()
            }

        //백버튼 이벤트
        onBackPressedDispatcher.addCallback(this, CloseBackCallback(callback))
    }




    override fun loadData() {

    }
}
