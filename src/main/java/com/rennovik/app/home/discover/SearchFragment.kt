/*
 * Runs a search screen whose search box feeds an activity-scoped SearchViewModel and whose
 * LiveData results fill three keyword lists and a row of tag chips. While resumed, text changes
 * are debounced and sent as related-keyword requests, and the recent-keyword result in turn seeds
 * the popular and recommended request with its first keyword. Observers registered in setUpData
 * push results into adapters that setUpUI creates. Until then the adapters are null, so the safe
 * calls drop any data. Picking any keyword hides the keyboard, may finish the host activity,
 * starts DiscoverDetailActivity with a SearchFilter and logs an analytics event.
 */
package com.rennovik.app.home.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.rennovik.app.R
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getSearchHint
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.KeywordElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.PopularKeywordAdapter
import com.rennovik.app.list.adapter.SearchRecommendAdapter
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.SearchFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.deeplink.formatIsoDateWithPattern
import app.databinding.AbstractSearchBinding
import app.databinding.SimpleBinding
import app.ui.ClickDispatcher
import discover.HiltSearchFragmentBase
import discover.SearchEditorActionListener
import ui.adapter.RecentKeywordAdapter

class SearchFragment : HiltSearchFragmentBase<AbstractSearchBinding>(R.layout.fragment_search) {

    /**
     * Scoped to the host activity, so the same view model instance is shared with that activity
     * and outlives this fragment's view.
     */
    val viewModelLazy = activityViewModels<SearchViewModel>()

    /**
     * Holds the last debounced search text; it is null until the first debounced event and is
     * reused on resume and as the adapter's query when related results arrive.
     */
    var lastQuery: String? = null
    var relatedAdapter: SearchRecommendAdapter? = null
    var popularAdapter: PopularKeywordAdapter? = null
    var recentAdapter: RecentKeywordAdapter? = null

    fun getViewModel(): SearchViewModel = viewModelLazy.value

    var searchDisposable: Disposable? = null
    /**
     * Yields null when there are no arguments, and callers compare with == true or == false, so
     * null takes the non-tab toolbar branch but does not finish the activity on selection.
     */
    val isTabLazy = lazy { arguments?.getBoolean("ExtraParameterIsTab", false) }

    /**
     * Focuses the search box and asks for the soft keyboard only if the focus request succeeded.
     */
    override fun bindViews() {
        requireActivity().run {
            binding.etSearch.run {
                if (requestFocus()) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        this,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription made in onResume, so at most one text subscription is live
        // and no requests are made while paused.
        searchDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the last related query on return; on the first resume lastQuery is still null.
        getViewModel().getRelatedKeyword(lastQuery)
        getViewModel().getRecentKeywords()

        // Only the final text is requested after typing pauses; typing three letters within 300 ms
        // of each other yields a single request 300 ms after the last one.
        searchDisposable = binding.etSearch.afterTextChangeEvents()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getViewModel().getRelatedKeyword(binding.etSearch.text.toString())
                lastQuery = binding.etSearch.text.toString()
            }

        AnalyticsEvents.trackScreen("Search", AnalyticsEvents.createDefaultProperties())
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        arguments?.getString("ExtraParameterListenerKey")

        // The recent-keyword store is given to the view model from the database singleton here,
        // ahead of the recent-keyword request made in onResume.
        getViewModel().recentKeywordStore = RennovikDatabase.getInstance(requireActivity()).searchKeywordDao()

        getViewModel().relatedKeywordsResult.observe(this) {
            // Only SUCCESS is handled; other statuses leave the current related list and
            // visibility unchanged.
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    relatedAdapter?.clear()
                    relatedAdapter?.let { adapter ->
                        val query = lastQuery
                        val result = it.data?.body?.result
                        val recommendKeywords = result?.recommendKeywords
                        val recommendTags = result?.recommendTags
                        // Keywords come first, then tags, so two keywords and three tags give five
                        // items in that order; if adding throws, whatever was already collected is
                        // still shown.
                        val keywords = ArrayList<KeywordElement>()
                        try {
                            if (!recommendKeywords.isNullOrEmpty()) {
                                keywords.addAll(recommendKeywords)
                            }
                            if (!recommendTags.isNullOrEmpty()) {
                                keywords.addAll(recommendTags)
                            }
                        } catch (e: Exception) {
                            // Show whatever could be collected
                        }
                        adapter.query = query
                        adapter.addItems(keywords)
                    }
                    updateRelatedVisibility()
                }
                else -> {}
            }
        }
        // A null list and an empty list both request popular and recommended keywords with a null
        // seed, and a non-empty list uses its first element's keyword as the seed.
        getViewModel().recentKeywords.observe(this) {
            recentAdapter?.clear()
            if (it == null) {
                getViewModel().getPopularAndRecommendKeywords(null)
            } else {
                recentAdapter?.addItems(ArrayList(it))
                if (it.isNotEmpty()) {
                    binding.layRecommendKeyword.visibility = View.VISIBLE
                    getViewModel().getPopularAndRecommendKeywords(it[0].keyword)
                } else {
                    binding.layRecommendKeyword.visibility = View.GONE
                    getViewModel().getPopularAndRecommendKeywords(null)
                }
            }

            // Runs in every branch so the recent section follows the adapter's new item count.
            updateRecentKeywordVisibility()
        }
        getViewModel().popularKeywords.observe(this) {
            // A null or empty result is ignored, which keeps the previous popular list and update
            // time on screen.
            if (!it?.keywords.isNullOrEmpty()) {
                popularAdapter?.clear()
                popularAdapter?.addItems(it!!.keywords)
                // The update time is formatted with the pattern held in the update_time string
                // resource.
                binding.updateTimeText.text = formatIsoDateWithPattern(it.updateTime, getString(R.string.update_time))
                updateRelatedVisibility()
            }
        }
        getViewModel().suggestedKeywords.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The chips are rebuilt from scratch on each non-empty result; an empty result
                // leaves the old chips in place and only hides the section.
                binding.tagLayout.removeAllViews()
                it.forEach {
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Each chip gets 8 dp of end and top margin, converted to pixels for the
                        // current display.
                        marginEnd = requireActivity().dpToPx(8f)
                        topMargin = requireActivity().dpToPx(8f)
                    }
                    val tag: SimpleBinding = SimpleBinding.inflate(layoutInflater)
                    // Captured per chip so each click lambda opens the detail screen with its own
                    // text as a keyword, not as a tag.
                    val query = it
                    tag.textView.text = query
                    binding.tagLayout.addView(tag.root, layoutParams)
                    tag.root.setOnClickListener {
                        openDiscoverDetail(keyword = query)
                        trackClickedSearchTerm(query, "오늘의 추천 태그")
                    }
                }
                // The recent-keyword observer also sets this section's visibility, so whichever of
                // the two observers fires last decides it.
                binding.layRecommendKeyword.visibility = View.VISIBLE
            } else {
                binding.layRecommendKeyword.visibility = View.GONE
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()

        // Tab mode adds 16 dp of left padding and shows the search icon; otherwise the toolbar
        // gets a back arrow and the icon is hidden.
        if (isTabLazy.value == true) {
            binding.toolbar.setPadding(requireActivity().dpToPx(16f), 0, 0, 0)
            binding.ivSearchImg.visibility = View.VISIBLE
        } else {
            toolbar?.setNavigationIcon(R.drawable.ic_toolbar_arrow)
            binding.ivSearchImg.visibility = View.GONE
        }
    }

    override fun setUpUI() {
        binding.fragment = this
        binding.etSearch.hint = getSearchHint(requireContext())

        arguments?.run {
            val keyword = getString("ExtraParameterKeyword")
            // The TextWatcher is not attached yet, so this prefill does not trigger it; the cursor
            // is then moved to the end of a non-empty keyword.
            binding.etSearch.setText(keyword)

            if (!keyword.isNullOrEmpty()) {
                binding.etSearch.setSelection(keyword.length)
            }
        }

        relatedAdapter = SearchRecommendAdapter(requireContext())

        popularAdapter = PopularKeywordAdapter(requireContext())

        // Removing an item deletes it through the view model and then recomputes the recent
        // section from the adapter's count at that moment.
        recentAdapter = RecentKeywordAdapter(requireContext()) {
            getViewModel().removeRecentKeywords(it)
            updateRecentKeywordVisibility()
        }

        // suggestionList shows related keywords, recentList shows popular keywords, and resultList
        // shows recent keywords.
        binding.suggestionList.apply {
            adapter = relatedAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.recentList.apply {
            adapter = popularAdapter
            // A horizontal grid with span count 5 lays items in five rows that scroll sideways, so
            // ten popular keywords fill two columns.
            layoutManager = GridLayoutManager(requireContext(), 5, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.resultList.apply {
            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Runs on every edit without debounce, keeping the clear button and recent section in step
        // with the text immediately.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                updateRecentKeywordVisibility()
                binding.layRemove.visibility = if (p0.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        // A click passes the query as a tag, while onKeywordRemove passes it as a keyword; both
        // log under the same recommendation label.
        relatedAdapter?.keywordListener = object : SearchRecommendAdapter.OnKeywordListener {
            override fun onKeywordClick(query: String) {
                openDiscoverDetail(tag = query, event = "검색/추천")
                trackClickedSearchTerm(query, "추천")
            }

            override fun onKeywordRemove(query: String) {
                openDiscoverDetail(query, event = "검색/추천")
                trackClickedSearchTerm(query, "추천")
            }
        }
        // Selecting a popular keyword arrives through onCopyLink; the other callbacks do nothing.
        popularAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onCopyLink(query: String) {
                openDiscoverDetail(query, event = "검색/인기")
                trackClickedSearchTerm(query, "인기")
            }

            override fun onShareLink(query: String) {}
            override fun onPositionSelected(index: Int) {}
            override fun onProjectClicked(element: ProjectContentsElement, match: Boolean) {}
            override fun onStateChanged(index: Int, query: String) {}
            override fun onCountChanged(query: String, count: Int) {}
            override fun onToggleChanged(query: String, isSelected: Boolean) {}
            override fun onSaveState(savedInstanceState: Bundle) {}
            override fun onProjectLiked(element: ProjectContentsElement, added: Boolean) {}
        }
        // Same wiring as the popular list, with its own event page and query-type labels.
        recentAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onCopyLink(query: String) {
                openDiscoverDetail(query, event = "검색/최근")
                trackClickedSearchTerm(query, "최근")
            }

            override fun onShareLink(query: String) {}
            override fun onPositionSelected(index: Int) {}
            override fun onProjectClicked(element: ProjectContentsElement, match: Boolean) {}
            override fun onStateChanged(index: Int, query: String) {}
            override fun onCountChanged(query: String, count: Int) {}
            override fun onToggleChanged(query: String, isSelected: Boolean) {}
            override fun onSaveState(savedInstanceState: Bundle) {}
            override fun onProjectLiked(element: ProjectContentsElement, added: Boolean) {}
        }
        // Sets the clear button's first state by hand, because the watcher was added after the
        // prefill.
        binding.layRemove.visibility = if (binding.etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.layRemove.setOnClickListener(ClickDispatcher(this))
    }

    fun updateRecentKeywordVisibility() {
        // Elvis binds tighter than the comparison, so this reads (itemCount ?: 0) > 0 and a null
        // adapter hides the section.
        binding.layRecentKeyword.visibility = if (recentAdapter?.itemCount ?: 0 > 0) View.VISIBLE else View.GONE
    }

    fun updateRelatedVisibility() {
        // The related section shows only when there is search text and at least one related item;
        // the recent section is then refreshed too.
        binding.layRelated.visibility = if (binding.etSearch.text.isNullOrEmpty() || relatedAdapter?.itemCount!! <= 0) View.GONE else View.VISIBLE
        updateRecentKeywordVisibility()
    }

    /**
     * All parameters default to null, and callers set either keyword or tag along with an event
     * page.
     */
    fun openDiscoverDetail(
        keyword: String? = null,
        tag: String? = null,
        event: String? = null
    ) {
        requireActivity().run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                (currentFocus ?: View(this)).windowToken,
                0
            )

            val isTab = isTabLazy.value
            // Only an explicit false finishes the host activity; in tab mode, or with no
            // arguments, it stays open beneath the detail screen.
            if (isTab == false) {
                finish()
            }

            requireActivity().startActivity(
                Intent(requireActivity(), DiscoverDetailActivity::class.java)
                    .putExtra(
                        "ExtraParameterSearchFilter",
                        SearchFilter(
                            keyword = keyword,
                            tag = tag,
                            eventPage = event
                        )
                    )
            )
        }
    }

    /**
     * Logs which keyword was chosen and its source label; screen_section depends on whether the
     * search box held text at the moment of the click.
     */
    fun trackClickedSearchTerm(query: String, queryType: String) {
        AnalyticsEvents.trackEvent(
            "Clicked Search Terms",
            AnalyticsEvents.createBaseProperties("Browse").apply {
                put(
                    "screen_section",
                    if (binding.etSearch.text.toString().isNotEmpty()) {
                        "검색/입력중"
                    } else {
                        "검색/메인"
                    }
                )
                put("query", query)
                put("query_type", queryType)
            },
            requireContext()
        )
    }
}
