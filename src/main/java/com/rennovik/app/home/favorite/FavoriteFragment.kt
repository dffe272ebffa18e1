/*
 * Hosts a two-page pager of LikeFragment instances, a "like" page and an "alarm" page, and keeps
 * the header's count labels, sort label, state filter chip and filter bar in step with the
 * selected page. The pager is built only the first time the activity-shared MainViewModel reports
 * bottom tab 3. A repeat selection of tab 3 while it is already current snaps the app bar back
 * open. Sort and filter choices live in the activity-scoped FavoriteViewModel: setUpData seeds
 * them from preferences, updateSortText and the page callback render them, showSortDialog changes
 * them, and onStop writes the non-null ones back.
 */
package com.rennovik.app.home.favorite

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.rennovik.app.R
import com.rennovik.app.core.custom.FilterBehavior
import com.rennovik.app.core.extensions.appPreferences
import com.rennovik.app.home.MainViewModel

import app.adapter.FragmentPagerAdapter
import discover.AppBarOffsetListener
import app.click2.ClickDispatcher
import app.databinding.DualCardBinding
import app.databinding.FavoriteBinding
import app.dispatch3.DispatchRunnable
import app.favorite.FavoriteViewModel
import app.favorite.HiltFavoriteFragment
import app.favorite.NonDraggableAppBarBehavior
import app.favorite.SortClickListener
import app.ui.CommentOptionClickListener

/**
 * All wiring happens in setUpData, because setUpUI and setUpObserver are left empty.
 */
class FavoriteFragment : HiltFavoriteFragment<FavoriteBinding>(R.layout.fragment_favorite) {

    /**
     * Stays empty until the first selection of bottom tab 3, when the two LikeFragment pages are
     * added.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null

    //하단 탭 클릭 시에 fragment 생성 한번만 처리 하기 위함
    private var tabsInitialized = false

    /**
     * Read only as the second element of the Pair pushed into favoriteViewModel.checkedStates;
     * nothing shown here changes it.
     */
    var filterEnabled = false

    /**
     * The last bottom tab seen by the selectedTab observer, starting at 0. It lets a repeat
     * selection of tab 3 be told apart from the first one.
     */
    private var currentBottomTab: Int = 0

    val favoriteViewModel: FavoriteViewModel by activityViewModels()

    /**
     * Kept so that reselecting tab 3 can move the behavior's target view back under the expanded
     * app bar.
     */
    private var filterBehavior : FilterBehavior? = null

    var isAppBarExpanded = true

    val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Page 0 is the "like" page and any other position is the "alarm" page. Selecting a page bolds
     * its own count label and greys the other, refreshes the sort text and shows the footer. The
     * subtitle filter chip is shown only on the like page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    this@FavoriteFragment.setTabSelected(binding.countView, false)
                    this@FavoriteFragment.setTabSelected(binding.emptyView, true)
                    updateSortText()
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.footer.visibility = View.VISIBLE
                    //관심 탭일 경우
                    updateFilterVisibility("like")
                }
                else -> {
                    this@FavoriteFragment.setTabSelected(binding.countView, true)
                    this@FavoriteFragment.setTabSelected(binding.emptyView, false)
                    updateSortText()
                    binding.subtitleView.visibility = View.GONE
                    binding.footer.visibility = View.VISIBLE
                    //알림 탭일 경우
                    updateFilterVisibility("alarm")
                }
            }
        }
    }

    /**
     * Publishes Pair(filter bar visible, filterEnabled) to checkedStates each time it sets the
     * toolbar container's visibility, so observers always see the same visibility as the screen.
     * On the like page the bar is always hidden. On the alarm page it is shown only while the
     * stored flag is false or absent.
     */
    private fun updateFilterVisibility(tab: String) {
        if (tab == "like"){
            // 관심프로젝트 탭에서  FilterView 숨김
            binding.toolbar.container.visibility = View.GONE
            favoriteViewModel.checkedStates.value = Pair(false, filterEnabled)
        } else {
            // 알림 탭에서 PREF_KEY_NOTI_DESC_DELETE 값을 확인하여 visibility 설정
            val sharedPrefs = requireActivity().appPreferences("rennovik_pref")

            if (sharedPrefs.getBoolean("PREF_KEY_NOTI_DESC_DELETE", false)){
                binding.toolbar.container.visibility = View.GONE
                favoriteViewModel.checkedStates.value = Pair(false, filterEnabled)
            }
            else {
                binding.toolbar.container.visibility = View.VISIBLE
                favoriteViewModel.checkedStates.value = Pair(true, filterEnabled)
            }
        }
    }

    /**
     * Styles the subtitle chip in one of two ways. The default-title text gets a gray outline and
     * a down arrow, as an unset filter. Any other text, including null, gets a filled dark
     * background, white text and a close icon.
     */
    fun updateFilterState(value: String?) {
        if (value == getString(R.string.project_state_default_title)){
            binding.subtitleView.text = value
            binding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gray_70
                )
            )

            binding.subtitleView.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_rect_stroke_gray_30_radius_51
            )

            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_arrow_down),
                null
            )
        }
        else {
            binding.subtitleView.text = value
            binding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )

            binding.subtitleView.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_rect_gray_70_radius_51
            )

            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_close_white),
                null
            )
        }

    }

    /**
     * The selected label is drawn bold in gray_70 and the unselected one in normal weight gray_50.
     * Passing a null typeface keeps the default family and changes only the style.
     */
    private fun setTabSelected(view: TextView, isSelected: Boolean) {
        if (isSelected) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_70))
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_50))
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while unregistering is swallowed so teardown continues.
        try {
            binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        } catch (ex: Exception) {
            //ignore
        }
    }

    /**
     * Each value is written only if it is non-null, so a null keeps the last saved preference. For
     * example, if sortOrder is "endedAt" and stateFilter is null, only the like sort option is
     * updated.
     */
    override fun onStop() {
        super.onStop()
        val activity = requireActivity()

        favoriteViewModel.sortOrder.value?.let { sort ->
            // PREF_KEY_LIKE_SORT_OPTION 값 업데이트
            val editor = activity.appPreferences("rennovik_pref").edit()
            editor.putString("PREF_KEY_LIKE_SORT_OPTION", sort)
            editor.apply()
        }

        favoriteViewModel.stateFilter.value?.let { sort ->
            // PREF_KEY_LIKE_PROJECT_STATE_OPTION 값 업데이트
            val editor = activity.appPreferences("rennovik_pref").edit()
            editor.putString("PREF_KEY_LIKE_PROJECT_STATE_OPTION", sort)
            editor.apply()
        }

        favoriteViewModel.sortSelection.value?.let { sort ->
            // PREF_KEY_ALERT_SORT_OPTION 값 업데이트
            val editor = activity.appPreferences("rennovik_pref").edit()
            editor.putString("PREF_KEY_ALERT_SORT_OPTION", sort)
            editor.apply()
        }
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        pagerAdapter = FragmentPagerAdapter(requireActivity())

        val activity = requireActivity()
        // Restores the three choices before any observer below reads them. The elvis operator
        // covers a stored null, so the values fall back to "addedAt", "ongoing" and "addedAt".
        favoriteViewModel.sortOrder.value = (activity.appPreferences("rennovik_pref").getString("PREF_KEY_LIKE_SORT_OPTION", "addedAt") ?: "addedAt")
        favoriteViewModel.stateFilter.value = (activity.appPreferences("rennovik_pref").getString("PREF_KEY_LIKE_PROJECT_STATE_OPTION", "ongoing") ?: "ongoing")
        favoriteViewModel.sortSelection.value = (activity.appPreferences("rennovik_pref").getString("PREF_KEY_ALERT_SORT_OPTION", "addedAt") ?: "addedAt")

        // 알림수신에 따른 데이터 리스트 사이즈 변경
        favoriteViewModel.pageNumber.observe(this) {
            // The alarm tab label shows pageNumber, and a null value is shown as 0.
            binding.countView.text = getString(R.string.tab_alarm_count, it ?: 0)
        }

        // 관심프로젝트 데이터 리스트 사이즈 변경
        favoriteViewModel.totalCount.observe(this) {
            binding.emptyView.text = getString(R.string.tab_like_count, it ?: 0)
        }

        //메인에서 전달된 필터 정보 설정
        mainViewModel.sortSelection.observe(this) {
            // The runnable is posted to the pager so it runs on a later pass of the main loop. If
            // the value is null, the !! throws after the post and the catch drops the error, so
            // sortOrder keeps its previous value.
            try {
                binding.pager.post(DispatchRunnable(this@FavoriteFragment, it))
                favoriteViewModel.sortOrder.value = it!!.second
            } catch (ex: Exception) {
                //ignore
            }
        }

        //메인 하단 탭 클릭 이벤트 구독
        mainViewModel.selectedTab.observe(this) { bottomTab ->
            //favorite index: 3
            if (bottomTab != null && bottomTab == 3 && !tabsInitialized) {
                // The tabsInitialized guard makes this block run once, so each page fragment is
                // added exactly once.
                pagerAdapter?.addFragment(LikeFragment().apply {
                    arguments = Bundle().apply {
                        putString("ExtraParameterType", "like")
                    }
                })
                pagerAdapter?.addFragment(LikeFragment().apply {
                    arguments = Bundle().apply {
                        putString("ExtraParameterType", "alarm")
                    }
                })

                binding.pager.adapter = this@FavoriteFragment.pagerAdapter
                // With only two pages, a limit of 4 keeps both page fragments alive off screen.
                binding.pager.offscreenPageLimit = 4
                // Swiping is disabled, so pages change only through the tab layout.
                binding.pager.isUserInputEnabled = false

                // The configure lambda is empty, so the mediator only links tab selection to pager
                // position and sets no tab text.
                com.google.android.material.tabs.TabLayoutMediator(
                    binding.tabs,
                    binding.pager
                ) { _, _ -> }.attach()

                binding.emptyView.text = getString(R.string.tab_like_count, 0)
                binding.countView.text = getString(R.string.tab_alarm_count, 0)

                binding.pager.registerOnPageChangeCallback(pageChangeListener)
                // Exposes this fragment to the layout's data binding expressions.
                binding.fragment = this@FavoriteFragment

                // AppBar와 HeaderBar 사이 행동 최적화
                (binding.footer.layoutParams as CoordinatorLayout.LayoutParams).setBehavior(FilterBehavior().also { it -> filterBehavior = it })
                (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).also{
                    (it.behavior as? AppBarLayout.Behavior)?.setDragCallback(NonDraggableAppBarBehavior())
                }.let { params -> params.behavior = params.behavior }

                updateSortText()
                // Renders the sort text and filter bar for the current page directly instead of
                // waiting for a page change callback.
                val tab = if (binding.pager.currentItem == 0) "like" else "alarm"
                updateFilterVisibility(tab)

                binding.toolbar.ivImage.setOnClickListener (
                    ClickDispatcher(
                        this
                    )
                )

                binding.appBar.addOnOffsetChangedListener (
                    AppBarOffsetListener(
                        this
                    )
                )

                tabsInitialized  = true
            }
            //이전 탭 선택 했고 현재 탭인 경우 다시 원래대로
            if (bottomTab != null && bottomTab == currentBottomTab && currentBottomTab == 3){
                binding.appBar.setExpanded(true, false)
                filterBehavior?.let {
                    val headerHeight = binding.appBar.getHeight()
                    it.targetView?.y = headerHeight.toFloat()
                }
            }

            // Recorded after both checks so that the comparison above sees the previously selected
            // tab.
            currentBottomTab = bottomTab
        }
    }

    /**
     * The local binding declared below shadows the fragment's binding, so inside this method
     * binding refers to the dialog layout. The option rows are given the LiveData, the tab and the
     * dialog.
     */
    fun showSortDialog(
        sortLiveData: MutableLiveData<String>,
        tab: String
    ) {
        val inflater = LayoutInflater.from(requireActivity())
        val binding = DualCardBinding.inflate(inflater)
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity(),  R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(binding.root)

        // Only the alarm tab relabels the second option; otherwise it keeps the label from the
        // layout.
        if (tab == "alarm"){
            binding.mTextView2.text = getString(R.string.sort_open)
        }

        //현재 선택 정보에 따른 update
        if (sortLiveData.value == "addedAt"){
            binding.mTextView1.setSelected(true)
            binding.mImageView1.visibility = View.VISIBLE

            binding.mTextView2.setSelected(false)
            binding.mImageView2.visibility = View.GONE
        }
        else {
            binding.mTextView2.setSelected(true)
            binding.mImageView2.visibility = View.VISIBLE

            binding.mTextView1.setSelected(false)
            binding.mImageView1.visibility = View.GONE
        }

        binding.mLayout1.setOnClickListener(
            CommentOptionClickListener(
                binding,
                this@FavoriteFragment,
                sortLiveData,
                bottomSheetDialog
            )
        )

        binding.mLayout2.setOnClickListener(
            SortClickListener(
                binding,
                this@FavoriteFragment,
                tab,
                sortLiveData,
                bottomSheetDialog
            )
        )

        bottomSheetDialog.show()
    }

    fun updateSortText() {
        // The like page reads sortOrder and stateFilter. Any sortOrder other than "addedAt" shows
        // the ended-at label, and an unknown state falls back to the default-title chip style. The
        // alarm page reads only sortSelection and shows the open label for anything but "addedAt".
        if (binding.pager.currentItem == 0)
        {
            binding.titleView.text = if (this.favoriteViewModel.sortOrder.value == "addedAt") getString(R.string.sort_added_at) else getString(R.string.sort_ended_at)

            when (this.favoriteViewModel.stateFilter.value) {
                "ongoing" -> updateFilterState(getString(R.string.project_state_ongoing))
                "ended" -> updateFilterState(getString(R.string.project_state_ended))
                "published" -> updateFilterState(getString(R.string.project_state_published))
                else -> {
                    updateFilterState(getString(R.string.project_state_default_title))
                }
            }
        }
        else {
            binding.titleView.text = if (this.favoriteViewModel.sortSelection.value == "addedAt") getString(R.string.sort_added_at) else getString(R.string.sort_open)
        }
    }

    override fun setUpUI() {}

    override fun setUpObserver() {}
}
