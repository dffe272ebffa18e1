/*
 * Shows the user's recently viewed projects in a two-column grid, loaded from the local database
 * through an activity-scoped view model, and supports liking projects and deleting a
 * multi-selection. readArguments registers the sign-in launcher, gives the view model its
 * repository, observes the project list and delete results, and builds the adapter. initViews then
 * attaches that adapter to the grid and wires the header, delete and select-all controls. Both the
 * adapter callbacks and the companion like handler read and write the same fields: adapter,
 * selectedIds and isSelectionMode.
 */
package com.rennovik.app.project.recent

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.category.RecentProject
import app.databinding.CheckListBinding
import app.dependency.ListToggleListener
import app.decor.GridSpacingItemDecoration
import app.project.DispatchingClickListener
import app.deeplink.formatThousands
import app.deeplink.toSpannedText
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import recentproject.RecentProjectFragmentBase

class RecentProjectFragment
    : RecentProjectFragmentBase<CheckListBinding>(R.layout.fragment_recent_project) {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * With an access token, shows a toast, updates the shared liked-id list, posts the like
         * and logs analytics. Without one, launches sign-in carrying the element and isChecked so
         * the sign-in result can call this method again. Both paths end by pushing the current
         * liked ids to the adapter.
         */
        fun onLikeToggled(
            fragment: RecentProjectFragment,
            element: ProjectContentsElement?,
            isChecked: Boolean
        ) {
            val token = fragment.requireActivity().getAccessToken()
            if (!token.isNullOrEmpty()) {
                // Logged in — call APIs directly
                val msg = if (element?.state == "prelaunched") {
                    if (isChecked) R.string.set_noti_project else R.string.delete_like_project
                } else {
                    if (isChecked) R.string.set_like_project else R.string.delete_like_project
                }
                fragment.requireActivity().showToast(msg)

                // The list is edited in place and then written back; if value is null, nothing is
                // added or removed and null is written back.
                val likedIds = MainViewModel.likedProjectIds.value
                if (isChecked) {
                    element?.id?.let { likedIds?.add(it) }
                } else {
                    element?.id?.let { likedIds?.remove(it) }
                }
                MainViewModel.likedProjectIds.value = likedIds

                // The like is posted only when the element has an id.
                if (element?.id != null) {
                    fragment.getViewModel().postLike(element, isChecked)
                }

                // Analytics
                val screenTitle = element?.screenTitle
                // element!! cannot fail here, because a non-empty screenTitle could only come from
                // a non-null element.
                if (!screenTitle.isNullOrEmpty()) {
                    AnalyticsEvents.trackLike(
                        fragment.requireContext(),
                        isChecked, screenTitle,
                        element!!.permalink ?: "",
                        element.state ?: ""
                    )
                }
            } else {
                // Not logged in — launch sign-in
                fragment.signInLauncher?.launch(
                    LoginAction(null, isChecked, 0, null, element, null, null, null)
                )
            }
            // On the signed-out path the liked ids are unchanged, so the adapter redraws likes as
            // they were before the tap.
            fragment.adapter?.setLikeList(MainViewModel.likedProjectIds.value ?: arrayListOf())
        }
    }

    // Scoped to the activity, so any fragment in the same activity gets the same view model
    // instance.
    private val viewModelDelegate by activityViewModels<RecentProjectViewModel>()
    // Read once, on first use, and passed to the adapter as its referrer.
    private val source by lazy { arguments?.getString("source") }

    private var signInLauncher: ActivityResultLauncher<LoginAction>? = null

    // Selection state
    @JvmField var isSelectionMode = false

    // Ids of the projects checked in selection mode; cleared only after a delete that leaves items
    // in the list.
    @JvmField var selectedIds: ArrayList<String>? = arrayListOf()
    @JvmField var adapter: RecentlyViewedProjectAdapter? = null


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list also reflects projects viewed since the fragment
        // was last shown.
        getViewModel().getRecentProjects()
    }

    // registerForActivityResult must be called before the fragment is started, so the launcher is
    // created here rather than on a click.
    override fun readArguments(arguments: Bundle?) {
        // Like toggle handler for signed-out users after sign-in
        signInLauncher = registerForActivityResult(
            SignInActivity.LoginContract()
        ) { result: LoginAction? ->
            if (result?.from != null) {
                // The like is replayed only when the result has a non-null from.
                onLikeToggled(this, result.projectContentsElement, result.isLike)
            }
        }

        getViewModel().apply {
            // The repository has to be set before onResume calls getRecentProjects.
            repository = RennovikDatabase.getInstance(requireActivity()).recentProjectDao()
        }

        // Every emission replaces the whole adapter contents, toggles the empty layout and resets
        // the count text to the total.
        getViewModel().recentProjects.observe(this) { list ->
            adapter?.clear()
            adapter?.addItems(ArrayList(list))
            getViewModel().deletedCount.value = list.size
            binding.rvContents.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.layEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            updateCountText(false, adapter?.itemCount)
        }

        // Observed with the activity as owner, so it stays active as long as the activity does.
        getViewModel().deleteSucceeded.observe(requireActivity()) { result ->
            if (result) {
                binding.group.visibility = View.GONE
                binding.includedTwo.titleView.text = getString(R.string.edit)
                // Flips selection mode; after a delete made in selection mode, the flip ends it,
                // and the adapter's checked flag is cleared.
                isSelectionMode = !isSelectionMode
                adapter?.apply {
                    selected = isSelectionMode
                    if (!isSelectionMode) {
                        checked = false
                    }
                    notifyItemRangeChanged(0, items.size)
                }
                // Remove deleted items one by one
                selectedIds?.forEach { id ->
                    val removeItem = adapter?.items?.firstOrNull {
                        id == (it as RecentProject).projectId
                    } as RecentProject?
                    val removeIndex = adapter?.items?.indexOf(removeItem)
                    if (removeIndex != null && removeIndex != -1) {
                        adapter?.removeItem(removeIndex)
                        if (adapter?.itemCount == 0) binding.layEmpty.visibility = View.VISIBLE
                    }
                }
                // When no items remain, the activity finishes. Otherwise a toast reports the
                // number deleted and the selection is cleared.
                if (adapter?.itemCount == 0) {
                    requireContext().showToast(getString(R.string.delete_all_recent_project))
                    requireActivity().finish()
                } else {
                    requireContext().showToast(getString(R.string.delete_recent_project, selectedIds?.size))
                    updateCountText(false, adapter?.itemCount)
                    selectedIds?.clear()
                }
            }
        }

        adapter =
            RecentlyViewedProjectAdapter(
                requireActivity()
            ).apply {
                setLikeList(MainViewModel.likedProjectIds.value ?: arrayListOf())
                val screenWidth = requireActivity().getScreenWidth()
                // Subtracts 48dp of margins and gaps and halves the rest. For example, a 1080px
                // screen at 3x density gives (1080 − 144) / 2 = 468.0 px per item.
                itemWidth =
                    (screenWidth - requireActivity().dpToPx(16f + 16f + 8f + 8f)) / 2.0
                referrer = this@RecentProjectFragment.source
                callback = object :
                    BaseListAdapter2.ItemActionListener {
                    // Clicks reported through this callback go to the like handler.
                    override fun onProjectClicked(element: ProjectContentsElement?, isChecked: Boolean) {
                        onLikeToggled(this@RecentProjectFragment, element, isChecked)
                    }

                    override fun onToggleChanged(id: String?, isChecked: Boolean) {
                        // Selection tracking
                        if (id != null) {
                            // The delete button is marked selected while at least one id is
                            // chosen. Select-all is checked when the selected count equals the
                            // item count, e.g. 3 of 3.
                            if (isChecked) selectedIds?.add(id) else selectedIds?.remove(id)
                            binding.includedOne.rootLayout.apply {
                                isSelected = selectedIds?.size != 0
                            }
                            binding.checkBox.isChecked = selectedIds?.size == adapter?.itemCount
                            updateCountText(true, selectedIds?.size)
                        }
                    }

                    // Likes are handled only through onProjectClicked.
                    override fun onProjectLiked(element: ProjectContentsElement?, isChecked: Boolean) = Unit
                }
            }
    }

    override fun initViews() {
        binding.apply {
            includedTwo.titleView.text = getString(R.string.edit)
            includedTwo.rootLayout.isSelected = true
            includedOne.titleView.text = getString(R.string.delete)
            rvContents.apply {
                layoutManager = GridLayoutManager(requireActivity(), 2)
                adapter = this@RecentProjectFragment.adapter
                addItemDecoration(GridSpacingItemDecoration(1, 0, false, requireActivity().dpToPx(24f), 0))
                // A null animator turns off change animations when items are rebound or removed.
                itemAnimator = null
                setItemViewCacheSize(50)
            }
            includedTwo.root.setOnClickListener(DispatchingClickListener(this@RecentProjectFragment, this))
            includedOne.root.setOnClickListener { onClickDelete() }
            // Select all checkbox
            checkBox.setOnCheckedChangeListener(ListToggleListener(this@RecentProjectFragment))
        }
    }

    override fun bindViews() = Unit

    fun getViewModel() = viewModelDelegate

    // Picks the selected-count text or the total-count text; a null count is shown as 0 and is
    // formatted with thousands separators.
    fun updateCountText(isSelected: Boolean?, count: Int?) {
        binding.emptyText.text = getString(
            if (isSelected == true) R.string.project_select_count else R.string.discover_project_count,
            formatThousands(count ?: 0)
        ).let { toSpannedText(it) }
    }

    fun onFunctionV2Clicked() {
        // Uses the selected count in selection mode and the total otherwise. For example, with 5
        // items outside selection mode the count is 5, so select-all is checked and delete is
        // marked selected.
        val count = if (isSelectionMode) selectedIds?.size else adapter?.itemCount
        binding.includedOne.rootLayout.apply {
            isSelected = count != 0
        }
        binding.group.visibility = View.VISIBLE
        binding.checkBox.apply {
            isChecked = count == adapter?.itemCount
        }
        binding.layEmpty.visibility = if (adapter?.items?.isEmpty() == true) View.VISIBLE else View.GONE
        // Overrides the earlier VISIBLE and hides the group when the list is empty.
        binding.group.visibility = if (adapter?.items?.isEmpty() == true) View.GONE else View.VISIBLE
        updateCountText(true, count)
    }

    private fun onClickDelete() {
        val ids = selectedIds
        // No delete request is sent when nothing is selected.
        if (!ids.isNullOrEmpty()) {
            getViewModel().deleteProjects(ids)
        }
    }
}
