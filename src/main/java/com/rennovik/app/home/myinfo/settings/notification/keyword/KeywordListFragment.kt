/*
 * Manages the user's notification keywords. The view model loads the keywords, and the observer on
 * its LiveData saves them to local storage and rebuilds one chip view per keyword. A TextWatcher
 * enables the add button only for input of at least two characters that is not already stored, and
 * input filters cap the length at 20. Adding a keyword updates the view model, adds a chip,
 * appends the keyword to the stored list and refreshes the count text. The stored list is the
 * state shared by validation, the count text and the chip rebuild.
 */
package com.rennovik.app.home.myinfo.settings.notification.keyword

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getKeywordList
import com.rennovik.app.core.extensions.saveKeywordList
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.utils.AnalyticsEvents
import app.base.setDebouncedClickListener
import app.deeplink.ViewUtils.setErrorText
import app.deeplink.toSpannedText
import app.databinding.KeywordBinding
import app.databinding.KeywordListBindingBase
import app.induce.ConfirmDialogBuilder
import app.induce.InducePushSchedule
import app.induce.InduceSystemPushView
import app.keyword.inject.ClickDispatcher
import app.keyword.inject.InjectableBaseFragment
import app.keyword.inject.KeywordInputFilter
import app.listeners.ActionClickListener
import backing.SearchEditorActionListener

class KeywordListFragment : InjectableBaseFragment<KeywordListBindingBase>(R.layout.fragment_keyword_list) {

    val viewModel: KeywordViewModel by viewModels()

    /**
     * Lazy, so requireActivity() is not called until the fragment is attached and the schedule is
     * first used.
     */
    private val inducePushModalManager by lazy {
        InducePushSchedule(requireActivity(), "FIRST_KEYWORD_SETTING_DAY")
    }

    fun addKeyword() {
        val keyword = binding.etInput.text.toString()
        viewModel.setKeywords(keyword, true)
        addKeywordView(keyword)

        // The list is read fresh from storage and the new keyword is appended, so the count uses
        // the new size: with 3 stored, the text shows 4.
        val keywordList = getKeywordList(requireActivity())
        keywordList.add(keyword)
        binding.keywordCountText.text = toSpannedText(getString(R.string.keyword_count, keywordList.size))
        requireActivity().saveKeywordList(keywordList) // 저장
        binding.tvDeleteAll.visibility = View.VISIBLE
        // Clearing the field fires the TextWatcher with length 0, which shows the minimum-length
        // error.
        binding.etInput.setText("")
        binding.btnAddKeyword.isEnabled = false

        // Analytics Event Logging
        AnalyticsEvents.trackerInstance.logKeywordEvent(requireContext(), true, "설정", keyword)

        // A dialog is shown only when showMarketingPush returns one; a null result skips it.
        inducePushModalManager.showMarketingPush(true, null)?.show(
            requireActivity().supportFragmentManager,
            MarketingPushFragment::class.java.simpleName
        )
    }

    fun onAddClicked() {
        // The container holds one chip per keyword, so 10 children means the limit is reached. An
        // 11th attempt opens a confirm dialog instead of adding.
        if (binding.keywordContainer.childCount >= 10) {
            // 11개 등록하려고 하면 팝업 띄워주기
            ConfirmDialogBuilder(
                requireActivity(), null,
                getString(R.string.alert_msg_keyword_max),
                getString(R.string.delete),
                getString(R.string.cancel),
                ActionClickListener(this), null, null, null, null, null, null
            )
        } else {
            addKeyword()
        }
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.setFragment(this)
        binding.btnAddKeyword.isEnabled = false
        binding.laySystemPush.setItem(
            InduceSystemPushView(requireActivity(), binding.laySystemPush, "KEYWORD"))
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, so empty input and a single character such
                // as "a" both fail.
                if ((s?.length ?: 0) < 2) {
                    setErrorText(binding.tilInput, getString(R.string.error_keyword_min))
                    binding.btnAddKeyword.isEnabled = false
                } else if (s.toString() in getKeywordList(requireActivity())) {
                    setErrorText(binding.tilInput, getString(R.string.error_keyword_already_registration))
                    binding.btnAddKeyword.isEnabled = false
                } else {
                    setErrorText(binding.tilInput, null)  //에러 삭제
                    binding.btnAddKeyword.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Filters run before the watcher sees the text, so the watcher never sees more than 20
        // characters.
        binding.etInput.filters = arrayOf(KeywordInputFilter.INSTANCE, InputFilter.LengthFilter(20))
        binding.etInput.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    /**
     * Each chip gets 8dp start and bottom margins, converted to pixels. Its delete area sends
     * clicks to ClickDispatcher with the keyword and chip binding.
     */
    fun addKeywordView(keyword: String) {
        val keywordBinding = KeywordBinding.inflate(layoutInflater).apply {
            title.text = keyword
        }

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.marginStart = requireActivity().dpToPx(8f)
            this.bottomMargin = requireActivity().dpToPx(8f)
        }
        binding.keywordContainer.addView(keywordBinding.root, params)
        keywordBinding.layDelete.setDebouncedClickListener(
            ClickDispatcher(
                this,
                keyword,
                keywordBinding
            )
        )
    }

    override fun bindViews() {

        // Set Data
        viewModel.getKeywords()
    }

    /**
     * Each emission overwrites the stored list, then rebuilds the chips and count from storage, so
     * the screen matches what was saved.
     */
    override fun readArguments(args: Bundle?) {
        // Observers
        viewModel.keywordsLiveData.observe(this) {
            requireActivity().saveKeywordList(it)
            binding.keywordContainer.removeAllViews()
            binding.keywordCountText.text =
                toSpannedText(getString(R.string.keyword_count, getKeywordList(requireActivity()).size))
            for (keyword in getKeywordList(requireActivity())) {
                addKeywordView(keyword)
            }
            // INDEX_NONE is 0, so delete-all is shown whenever at least one chip exists.
            binding.tvDeleteAll.visibility =
                if (binding.keywordContainer.childCount > INDEX_NONE) View.VISIBLE else View.GONE
        }

        viewModel.keywordDeleted.observe(this) {
            // addKeyword reads the current input field text, so this adds whatever is typed at
            // that moment.
            addKeyword()
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_keyword_list)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the system push view each time the screen returns; nothing happens when mItem
        // is null.
        binding.laySystemPush.mItem?.updateView()
    }


    companion object {
        const val INDEX_NONE = 0
    }
}
