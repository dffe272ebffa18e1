/*
 * Shows one curated collection, identified by a permalink read from the fragment arguments, as a
 * paged project list with section chips, a filter row and an optional banner. readArguments puts
 * the search filter and query on the view model and registers the login launcher. initViews
 * creates the project and filter adapters and wires paging, scrolling and the toolbar. bindViews
 * requests the collection information and, on success, builds the header image, two copies of the
 * section chips (one in the layout, one in a floating popup) and the banner. Project pages are
 * collected in onResume; filter changes rewrite the view model filters and refresh the adapter.
 */
package com.rennovik.app.home.projects.collections

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import discover.AppBarOffsetListener
import app.intent.ClickDispatcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getLikedProjectIds
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CurationSection
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.CollectionListResponseKt.isDisplayableBanner
import com.rennovik.app.dialog.FilterBottomSheetFragment
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.PagingHelper
import com.rennovik.app.utils.SearchFilter
import app.databinding.CollectionBannerBinding
import app.databinding.TagChipsBinding
import app.dependency.ListToggleListener
import app.induce.ConfirmDialogBuilder
import app.callback.FilterUtils
import com.rennovik.app.GlideApp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.click3.DialogClickListener
import app.click3.MultiClickListener
import menu.FilterIntent
import app.collections.listener.BannerGlideListener
import app.collections.listener.HiltFragmentBase
import app.transport.MultiCallback
import com.rennovik.app.core.network.models.CollectionShareElement
import app.collections.listener.CollectionItemListener
import app.collections.listener.CollectionScrollListener
import ui.DetailImageGlideListener
import app.collections.listener.HeightLayoutListener
import app.collections.listener.NoOpItemListener
import app.collections.listener.WidthLayoutListener
import java.util.Date

class CollectionListFragment : HiltFragmentBase<CollectionBannerBinding>(R.layout.fragment_collection_list) {
    /**
     * Scoped to this fragment, so the filters, query and paging flow last as long as the fragment
     * does.
     */
    val viewModel: CollectionListViewModel by viewModels()
    /**
     * Stays null until initViews creates it; every later use goes through a safe call.
     */
    var projectAdapter: CollectionListAdapter? = null
    private var filterAdapter: DiscoverFilterAdapter? = null
    /**
     * Registered in readArguments; its result replays toggleLike with the element and like state
     * carried back in the LoginAction.
     */
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Seeded from the arguments and replaced by the server title when that is non-empty and
     * different; it feeds the toolbar and every analytics path.
     */
    var collectionTitle: String? = null
    /**
     * Set from each successful collection response; onResume re-sends the screen view only once
     * this is non-empty.
     */
    var collectionUuid: String? = null
    /**
     * Floating copy of the section chips shown as a dropdown under the toolbar; it is created only
     * when the collection has sections and is dismissed in onDestroyView.
     */
    private var curationPopup: PopupWindow? = null
    /**
     * Holds the paging collector so onResume can cancel the previous one before starting another;
     * otherwise each resume would add a collector submitting into the same adapter.
     */
    private var pagingJob: Job? = null
    var floatedCurationBinding: TagChipsBinding? = null
    /**
     * Replaced by the activity's intent extra or by the bottom sheet result; FilterUtils turns it
     * into the view model's filter map.
     */
    var searchFilter: SearchFilter? = SearchFilter()
    /**
     * Read once, on first access, from the arguments; getPermalink returns this value.
     */
    @get:JvmName("permalinkArgument") private val permalink: String? by lazy { arguments?.getString("ExtraParameterPermalink") }

    companion object {
        /**
         * The only adapter position refreshed when likeState emits true.
         */
        const val DEFAULT_INDEX = 0
        const val ID = 0

        /**
         * 좋아요 토글
         */
        @JvmStatic
        fun toggleLike(fragment: CollectionListFragment, element: ProjectContentsElement?, isLike: Boolean) {
            // isLike is the current state and the request sends its inverse. For isLike = true:
            // setLike(false, id), the id is removed from the shared set, updateLike(id, false),
            // and the delete toast is shown. Any exception is caught and dropped, so the steps
            // after the failing one are skipped.
            try {
                if (element != null) {
                    element.id?.let { id ->
                        fragment.viewModel.setLike(!isLike, id)
                    }
                }

                // The like is sent to the server as the flipped state first. The shared liked-id
                // set is then updated to mirror the request.
                if (isLike) {
                    // Changes the set held in the current value directly instead of assigning a
                    // new value.
                    element?.id?.let { MainViewModel.likedProjectIds.value?.remove(it) }
                } else {
                    element?.id?.let { MainViewModel.likedProjectIds.value?.add(it) }
                }

                element?.id?.let { fragment.projectAdapter?.updateLike(it, !isLike) }

                // Liking a prelaunched project shows the notification message instead of the like
                // message; unliking shows the same delete message in both cases.
                if (element?.state == "prelaunched") {
                    fragment.requireActivity().showToastResource(if (!isLike) R.string.set_noti_project else R.string.delete_like_project)
                } else {
                    fragment.requireActivity().showToastResource(if (!isLike) R.string.set_like_project else R.string.delete_like_project)
                }

                // The screen name comes from the element's section title through
                // buildAnalyticsPath.
                AnalyticsEvents.trackLikeButtonClicked(
                    context = fragment.requireContext(),
                    isLike = !isLike,
                    screenName = fragment.buildAnalyticsPath(element?.section?.title),
                    projectUuid = element?.permalink,
                    projectState = element?.state
                )
            } catch (e: Exception) {}
        }
    }

    /**
     * With collectionTitle "Summer": no chip checked and null title gives "기획전/Summer"; chip
     * "Kitchen" checked and null title gives "기획전/Summer/Kitchen"; title "Kitchen" with a chip
     * whose text is "전체" checked gives "기획전/Summer/전체/Kitchen", and with any other chip
     * "기획전/Summer/Kitchen".
     */
    fun buildAnalyticsPath(title: String?): String {
        return if (title.isNullOrEmpty()) {
            if (getChipText(binding.cgGroundedCuration.checkedChipId).isEmpty()) "기획전/$collectionTitle" else "기획전/$collectionTitle/${getChipText(binding.cgGroundedCuration.checkedChipId)}"
        } else {
            if (getChipText(binding.cgGroundedCuration.checkedChipId) == "전체") "기획전/$collectionTitle/전체/$title" else "기획전/$collectionTitle/$title"
        }
    }

    /**
     * Looks the chip up in the grounded group only; NO_ID, meaning nothing is checked, maps to an
     * empty string.
     */
    fun getChipText(id: Int?): String {
        return if (id == null || id == View.NO_ID) {
            ""
        } else {
            binding.cgGroundedCuration.findViewById<Chip>(id)?.takeIf { it != null }?.text.toString()
        }
    }

    /**
     * The screen section is stamped before the adapter shows the filter, and the view model
     * filters are set before refresh, so the reload uses the new filter.
     */
    fun applyFilter() {
        filterAdapter?.applyFilter(
            searchFilter?.apply { screenSection = buildAnalyticsPath(null) },
            DiscoverFilterAdapter.FilterType.COLLECTION_DETAIL
        )
        viewModel.filters = FilterUtils.toFilterMap(searchFilter)
        projectAdapter?.refresh()
    }

    /**
     * Sends the permalink, the current title and the uuid; the uuid is null until the first
     * successful response.
     */
    private fun trackCollectionView() {
        AnalyticsEvents.trackScreenView("Collection", AnalyticsEvents.createDefaultProperties().apply {
            put("collection_id", getPermalink())
            put("collection_title", collectionTitle)
            put("collection_uuid", collectionUuid)
        })
    }

    /**
     * Finds the folded popup chip whose id matches the checked grounded chip, or id 0, the "all"
     * section, when none is checked, and scrolls the popup's mainChipGroup to it. Does nothing
     * before the popup exists, and a missing chip ends in the catch.
     */
    fun scrollChipIntoView() {
        try {
            floatedCurationBinding?.let { fb ->
                val chip = fb.cgFoldedCuration.findViewById<Chip>(
                    if (binding.cgGroundedCuration.checkedChipId == View.NO_ID) 0 else binding.cgGroundedCuration.checkedChipId
                )
                fb.mainChipGroup.scrollTo(chip!!.x.toInt(), chip.y.toInt())
            }
        } catch (e: Exception) {}
    }

    /**
     * Pushes the header offset by the full header height, app bar plus banner when the banner is
     * visible, e.g. 600 + 200 gives -800, then jumps the list to its first item. Without an
     * AppBarLayout.Behavior it only expands chipGroup.
     */
    private fun scrollToTop() {
        try {
            scrollChipIntoView()
            val layoutParams = binding.chipGroup.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior?

            if (behavior != null) {
                behavior.setTopAndBottomOffset(
                    -(if (binding.ivCollectionBanner.visibility == View.VISIBLE) {
                        binding.appBar.height + binding.ivCollectionBanner.height
                    } else {
                        binding.appBar.height
                    })
                )
                binding.rvProjects.scrollToPosition(0)
            } else {
                binding.chipGroup.setExpanded(true, true)
            }
        } catch (e: Exception) {}
    }

    /**
     * Showing first resets the popup to its folded chips and unrotates backImage, then shows it
     * 100 ms later only if the root is still attached and a toolbar exists. Hiding dismisses only
     * a popup that is showing.
     */
    fun setCurationVisible(visible: Boolean) {
        try {
            if (visible) {
                if (curationPopup?.isShowing != true) {
                    floatedCurationBinding?.takeIf { it.cgExpandedCuration.visibility == View.VISIBLE }?.apply {
                        cgExpandedCuration.visibility = View.GONE
                        cgFoldedCuration.visibility = View.VISIBLE
                        backImage.animate().rotation(0f).setDuration(1).start()
                    }
                    if (!requireActivity().isFinishing) {
                        val root = binding.root
                        root.postDelayed({
                            if (root.isAttachedToWindow) toolbar?.let { curationPopup?.showAsDropDown(it) }
                        }, 100)
                    }
                }
            } else {
                if (curationPopup?.isShowing == true) {
                    curationPopup?.dismiss()
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * With a null permalink nothing is observed or requested. The observer is registered before
     * the request so the response is not missed.
     */
    override fun bindViews() {
        val collectionPermalink = getPermalink()
        if (collectionPermalink != null) {
            viewModel.collectionResult.observe(viewLifecycleOwner) { response ->
                if (response.status == NetworkResponse.Status.SUCCESS) {
                    val result = response.data?.body?.result
                    // Assigned on every success, even when the result or its uuid is null.
                    collectionUuid = result?.uuid
                    result?.let {
                        // One builder is reused for header and banner: resource-only disk cache,
                        // full image size.
                        val requestBuilder = GlideApp.with(requireContext())
                            .asDrawable()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                        requestBuilder.load(it.mobileDetailImageUrl)
                            .addListener(DetailImageGlideListener(this, it))
                            .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.error_place_holder_color)))
                            .into(binding.appBar)

                        val sections = it.sections
                        if (!sections.isNullOrEmpty()) {
                            // Prepends a synthetic "all" section with id 0 unless the first
                            // section already has id 0, e.g. ids [5, 7] become [0, 5, 7];
                            // createFilterChip checks this chip when no section is selected.
                            if (sections.firstOrNull()?.id != 0) sections.add(0, CurationSection(0, getString(R.string.all)))
                            // One listener instance serves all three chip groups, so a check in
                            // any copy reaches the same handler.
                            val listener = MultiCallback(this)
                            binding.cgGroundedCuration.setOnCheckedStateChangeListener(listener)
                            // 플로팅 큐레이션 팝업 구성
                            floatedCurationBinding = TagChipsBinding.inflate(layoutInflater, null, false).apply {
                                contentFrame.setOnClickListener(ClickDispatcher(this@CollectionListFragment))
                                cgFoldedCuration.setOnCheckedStateChangeListener(listener)
                                cgExpandedCuration.setOnCheckedStateChangeListener(listener)
                            }

                            // Each section gets three separate chips sharing its section id, which
                            // lets code map a chip in one group to its twin in another by id.
                            sections.forEach { section ->
                                binding.cgGroundedCuration.addView(createFilterChip(section.id, section.title))
                                floatedCurationBinding?.cgFoldedCuration?.addView(createFilterChip(section.id, section.title))
                                floatedCurationBinding?.cgExpandedCuration?.addView(createFilterChip(section.id, section.title))
                            }

                            binding.cgGroundedCuration.visibility = View.VISIBLE

                            // Full width and content height; outside touches do not dismiss it.
                            curationPopup = PopupWindow(
                                floatedCurationBinding?.root,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            ).apply { isOutsideTouchable = false }

                            floatedCurationBinding?.let { fb ->
                                fb.mainChipGroup.viewTreeObserver.addOnGlobalLayoutListener(WidthLayoutListener(fb, this))
                                fb.mainChipGroup.viewTreeObserver.addOnGlobalLayoutListener(HeightLayoutListener(fb))
                            }
                        }

                        if (!it.title.isNullOrEmpty() && collectionTitle != it.title) {
                            collectionTitle = it.title
                            toolbar?.title = collectionTitle
                        }

                        val banner = it.banner
                        // Shown only when isDisplayableBanner accepts it at the current time;
                        // otherwise the banner keeps its layout visibility.
                        if (banner != null && isDisplayableBanner(banner, Date())) {
                            binding.ivCollectionBanner.visibility = View.VISIBLE

                            requestBuilder.load(banner.mobileImageUrl)
                                .addListener(BannerGlideListener(this))
                                .into(binding.ivCollectionBanner)

                            binding.ivCollectionBanner.setOnClickListener(MultiClickListener(this, it))
                        }
                    }

                    // Sent on every successful response, after collectionUuid has been updated.
                    trackCollectionView()
                }
            }

            viewModel.getCollectionInformation(collectionPermalink)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the shared liked-id set to the adapter on every resume.
        projectAdapter?.updateLikeList(MainViewModel.likedProjectIds.value)
        if (collectionUuid.isNullOrEmpty().not()) trackCollectionView()

        pagingJob?.cancel()
        // collectLatest drops an unfinished submitData when a newer PagingData arrives.
        pagingJob = lifecycleScope.launch {
            viewModel.collections.collectLatest { pagingData ->
                this@CollectionListFragment.projectAdapter?.submitData(pagingData)
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the popup does not outlive its anchor.
        curationPopup?.dismiss()
        super.onDestroyView()
    }

    override fun readArguments(bundle: Bundle?) {
        collectionTitle = arguments?.getString("ExtraParameterTitle")

        MainViewModel.likedProjectIds.value?.let { list ->
            projectAdapter?.setLikeList(list)
        }

        viewModel.apply {
            // The default filter is replaced only when the activity intent has the extra; an extra
            // of another type yields null.
            if (requireActivity().intent.hasExtra("ExtraParameterSearchFilter")) {
                val intent = requireActivity().intent
                // S_V2 is API 32, so API 33 and above use the typed getParcelableExtra and older
                // versions cast the untyped result.
                searchFilter = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableExtra("ExtraParameterSearchFilter", SearchFilter::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("ExtraParameterSearchFilter") as? SearchFilter
                }
            }

            // An absent permalink becomes an empty query.
            query = getPermalink() ?: ""
            this.filters = FilterUtils.toFilterMap(searchFilter)
        }

        // Activity result launchers must be registered before the fragment is started, not at
        // click time.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { action ->
            if (action != null) {
                toggleLike(this, action.projectContentsElement, action.isLike)
            }
        }
    }

    override fun initViews() {
        binding.setFragment(this)

        getPermalink().let {
            // A null or empty permalink shows a confirmation dialog that cannot be dismissed by
            // tapping outside it.
            if (it.isNullOrEmpty()) {
                requireContext().apply {
                    ConfirmDialogBuilder(
                        this, null,
                        getString(R.string.unavailable_project),
                        getString(R.string.confirm), null,
                        DialogClickListener(this@CollectionListFragment), null, null, null, null, null, null
                    ).dialog?.setCanceledOnTouchOutside(false)
                }
            }
        }

        // Collapses the header, scrolls to the top and then hides the jump button.
        setJumpToTopAction {
            scrollToTop()
            setFabVisible(false)
        }

        binding.rvProjects.addOnScrollListener(CollectionScrollListener(this))

        // 프로젝트 어댑터 (CollectionListAdapter 적용)
        projectAdapter = CollectionListAdapter(
            requireActivity(),
            CollectionItemListener(this),
            requireActivity().getLikedProjectIds(),
            1,
            null
        )

        // PagingHelper 구성
        PagingHelper<ProjectContentsElement>().setup(
            recyclerView = binding.rvProjects,
            adapter = projectAdapter!!,
            emptyData = EmptyData(
                imageResId = R.drawable.icon_search_light,
                title = RennovikApplication.appContext?.getString(R.string.no_search_project),
                marginTop = requireContext().dpToPx(290f)
            )
        )

        // 새로고침이 끝나면 목록을 맨 위로 이동
        lifecycleScope.launch {
            // Reacts only when the refresh state changes and reaches NotLoading, so each completed
            // refresh, including one after a filter change, returns to the top, while append loads
            // do not.
            projectAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect { binding.rvProjects.scrollToPosition(0) }
        }

        // 좋아요 상태가 바뀌면 첫 항목 갱신
        viewModel.likeState.observe(this) { reaction ->
            if (reaction) {
                // Observed with the fragment as owner, not viewLifecycleOwner; a true value
                // redraws only position 0.
                projectAdapter?.notifyItemChanged(DEFAULT_INDEX)
            }
        }

        // 필터 목록 구성
        binding.rvFilters.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            // Built with the current searchFilter so the filter row matches the intent extra from
            // the start.
            filterAdapter = DiscoverFilterAdapter(requireActivity(), NoOpItemListener()).apply {
                applyFilter(this@CollectionListFragment.searchFilter, DiscoverFilterAdapter.FilterType.COLLECTION_DETAIL)
                setFilterListener(
                    object : DiscoverFilterAdapter.FilterListener {
                        // Opens the bottom sheet at the tapped position with the adapter's items
                        // and the filter stamped with the screen section; its result replaces
                        // searchFilter and runs applyFilter.
                        override fun onItemSelected(position: Int) =
                            FilterBottomSheetFragment.newInstance(
                                filterAdapter?.getItems(),
                                this@CollectionListFragment.searchFilter?.apply { screenSection = buildAnalyticsPath(null) }!!,
                                {
                                    this@CollectionListFragment.searchFilter = it
                                    applyFilter()
                                },
                                position
                            ).show(childFragmentManager, FilterBottomSheetFragment::class.java.simpleName)

                        override fun onFilterCleared() {}
                        // Reset re-applies the current searchFilter and refreshes the list.
                        override fun onFilterReset() = applyFilter()
                    }
                )
            }
            adapter = filterAdapter
        }

        binding.chipGroup.addOnOffsetChangedListener(AppBarOffsetListener(this))

        toolbar?.run {
            // Falls back to an empty title until a title is known.
            this.title = collectionTitle ?: ""
            inflateMenu(R.menu.community)
            setOnMenuItemClickListener(FilterIntent(this@CollectionListFragment))
        }
    }

    /**
     * A chip is checked when its id equals searchFilter.sectionId, or when it is the id 0 chip and
     * no section is selected. With sectionId null the "all" chip starts checked; with 7 only chip
     * 7 does. A null id leaves the chip's default id.
     */
    private fun createFilterChip(integer: Int?, title: String?): Chip {
        return Chip(requireContext(), null).apply {
            integer?.let { id = it }
            text = title
            isClickable = true
            isCheckable = true
            if (searchFilter?.sectionId == null && integer != null && integer == 0) {
                isChecked = true
            } else if (integer == searchFilter?.sectionId) {
                isChecked = true
            }
            setOnCheckedChangeListener(ListToggleListener(this@CollectionListFragment))
        }
    }

    fun getPermalink(): String? {
        return permalink
    }
}
