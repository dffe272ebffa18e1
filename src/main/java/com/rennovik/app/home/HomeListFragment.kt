/*
 * Shows one paged two-column grid of projects, picked by an integer argument that readArguments
 * turns into a sort and status filter for the list view model. setUpUI streams paged data from
 * that view model into the adapter and reacts to activity-wide signals: a filter and a
 * scroll-to-top meant for this page's type, and changes to the shared liked-id list. Like toggles
 * update that list, the card, a toast and the server, or start sign-in when there is no access
 * token. type is set in readArguments and read in setUpUI for the adapter label and the sort-row
 * visibility, so that order is needed.
 */
package com.rennovik.app.home

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.FilterUtils
import app.databinding.BottomSortBinding
import app.databinding.HomeListBinding
import app.home2.HomeListFragmentBase
import app.home2.LoginResultCallback
import app.home2.ProjectSortClickListener
import app.transport.MultiCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.discover.DiscoverDetailViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One ranking page of the home tab: popular (1), coming soon (2), new (3) or ending soon (4), as
 * given by ExtraParameterType. The coming-soon page can be re-sorted.
 */
class HomeListFragment : HomeListFragmentBase<HomeListBinding>(R.layout.fragment_home_list) {

    val mainViewModel: MainViewModel by activityViewModels()
    private val listViewModel: DiscoverDetailViewModel by viewModels()

    var filter = SearchFilter()
    var contentsAdapter: CollectionListAdapter? = null
    private var type = 0
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    companion object {
        @JvmStatic
        fun onLikeToggled(fragment: HomeListFragment, element: ProjectContentsElement?, isLike: Boolean) {
            // Without a token nothing local changes; the element and the wanted state go to the
            // sign-in contract, and nothing happens if the launcher was never registered.
            if (fragment.requireActivity().getAccessToken().isNullOrEmpty()) {
                fragment.loginLauncher?.launch(LoginAction(element, isLike), null)
                return
            }
            // Once signed in, a null element or id ends the toggle with no effect.
            val id = element?.id ?: return
            // The shared list is changed in place and then set back so LiveData notifies its
            // observers; add does not check for an existing id. setValue must run on the main
            // thread.
            val likedIds = MainViewModel.likedProjectIds.value ?: ArrayList()
            if (isLike) likedIds.add(id) else likedIds.remove(id)
            MainViewModel.likedProjectIds.value = likedIds
            fragment.contentsAdapter?.updateLike(id, isLike)
            // Example: liking a prelaunched project shows set_noti_project, liking one in any
            // other state shows set_like_project, and unliking shows delete_like_project in both
            // cases.
            fragment.requireActivity().showToastResource(
                if (element.state == "prelaunched") {
                    if (isLike) R.string.set_noti_project else R.string.delete_like_project
                } else {
                    if (isLike) R.string.set_like_project else R.string.delete_like_project
                }
            )
            // The server request is made only after the local list, the card and the toast have
            // already changed, whatever its outcome.
            fragment.listViewModel.postLike(element, isLike)
        }
    }

    override fun readArguments(bundle: Bundle?) {
        // A missing argument gives 0, which like 4 or any other unmatched value falls to the
        // ENDED_AT sort with the ON_GOING status.
        type = arguments?.getInt("ExtraParameterType") ?: 0
        filter = when (type) {
            1 -> SearchFilter().apply { sort = ProjectSort.POPULAR.value; status = ProjectStatus.ON_GOING.value }
            2 -> SearchFilter().apply { sort = ProjectSort.POPULAR.value; status = ProjectStatus.PRE_LAUNCHED.value }
            3 -> SearchFilter().apply { sort = ProjectSort.PUBLISHED_AT.value; status = ProjectStatus.ON_GOING.value }
            else -> SearchFilter().apply { sort = ProjectSort.ENDED_AT.value; status = ProjectStatus.ON_GOING.value }
        }
        listViewModel.setFilters(FilterUtils.toMap(filter))
        // Activity result launchers must be registered before the fragment is started, so this
        // cannot move into the like handler.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract(), LoginResultCallback(this))
    }

    override fun setUpUI() {
        binding.setFragment(this)
        // The adapter starts from the current shared liked list, or an empty one, and gets the
        // label "메인/" plus the type, for example "메인/2" on the coming-soon page.
        contentsAdapter = CollectionListAdapter(requireActivity(), object : BaseListAdapter2.ItemActionListener {
            override fun onProjectClicked(element: ProjectContentsElement?, liked: Boolean) {
                // Example: tapping a card with liked=true calls the toggle with isLike=false,
                // which removes the id.
                onLikeToggled(this@HomeListFragment, element, !liked) // the card reports its current state
            }
        }, MainViewModel.likedProjectIds.value ?: ArrayList(), 0, "메인/" + type)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = contentsAdapter
        binding.refreshLayout.setOnRefreshListener(MultiCallback(this))
        // Only type 2 shows the sort row that opens the sheet.
        binding.container.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.container.setOnClickListener { showSortSheet() }

        lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission as soon as a newer one
            // arrives; the refresh spinner is cleared on every emission.
            listViewModel.projects.collectLatest {
                binding.refreshLayout.isRefreshing = false
                contentsAdapter?.submitData(it)
            }
        }
        mainViewModel.gnbFilter.observe(this) {
            // gnbFilter is shared by all pages, so each page acts only when the pair's first value
            // equals its own type, then adopts the second value as its filter.
            if (it != null && it.first == type) {
                filter = it.second
                refreshFilter()
            }
        }
        mainViewModel.scrollToTop.observe(this) {
            // Same type match: only the page whose type equals the value scrolls back to the first
            // item.
            if (it == type) binding.recyclerView.smoothScrollToPosition(0)
        }
        // Keeps cards in step with likes toggled on this page or on any other screen that changes
        // the same companion LiveData.
        MainViewModel.likedProjectIds.observe(this) { contentsAdapter?.updateLikeList(it) }
    }

    /**
     * Rebuilds the view model's filter map from the current filter, then asks the adapter to
     * reload.
     */
    fun refreshFilter() {
        listViewModel.setFilters(FilterUtils.toMap(filter))
        contentsAdapter?.refresh()
    }

    /**
     * Only sends the analytics event with the given label on top of the Browse base properties;
     * the filter itself is left unchanged.
     */
    fun trackSortChanged(sortLabel: String) {
        AnalyticsEvents.trackEvent(
            "Clicked Sort",
            AnalyticsEvents.createBaseProperties("Browse").apply { put("sort", sortLabel) },
            requireContext()
        )
    }

    private fun showSortSheet() {
        // No sheet opens while the filter has no sort value.
        val sort = filter.sort ?: return
        val dialogBinding = BottomSortBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(dialogBinding.root)
        // Rows one and two are hidden; the listeners bind rows six, five, three and four to
        // indexes 0 to 3, each receiving the sort captured when the sheet opened.
        dialogBinding.rowOne.visibility = View.GONE
        dialogBinding.rowTwo.visibility = View.GONE
        dialogBinding.rowSix.setOnClickListener(ProjectSortClickListener(sort, this, dialogBinding, dialog, 0))
        dialogBinding.rowFive.setOnClickListener(ProjectSortClickListener(sort, this, dialogBinding, dialog, 1))
        dialogBinding.rowThree.setOnClickListener(ProjectSortClickListener(sort, this, dialogBinding, dialog, 2))
        dialogBinding.rowFour.setOnClickListener(ProjectSortClickListener(sort, this, dialogBinding, dialog, 3))
        dialog.show()
    }
}
