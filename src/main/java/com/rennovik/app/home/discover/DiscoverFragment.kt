/*
 * Runs the Discover tab, with a five-column category grid and a vertical list of collections, both
 * filled from DiscoverViewModel LiveData. Categories and discoveries load only once, the first
 * time the activity-scoped MainViewModel reports tab 2 as selected. A tapped category, or a search
 * result from the shared SearchViewModel that is keyed "Top Discover", opens
 * DiscoverDetailActivity with a SearchFilter extra. A favorite-category banner is shown only when
 * the favorite count is zero.
 */
package com.rennovik.app.home.discover

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import discover.HiltDiscoverFragmentBase
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.isFavoriteSettingEnabled
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CategoryAdapter
import com.rennovik.app.list.adapter.CollectionAdapter
import com.rennovik.app.utils.SearchFilter
import app.databinding.DiscoverBinding
import app.decor.GridSpacingItemDecoration
import app.base.ActivityLauncher
import app.transport.MultiCallback
import app.deeplink.toSpannedText

class DiscoverFragment :
    HiltDiscoverFragmentBase<DiscoverBinding>(R.layout.fragment_discover) {

    /**
     * Holds the previously selected tab position, so the selectedTab observer can tell a
     * reselection of the Discover tab from a switch to it.
     */
    private var selectedTab = DEFAULT_TAB
    /**
     * Set once the first Discover-tab selection has started loading, so later selections do not
     * fetch again.
     */
    private var categoriesRequested = false

    /**
     * Activity-scoped, so it shares tab-selection state with the host activity; SearchViewModel
     * below is shared the same way.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: DiscoverViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; initViews is the first
     * place the adapter is used.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(requireContext(), true)
    }

    private val collectionAdapter: CollectionAdapter by lazy {
        CollectionAdapter(requireContext())
    }

    override fun onResume() {
        // With the setting off, the banner is hidden for good; otherwise the count is refetched on
        // each resume and the favoriteCategoriesCount observer decides visibility.
        if (requireContext().isFavoriteSettingEnabled()) {
            viewModel.getFavoriteCategoriesCount()
        } else {
            binding.layFavSetting.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts;
     * after an OK result the favorite count is refetched, which may hide the banner.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.getFavoriteCategoriesCount()
        }
    }

    override fun initViews() {
        binding.setFragment(this)

        binding.titleText.text =
            toSpannedText(requireContext().getString(R.string.fav_category_setting_desc))

        // Pull-to-refresh reloads only discoveries; the spinner is cleared by the discoveries
        // observer, not here.
        binding.refreshLayout.setOnRefreshListener { viewModel.getDiscoveries() }

        binding.firstList.layoutManager = GridLayoutManager(requireActivity(), 5)
        binding.firstList.adapter = categoryAdapter

        binding.secondList.layoutManager = LinearLayoutManager(requireActivity())
        binding.secondList.adapter = collectionAdapter
        binding.secondList.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                requireActivity().dpToPx(16f),
                false,
                requireActivity().dpToPx(32f),
                0
            )
        )

        categoryAdapter.listener = object : BaseListAdapter2.ItemActionListener {

            // Used as the tap callback: the bundle carries the tapped category's SearchFilter, and
            // a null bundle still launches the detail screen with a null filter extra.
            override fun onSaveState(data: Bundle?) {
                val activity = requireActivity()
                val intent = Intent(activity, DiscoverDetailActivity::class.java)
                // Bundle.getParcelable(String, Class) is only available from API 33
                val filter: SearchFilter? = if (data == null) {
                    null
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    data.getParcelable("ExtraParameterSearchFilter", SearchFilter::class.java)
                } else {
                    data.getParcelable<Parcelable>("ExtraParameterSearchFilter") as? SearchFilter
                }
                intent.putExtra("ExtraParameterSearchFilter", filter)
                ActivityLauncher(activity, intent, -1, null, null).launch()
            }
        }

        binding.toolbar.inflateMenu(R.menu.search)
        binding.toolbar.setOnMenuItemClickListener(MultiCallback(this))
    }

    override fun bindViews() {
    }

    override fun setUpData(args: Bundle?) {
        // Only SUCCESS changes the list, but the spinner is stopped for every emitted status.
        viewModel.discoveries.observe(this, {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                try {
                    val list = it.data?.body?.result
                    // A null or empty result hides the whole section without clearing the adapter,
                    // so the old items stay in it while hidden.
                    if (list.isNullOrEmpty()) {
                        binding.layOngoingCollection.visibility = View.GONE
                    } else {
                        binding.layOngoingCollection.visibility = View.VISIBLE
                        collectionAdapter.clear()
                        collectionAdapter.addItems(it.data?.body?.result)
                    }
                } catch (exp: Exception) {
                }
            }
            binding.refreshLayout.isRefreshing = false
        })

        // An empty or null emission leaves the current categories in place instead of clearing
        // them.
        viewModel.categories.observe(this) {
            val list = it
            if (!list.isNullOrEmpty()) {
                categoryAdapter.clear()
                categoryAdapter.addItems(list)
            }
        }

        searchViewModel.bundle.observe(this) {
            val args = it
            if (args != null) {
                // Only the "Top Discover" key is handled; bundles with any other key are ignored
                // here.
                when (args.getString("ExtraParameterSearchKey")) {
                    "Top Discover" -> {
                        val filter = SearchFilter(
                            keyword = args.getString("ExtraParameterKeyword"),
                            tag = args.getString("ExtraParameterTag"),
                            source = args.getString("source")
                        )
                        val context = requireActivity()
                        val intent = Intent(context, DiscoverDetailActivity::class.java)
                        intent.putExtra("ExtraParameterSearchFilter", filter)
                        context.startActivity(intent)
                    }
                }
            }
        }

        mainViewModel.selectedTab.observe(this) {
            val selectedTabPosition: Int = it as Int
            // Position 2 is the Discover tab, and ready is set before the first fetch is issued.
            if (selectedTabPosition == 2) {
                if (!categoriesRequested) {
                    collectionAdapter.ready = true
                    viewModel.getCategories()
                    viewModel.getDiscoveries()
                    categoriesRequested = true
                }
            }
            // reselecting the discover tab scrolls back to the top
            if (selectedTabPosition == selectedTab &&
                selectedTab == 2
            ) {
                with(binding.scrollView) {
                    // Negating the current offsets scrolls back to the origin over 250 ms.
                    smoothScrollBy(0 - scrollX, 0 - scrollY, 250)
                }
            }

            // Updated only after both checks, because they compare against the previous position.
            selectedTab = selectedTabPosition
        }

        viewModel.favoriteCategoriesCount.observe(this) {
            val count: Int? = it
            // Only an exact zero shows the banner; a null count hides it.
            binding.layFavSetting.visibility = if (count == 0) View.VISIBLE else View.GONE

            // While the banner is hidden, the grid gets a 9dp top margin; nothing here resets that
            // margin when the banner is shown again.
            if (binding.layFavSetting.visibility != View.VISIBLE) {
                val params = (binding.firstList.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = requireActivity().dpToPx(9f)
                }
                binding.firstList.layoutParams = params
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
