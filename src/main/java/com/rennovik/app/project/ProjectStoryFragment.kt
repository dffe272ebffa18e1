/*
 * Builds a project's story screen as a vertical stack of HTML WebViews and one funding-warning
 * panel inside binding.layoutHtml. readArguments reads the fragment arguments and registers every
 * LiveData observer, and bindViews then asks storyViewModel for the stories. A successful story
 * response adds one WebView per non-empty section, while funding information, the funding code
 * list and the code status each call bindWarning to build the panel. Every added view goes into
 * projectViewModel.tabViews, and its tab title goes into sectionTitles, which is published to the
 * activity-scoped view model. Both lists are filled in the same order. onDestroyView releases this
 * state and destroys the WebViews.
 */
package com.rennovik.app.project

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.project.DispatchingClickListener
import app.project.HiltProjectStoryFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getSavedProjectIds
import com.rennovik.app.core.extensions.openCustomTab
import com.rennovik.app.core.network.BranchViewModel
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.FundingInfoDto
import com.rennovik.app.core.network.models.FundingInfoDtoType
import com.rennovik.app.core.network.models.FundingInformationContents
import com.rennovik.app.core.network.models.RefundPolicyElement
import com.rennovik.app.core.network.models.StoryElement
import com.rennovik.app.list.adapter.FundingInfoAdapter
import com.rennovik.app.project.FullscreenToggleListener
import com.rennovik.app.project.FullscreenVideoChromeClient
import app.databinding.RecyclerPanelBinding
import app.databinding.StoryBinding
import app.databinding.WebViewBinding5
import app.deeplink.DeepLinkHandler
import app.deeplink.ViewUtils
import app.intent.ClickDispatcher

@Suppress("PrivatePropertyName")
class ProjectStoryFragment : HiltProjectStoryFragment<StoryBinding>(R.layout.fragment_detail_story) {

    // ViewModels
    private val projectViewModel: ProjectDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the activity, so viewModelStore.clear() in onDestroyView
     * drops it, unlike projectViewModel.
     */
    private val storyViewModel: StoryViewModel by viewModels()
    private val branchViewModel: BranchViewModel by viewModels()

    // 변수
    var projectId: String? = null
    var state: String? = null
    /**
     * Replaced by the funding-information observer and read by bindWarning to build the funding
     * info list.
     */
    var fundingContents: ArrayList<FundingInformationContents>? = null
    var refundPolicy : RefundPolicyElement? = null
    /**
     * Handed to each new FullscreenVideoChromeClient as its customViewContainer.
     */
    var container: ViewGroup? = null
    var chromeClient: FullscreenVideoChromeClient? = null
    /**
     * Tab titles in the order their views were added to layoutHtml. bindWarning publishes the list
     * to relatedProjectIds.
     */
    val sectionTitles = ArrayList<String>()

    companion object {
        const val DEFAULT_INDEX = 0

        fun newInstance(
            projectId: String?,
            permalink: String?,
            state: String?,
            container: ViewGroup?
        ): ProjectStoryFragment {
            // These keys must match the ones readArguments reads back.
            val arguments = Bundle()
            arguments.putString("ExtraParameterProjectId", projectId)
            arguments.putString("ExtraParameterPermalink", permalink)
            arguments.putString("ExtraParameterState", state)
            val fragment = ProjectStoryFragment()
            fragment.arguments = arguments
            fragment.container = container
            return fragment
        }

        // 펀딩 안내, 환불 정책, 위험 요소 위젯 구성
        fun bindWarning(fragment: ProjectStoryFragment) {
            // 안내 위젯 inflate
            val projectItem = fragment.layoutInflater
            // Inflates a new, detached panel on every call. It is attached only at the end, and
            // only when the state and code-list checks pass.
            val bndPanelWarn: RecyclerPanelBinding =
                DataBindingUtil.inflate(projectItem, R.layout.widget_story_warring, null, false)

            bndPanelWarn.tvProtectionTitle.text = fragment.getString(R.string.project_protection_full)

            // fundingCode에 해당하는 FundingCodeElement 리스트 적용
            if (!fragment.fundingContents.isNullOrEmpty()) {
                if (Constants.fundingCodeResponse != null) {
                    // Flattens the contents into rows. Each content gives a TITLE row before its
                    // first reward info, then one CONTENT row per info. Example: contents with 2
                    // and 1 infos give TITLE, CONTENT, CONTENT, TITLE, CONTENT. A content with
                    // null or empty rewardInfos adds no rows.
                    var list = ArrayList<FundingInfoDto>()
                    fragment.fundingContents?.forEach { cont ->
                        val code = cont.categoryCode
                        // The category is matched against the loaded code list's children. A null
                        // code or no match leaves element null, and the TITLE row then carries a
                        // null title.
                        var element = if (code != null) {
                            Constants.fundingCodeResponse?.children?.firstOrNull { it.code == code }
                        } else null

                        cont.rewardInfos?.forEachIndexed { index, info ->
                            if (index == 0)
                                list.add(FundingInfoDto(FundingInfoDtoType.TITLE, element?.title))

                            val code = info.infoCode
                            // The info code is looked up among the category's child codes. If
                            // there is no match, the row has a null label but still keeps
                            // info.info.
                            var infoItem = element?.childCodes?.firstOrNull { it.code == code }?.title
                            list.add(FundingInfoDto(FundingInfoDtoType.CONTENT, infoItem, info.info))
                        }
                    }

                    val adapter = FundingInfoAdapter()
                    adapter.clear()
                    // The adapter receives a copy, so later changes to list do not reach it.
                    adapter.addItems(ArrayList(list))
                    bndPanelWarn.rvContent.layoutManager = LinearLayoutManager(fragment.requireActivity())
                    bndPanelWarn.rvContent.adapter = adapter
                } else {
                    bndPanelWarn.layDropdown.visibility = View.GONE
                    bndPanelWarn.rvContent.visibility = View.GONE
                }
            } else {
                bndPanelWarn.layDropdown.visibility = View.GONE
                bndPanelWarn.rvContent.visibility = View.GONE
            }


            val ctx = fragment.requireContext() // 저장 프로젝트
            // Runs only for projects whose id is among the saved ids. The plan and funding warning
            // views are hidden, and the funding texts are filled from fundingCodeElement or, if it
            // is null, from fixed strings.
            if (ctx.getSavedProjectIds().contains(fragment.projectId)) {
                bndPanelWarn.ivPlanWarring.visibility = View.GONE
                bndPanelWarn.tvTitlePlanWarring.visibility = View.GONE
                bndPanelWarn.tvMessagePlanWarring.visibility = View.GONE
                bndPanelWarn.ivFundingWarning.visibility = View.GONE

                Constants.fundingCodeElement?.let {
                    bndPanelWarn.tvFundingTitle.text = it.title
                    bndPanelWarn.tvNoticeTitle.text = Constants.fundingCodeElement?.desc
                    bndPanelWarn.tvNotice.text = Constants.fundingCodeElement?.extra
                } ?: run {
                    bndPanelWarn.tvFundingTitle.text = fragment.getString(R.string.funding_commerce_title)
                    bndPanelWarn.tvNoticeTitle.text = fragment.getString(R.string.funding_commerce_notice_title)
                    bndPanelWarn.tvNotice.text = fragment.getString(R.string.funding_commerce_notice)
                }
            }


            // 환불 및 교환 정책
            fragment.refundPolicy?.refundExchangePolicy?.let {
                // An empty policy leaves both views with the visibility set in the layout.
                if (it.isNotEmpty()) {
                    bndPanelWarn.tvExchangePolicy.visibility = View.VISIBLE
                    bndPanelWarn.tvExchangePolicyTitle.visibility = View.VISIBLE

                    bndPanelWarn.tvExchangePolicy.text = it
                }
            }

            // 프로젝트 진행 위험
            fragment.refundPolicy?.risk?.let {
                if (it.isNotEmpty()) {
                    bndPanelWarn.tvRisk.visibility = View.VISIBLE
                    bndPanelWarn.tvRiskTitle.visibility = View.VISIBLE

                    bndPanelWarn.tvRisk.text = it
                }
            }

            // 클릭 리스너 적용
            bndPanelWarn.btnDetail.setOnClickListener(ClickDispatcher(fragment))
            bndPanelWarn.layDropdown.setOnClickListener(DispatchingClickListener(bndPanelWarn, fragment))

            // Separator 표시
            val separators = arrayOf(bndPanelWarn.viewDividerExchange, bndPanelWarn.viewDividerRisk)
            // Each separator is shown only when the text it separates is non-empty, matching the
            // checks above.
            separators[0].visibility = if (!fragment.refundPolicy?.refundExchangePolicy.isNullOrEmpty()) View.VISIBLE else View.GONE
            separators[1].visibility = if (!fragment.refundPolicy?.risk.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Item View 표시
            if (fragment.state != "prelaunched") {
                // A prelaunched project never shows the panel. The panel also stays hidden until
                // fundingCodeResponse is loaded.
                if (Constants.fundingCodeResponse != null) {
                    val layout = fragment.binding.layoutHtml
                    layout.addView(bndPanelWarn.root)
                    // The title is appended before sectionTitles is published below, so the
                    // published list includes this section.
                    fragment.sectionTitles.add(fragment.getString(R.string.project_protection_full))
                }
            }
            // Tab 전달
            fragment.projectViewModel.relatedProjectIds.value = fragment.sectionTitles
            // This uses the same condition as the attach above, so tabViews only gains the panel
            // when layoutHtml does.
            if (fragment.state != "prelaunched") {
                if (Constants.fundingCodeResponse != null) {
                    fragment.projectViewModel.tabViews.value?.add(bndPanelWarn.root)
                }
            }
        }
    }

    // UI 제어 - Story Web View 추가
    fun addStoryWebView(story: String, title: String) {
        // Called only from the story observer, after chromeClient has been created for that
        // response.
        val binding = layoutInflater
        val storyBinding: WebViewBinding5 =
            DataBindingUtil.inflate(binding, R.layout.widget_story_webview, null, false)
        storyBinding.tvTitle.text = title
        // Passing an empty title, as the plan section does, hides both the title and its divider.
        storyBinding.tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        storyBinding.viewTitleDivider.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        storyBinding.webView.webViewClient = webViewClient
        ViewUtils.configureWebView(
            storyBinding.webView,
            ProjectStoryFragment::class.java.simpleName,
            null
        )
        storyBinding.webView.apply {
            // All WebViews from one response share one chrome client. Its webView field ends up
            // pointing at the last view added.
            chromeClient?.webView = this
            webChromeClient = chromeClient
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
        }
        // Wraps the section HTML in a page with a zoomable viewport and a shared stylesheet. The
        // replace matches the text <img style=\" (with a backslash before the quote) and puts a
        // max-width rule first in those image styles.
        storyBinding.webView.loadDataWithBaseURL(
            "https://crowdfund.example/",
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=1, maximum-scale=5, user-scalable=yes\"><link rel=\"stylesheet\" href=\"https://cdn.crowdfund.example/wpa/story-style.global.css\"></head><body><div class=\"storyContent\">"
                    + story.replace("<img style=\\\"", "<img style=\\\"max-width: 100%;")
                    + "</div></body></html>",
            "text/html; charset=utf-8",
            "UTF-8", null
        )
        // The view is added to layoutHtml and tabViews together, keeping both in the same order as
        // sectionTitles.
        this.binding.layoutHtml.addView(storyBinding.root)
        projectViewModel.tabViews.value?.add(storyBinding.root)
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(wv: WebView, url: String) {
            super.onPageFinished(wv, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        // Always returns true, so the WebView never navigates itself. URLs containing the
        // deep-link host are resolved through branchViewModel, and the result arrives in the
        // deepLink observer. Every other URL opens in a custom tab. An exception is recorded to
        // Crashlytics and still returns true.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return try {
                if (url.contains("https://link.crowdfund.example")) {
                    val context = requireContext()
                    val branchKey = try {
                        val applacationInfo: ApplicationInfo = context.packageManager
                            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        val bundle = applacationInfo.metaData
                        // The key comes from the manifest meta-data. Any failure, including
                        // missing meta-data, yields null, and no request is made.
                        bundle.getString("io.branch.sdk.BranchKey")
                    } catch (e: Exception) { null }
                    branchKey?.let {
                        if (it.isNotEmpty()) {
                            branchViewModel.getDeepLink(url, it)
                        }
                    }
                    true
                } else {
                    val context = requireContext()
                    context.openCustomTab(url)
                    true
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                true
            }
        }
    }

    // 스토리 요청
    override fun bindViews() {
        // Without a projectId, no request is made and no story views are added.
        projectId?.let { storyViewModel.getStories(projectId = it) }
    }

    override fun initViews() {
        // tabViews is replaced with an empty list, so the views added later fill a new list.
        binding.setFragment(this)

        // 탭 View 목록 초기화
        projectViewModel.tabViews.value = ArrayList()
    }

    override fun onDestroyView() {
        // 리스트를 수동으로 해제
        fundingContents?.clear()
        fundingContents = null

        refundPolicy = null

        // CAUTION - WebView 리소스 해제
        chromeClient = null
        
        // 섹션 타이틀 Cleaning
        sectionTitles.clear()
        
        val layout = binding.layoutHtml
        try {
            // Only direct children of layoutHtml that are ConstraintLayouts are searched. Only
            // WebViews directly inside them are detached from their chrome client and destroyed.
            for (i in 0 until layout.childCount) {
                when (layout.getChildAt(i)) {
                    is ConstraintLayout -> {
                        val _layout = layout.getChildAt(i) as ConstraintLayout
                        for (j in 0 until _layout.childCount) {
                            when (val webView = _layout.getChildAt(j)) {
                                is WebView -> {
                                    webView.webChromeClient = null
                                    webView.destroy()
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Clears only this fragment's own view models. projectViewModel belongs to the activity
        // and survives.
        viewModelStore.clear()
        super.onDestroyView()
    }


    // 그 외
    override fun readArguments(bundle: Bundle?) {
        // The observers below use the fragment as lifecycle owner, so each stops delivering once
        // the fragment is destroyed.
        projectId = (arguments?.getString("ExtraParameterProjectId"))
        arguments?.getString("ExtraParameterPermalink")
        state = (arguments?.getString("ExtraParameterState"))

        // 기본 프로젝트 정보
        storyViewModel.stories.observe(this) {
            when(it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val res = it.data
                    val data: StoryElement? = res?.body?.result
                    var index = DEFAULT_INDEX

                    // A new chrome client is made for each successful response and wired to the
                    // shared fullscreen container before any WebView is added.
                    chromeClient = FullscreenVideoChromeClient(requireContext()).apply {
                        customViewContainer = container
                        fullscreenListener = FullscreenToggleListener(this@ProjectStoryFragment)
                    }

                    // Section order is purpose, then budget and schedule (not for prelaunched
                    // projects), then introduction, reward description and plan. Example: a
                    // launched project with purpose and story gives tabs purpose and plan.
                    if(!data?.purpose.isNullOrEmpty()) {
                        addStoryWebView(data?.purpose!!, getString(R.string.project_purpose_full))
                        sectionTitles.add(getString(R.string.project_purpose))

                    }
                    if (state != "prelaunched") {
                        if(!data?.budget.isNullOrEmpty()) {
                            addStoryWebView(data?.budget!!, getString(R.string.project_budget_full))
                            sectionTitles.add(getString(R.string.project_budget))
                        }
                        if(!data?.schedule.isNullOrEmpty()) {
                            addStoryWebView(data?.schedule!!, getString(R.string.project_schedule_full))
                            sectionTitles.add(getString(R.string.project_schedule))
                        }
                    }
                    if (!data?.introduction.isNullOrEmpty()) {
                        addStoryWebView(data?.introduction!!, getString(R.string.project_introduction_full))
                        sectionTitles.add(getString(R.string.project_introduction))
                    }

                    if (!data?.rewardsDescription.isNullOrEmpty()) {
                        addStoryWebView(data?.rewardsDescription!!, getString(R.string.project_reward_description_full))
                        sectionTitles.add(getString(R.string.project_reward_description))
                    }

                    if (state != "prelaunched") {
                        if(!data?.story.isNullOrEmpty()) {
                            // 일반 WebView 출력
                            addStoryWebView(data?.story!!, "")
                            sectionTitles.add(getString(R.string.project_plan_short))
                        }
                    }
                    else {
                        // NOTE 프리 런칭의 경우 1번째 탭의 내용이 없을 경우
                        if (!data?.story.isNullOrEmpty()) {
                            // For a prelaunched project, the plan is shown only when purpose,
                            // introduction and reward description are all empty. Otherwise it is
                            // left out.
                            if (data?.purpose.isNullOrEmpty()
                                && data?.introduction.isNullOrEmpty()
                                && data?.rewardsDescription.isNullOrEmpty()) {
                                addStoryWebView(data?.story!!, "")
                                sectionTitles.add(getString(R.string.project_plan_short))
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        
        // 펀딩 정보
        storyViewModel.fundingInformation.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val res = it.data
                    // Replaces the stored contents, and the call below then builds a new panel
                    // from them.
                    fundingContents = res?.body?.result
                    bindWarning(this)
                }
                else -> {

                }
            }
        }

        // 환불 정책
        storyViewModel.refundPolicy.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val res = it.data
                    // Only stored here. The policy appears the next time one of the other
                    // observers calls bindWarning.
                    refundPolicy = res?.body?.result
                }
                else -> {

                }
            }
        }

        // 펀딩 코드 목록
        storyViewModel.rewardFundingCode.observe(this) {
            // The code list is stored in shared static state, where bindWarning reads it.
            Constants.fundingCodeResponse = it
            bindWarning(this)
        }

        // 개별 코드 값
        storyViewModel.fundingCodeStatus.observe(this) {
            // Sets the element that fills the funding title and notice texts for saved projects.
            Constants.fundingCodeElement = it.code
            bindWarning(this)
        }

        // for Branchio
        branchViewModel.deepLink.observe(this) {
            // Hands the resolved deep link from shouldOverrideUrlLoading to DeepLinkHandler.
            val context = requireContext()
            DeepLinkHandler.handleViewLink(it, context, false, null, null)
        }
    }
}
