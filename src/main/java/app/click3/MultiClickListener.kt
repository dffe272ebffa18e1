/*
 * Routes clicks from many lists, fragments and dialogs through one View.OnClickListener whose
 * behavior is fixed when it is built. Each public constructor pairs one target type with one
 * argument type and stores a numeric kind, and onClick switches on that kind, casts target and
 * argument back to those types and runs one action. The actions start an activity with extras,
 * forward to a listener or callback held by the target, update a view in place, or dismiss
 * something, and many then report an analytics event. The fields are read-only, and everything
 * else read at click time comes from the target and argument, so their state at the moment of the
 * click decides the outcome.
 */
package app.click3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.e_2
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import app.adapter.BadgeViewHolder as AppBadgeViewHolder
import app.adapter.CategoryFavoriteAdapter
import app.adapter.FilterData
import app.category.SearchKeyword
import app.community.list.CommunityCommentViewHolder
import app.community.list.ReviewViewHolder
import app.contents.ProjectCardViewHolder
import app.databinding.AddAccountStep1FragmentBinding
import app.databinding.ListHeaderBinding
import app.databinding.MainBinding
import app.databinding.RecyclerButtonBinding
import app.databinding.SimpleBinding
import app.databinding.WidgetUserSiteBinding
import app.deeplink.copyToClipboard
import app.home.AdsSectionHolder
import app.home.CollectionSectionHolder
import app.home.FavoriteCategoryViewHolder
import app.induce.ConfirmDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rennovik.app.R
import com.rennovik.app.core.ImageViewActivity
import com.rennovik.app.core.custom.ReviewSummaryView
import com.rennovik.app.core.extensions.getSavedProjectId
import com.rennovik.app.core.extensions.handleDeepLink
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.AccountItem
import com.rennovik.app.core.network.models.BadgeElement
import com.rennovik.app.core.network.models.CategoryForNotificationItem
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.CollectionElement
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewCommentElement
import com.rennovik.app.core.network.models.UserBadgeElement
import com.rennovik.app.core.network.models.WebsiteItem
import com.rennovik.app.follow.FollowRecommendListActivity
import com.rennovik.app.home.MainFragment
import com.rennovik.app.home.discover.DiscoverDetailActivity
import com.rennovik.app.home.discover.SearchFragment
import com.rennovik.app.home.myinfo.settings.account.AccountFragment
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailActivity
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment
import com.rennovik.app.home.projects.collections.CollectionListFragment
import com.rennovik.app.home.projects.collections.CollectionsActivity
import com.rennovik.app.list.adapter.BadgeViewHolder
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
import com.rennovik.app.list.adapter.FilterCategoryAdapter
import com.rennovik.app.list.adapter.FilterAdapter
import com.rennovik.app.list.adapter.FilterListAdapter
import com.rennovik.app.list.adapter.FilterListAdapter.FilterViewHolder
import com.rennovik.app.list.adapter.MessageAdapter.MineViewHolder
import com.rennovik.app.list.adapter.MessageAdapter.ProfileViewHolder
import com.rennovik.app.list.adapter.MessageAdapter.YoursViewHolder
import com.rennovik.app.list.adapter.ProfileReviewAdapter
import com.rennovik.app.list.adapter.RecentProjectAdapter.RecentProjectViewHolder
import com.rennovik.app.list.adapter.RecommendFollowWrapperAdapter.WrapperViewHolder
import com.rennovik.app.profile.ProfileFragment
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.project.LoverProjectFragment
import com.rennovik.app.project.ProjectDetailActivity
import com.rennovik.app.project.overall.OverAllActivity
import com.rennovik.app.project.recent.RecentProjectActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import ui.adapter.RecentKeywordViewHolder
import ui.adapter.RecommendKeywordViewHolder

// One click listener shared by many screens; [kind] selects the action run for [target] and [argument].
class MultiClickListener private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The primary constructor is private, so a kind can only come from these overloads. Each
     * overload fixes a different kind, together covering 0 to 29, and its parameter types are
     * exactly what the matching onClick branch casts to. Adding an action means adding both an
     * overload with an unused kind and a branch for it.
     */
    constructor(target: ProjectCardViewHolder, argument: SimpleBinding) : this(20, target, argument)

    constructor(target: ReviewViewHolder, argument: ReviewCommentElement?) : this(23, target, argument)

    /**
     * Kind 22 takes the sheet as target and the comment holder as argument, so the branch can
     * dismiss the sheet before it opens the report confirmation.
     */
    constructor(target: BottomSheetDialog, argument: CommunityCommentViewHolder) : this(22, target, argument)

    constructor(target: ReviewSummaryView, argument: Context) : this(0, target, argument)

    constructor(target: BadgeElement?, argument: AppBadgeViewHolder) : this(8, target, argument)

    constructor(target: MainFragment, argument: FloatingActionButton) : this(1, target, argument)

    /**
     * This overload and the RecommendKeywordViewHolder one both take a String argument. The target
     * type alone decides between kind 2 and kind 4.
     */
    constructor(target: SearchFragment, argument: String) : this(2, target, argument)

    constructor(target: AccountFragment, argument: AccountItem?) : this(5, target, argument)

    constructor(target: AddAccountStep1Fragment, argument: AddAccountStep1FragmentBinding) : this(6, target, argument)

    constructor(target: CollectionListFragment, argument: CollectionElement) : this(7, target, argument)

    constructor(target: RecentProjectViewHolder, argument: ProjectContentsElement?) : this(18, target, argument)

    /**
     * The three ItemActionListener overloads differ only in argument type (PaymentItem,
     * WebsiteItem or FilterData). The static type of the argument picks kind 27, 21 or 19, so
     * passing an untyped null would be ambiguous.
     */
    constructor(target: ItemActionListener?, argument: PaymentItem?) : this(27, target, argument)

    constructor(target: ItemActionListener?, argument: WebsiteItem?) : this(21, target, argument)

    constructor(target: ItemActionListener?, argument: FilterData) : this(19, target, argument)

    constructor(target: MineViewHolder, argument: MessageElement) : this(12, target, argument)

    constructor(target: YoursViewHolder, argument: MessageElement) : this(14, target, argument)

    constructor(target: BadgeViewHolder, argument: UserBadgeElement?) : this(15, target, argument)

    constructor(target: FilterCategoryAdapter, argument: FilterData) : this(10, target, argument)

    constructor(target: ProfileReviewAdapter.ReviewViewHolder, argument: ReviewCommentElement?) : this(16, target, argument)

    constructor(target: WrapperViewHolder, argument: RecyclerButtonBinding) : this(11, target, argument)

    constructor(target: FilterListAdapter, argument: FilterViewHolder) : this(17, target, argument)

    constructor(target: FilterAdapter, argument: FavoriteCategoryViewHolder) : this(26, target, argument)

    constructor(target: ProfileFragment, argument: WidgetUserSiteBinding) : this(28, target, argument)

    constructor(target: CollectionSectionHolder, argument: CollectionResponse?) : this(24, target, argument)

    constructor(target: AdsSectionHolder, argument: HomeListElement) : this(25, target, argument)

    /**
     * Here the String is the target and the holder is the argument, the reverse of most overloads.
     * Branch 13 copies the target text.
     */
    constructor(target: String, argument: ProfileViewHolder) : this(13, target, argument)

    /**
     * Kind 29 has no branch of its own in onClick. It is handled by the else branch.
     */
    constructor(target: ListHeaderBinding, argument: LoverProjectFragment) : this(29, target, argument)

    constructor(target: RecentKeywordViewHolder, argument: SearchKeyword) : this(3, target, argument)

    constructor(target: RecommendKeywordViewHolder, argument: String) : this(4, target, argument)

    constructor(target: CategoryFavoriteAdapter, argument: CategoryForNotificationItem) : this(9, target, argument)

    /**
     * The when covers kinds 0 to 28 explicitly, and since no constructor produces a value above
     * 29, the else branch runs only for kind 29. The clicked view is read only by kind 9, for its
     * selected state; the other kinds ignore it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val rs = target as ReviewSummaryView
                val ctx = argument as Context
                // The flag is flipped before the keywords are re-rendered and the label is picked,
                // so both see the new state. After a click that expands the view, the title reads
                // story_collapse and shows the up arrow.
                rs.expanded = !rs.expanded

                rs.renderKeywords()
                rs.binding.titleView.text =
                    ctx.getString(if (rs.expanded) R.string.story_collapse else R.string.view_more)

                // The arrow goes in the end slot (start, top, end, bottom order of the relative
                // setter), and the other three slots are cleared to null.
                rs.binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        ctx,
                        if (rs.expanded) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down
                    ),
                    null
                )
            }

            1 -> {
                val fragment = target as MainFragment
                val recentButton = argument as FloatingActionButton
                // The pager index picks both labels. For example, index 3 gives the third
                // description/source pair, while index 0 or any value outside 1 to 4 falls through
                // to the main-page labels.
                val currentItem = (fragment.binding as MainBinding).pager.currentItem
                val description = when (currentItem) {
                    1 -> "인기/최근본"
                    2 -> "공개예정/최근본"
                    3 -> "신규/최근본"
                    4 -> "마감임박/최근본"
                    else -> "메인/최근본"
                }
                val source = when (currentItem) {
                    1 -> "인기/전체보기/최근본"
                    2 -> "공개예정/전체보기/최근본"
                    3 -> "신규/전체보기/최근본"
                    4 -> "마감임박/전체보기/최근본"
                    else -> "메인/전체보기/최근본"
                }

                // The event is recorded before the activity starts and carries no collection
                // permalink, unlike the collection-section branch 24.
                AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                    context = fragment.requireContext(),
                    sectionName = description,
                    collectionPermalink = null
                )
                val context = fragment.requireContext()
                val intent = Intent(context, RecentProjectActivity::class.java)
                intent.putExtra("source", source)
                // The recent-projects screen scales up from a 100 by 100 region at the top-left
                // corner (0, 0) of the floating button.
                val activityOptionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(
                    recentButton, // The button to animate from
                    0, // Start x-coordinate
                    0, // Start y-coordinate
                    100, // Width of the start view
                    100
                )

                context.startActivity(intent, activityOptionsCompat.toBundle())
            }

            2 -> {
                val searchFragment = target as SearchFragment
                val text = argument as String
                // Opens the detail screen for the recommended keyword with no second argument,
                // then records the same term as a clicked search.
                searchFragment.openDiscoverDetail(text, null, "검색/추천_키워드")
                searchFragment.trackClickedSearchTerm(text, "추천_키워드")
            }

            3 -> {
                val viewHolder = target as RecentKeywordViewHolder
                val item = argument as SearchKeyword
                // Removal of the clicked keyword is left to the holder's removeListener; this
                // branch only passes the item through.
                viewHolder.removeListener.invoke(item)
            }

            4 -> {
                val viewHolder = target as RecommendKeywordViewHolder
                val label = argument as String
                viewHolder.itemListener?.onCopyLink(label)
            }

            5 -> {
                val fragment = target as AccountFragment
                val accountItem = argument as AccountItem?
                val emailMode = if (accountItem?.requested == true) 1 else 0
                val email = accountItem?.email
                val intent = Intent(fragment.requireActivity(), ChangeEmailActivity::class.java)
                intent.putExtra("ExtraParameterEmailMode", emailMode)
                intent.putExtra("ExtraParameterEmail", email)
                // If the fragment has no activityLauncher the click does nothing, because the call
                // is made only through the safe-call operator.
                fragment.activityLauncher?.launch(intent, null)
            }

            6 -> {
                val fragment = target as AddAccountStep1Fragment
                val binding = argument as AddAccountStep1FragmentBinding
                val requireActivity = fragment.requireActivity()
                val inputMethodManager =
                    requireActivity.getSystemService("input_method") as InputMethodManager
                val currentFocus = requireActivity.currentFocus
                // When nothing in the activity has focus, a fresh unattached View supplies the
                // window token, so the hide call always receives some view.
                val focusedView = currentFocus ?: View(requireActivity)
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                // The keyboard is hidden first and then the bank spinner is opened. The e_2 task
                // is posted on the root view's queue to run 100 ms later, after the spinner click
                // has been handled.
                binding.bankSpinner.performClick()
                binding.root.postDelayed(e_2(binding), 100L)
            }

            7 -> {
                val listFragment = target as CollectionListFragment
                val collectionElement = argument as CollectionElement
                val requireContext = listFragment.requireContext()
                // The banner link may be null, either when the banner is missing or when it has no
                // link. That value is passed to handleDeepLink as is.
                requireContext.handleDeepLink(collectionElement.banner?.linkUrl)
                AnalyticsEvents.trackerInstance.trackEventBannerClicked(
                    context = listFragment.requireContext(),
                    screenSection = "기획전",
                    title = collectionElement.title,
                    objectId = null
                )
            }

            8 -> {
                val badgeElement = target as BadgeElement?
                val badgeViewHolder = argument as AppBadgeViewHolder
                // With a null badge nothing happens. Otherwise the holder's onShowDetail callback
                // receives the non-null badge.
                badgeElement?.let { badge ->
                    badgeViewHolder.onShowDetail.invoke(badge)
                }
            }

            9 -> {
                val listener = target as CategoryFavoriteAdapter
                val categoryItem = argument as CategoryForNotificationItem
                // The selected state of the clicked view picks the callback: a selected view
                // reports a notification click and an unselected one reports a like click. Nothing
                // changes if the adapter has no itemListener.
                if (view.isSelected) {
                    listener.itemListener?.onNotificationClicked(categoryItem)
                } else {
                    listener.itemListener?.onLikeClicked(categoryItem)
                }
            }

            10 -> {
                val listener = target as FilterCategoryAdapter
                val filterData = argument as FilterData
                // Only the filter's id reaches the adapter's listener, through onCopyLink.
                listener.listener?.onCopyLink(filterData.id)
            }

            11 -> {
                val viewHolder = target as WrapperViewHolder
                val followRecommendBinding = argument as RecyclerButtonBinding
                val context = viewHolder.context
                val intent = Intent(
                    context,
                    FollowRecommendListActivity::class.java
                )
                // The new screen's title is copied from the text currently shown in the binding's
                // emptyTextView.
                intent.putExtra(
                    "ExtraParameterTitle",
                    followRecommendBinding.emptyTextView.text.toString()
                )
                context.startActivity(intent)

                // The analytics event is sent after startActivity and uses base properties with
                // the category Following.
                AnalyticsEvents.trackerInstance.trackEvent(
                    eventName = "Clicked More Creators Button",
                    properties = AnalyticsEvents.trackerInstance.createBaseProperties(
                        category = "Following"
                    ),
                    context = viewHolder.context
                )
            }

            12 -> {
                val viewHolder = target as MineViewHolder
                val messageElement = argument as MessageElement
                val imageUrl = messageElement.originalImageFileUrl
                val isExpired = messageElement.isImageExpired
                // A message with no original image URL sends a null list under the images extra
                // instead of an empty one. The expired flag and the save-button flag are sent
                // either way.
                val images = if (imageUrl != null) arrayListOf(imageUrl) else null

                val context = viewHolder.context
                val intent = Intent(
                    context,
                    ImageViewActivity::class.java
                )
                intent.putStringArrayListExtra("ExtraParameterImages", images)
                intent.putExtra("ExtraParameterIsImageExpired", isExpired)
                intent.putExtra("ExtraParameterIsShowImageSaveButton", true)
                context.startActivity(intent)
            }

            13 -> {
                val text = target as String
                val viewHolder = argument as ProfileViewHolder
                // Copies the target text to the clipboard and then shows the
                // message_copy_warranty_id toast.
                copyToClipboard(text, viewHolder.context)
                viewHolder.context.showToastResource(R.string.message_copy_warranty_id)
            }

            14 -> {
                val viewHolder = target as YoursViewHolder
                val messageElement = argument as MessageElement
                // Same steps as kind 12, but for a holder of the other message type. A change to
                // one branch likely belongs in both.
                val imageUrl = messageElement.originalImageFileUrl
                val isExpired = messageElement.isImageExpired
                val images = if (imageUrl != null) arrayListOf(imageUrl) else null
                val context = viewHolder.context
                val intent = Intent(
                    context,
                    ImageViewActivity::class.java
                )
                intent.putStringArrayListExtra("ExtraParameterImages", images)
                intent.putExtra("ExtraParameterIsImageExpired", isExpired)
                intent.putExtra("ExtraParameterIsShowImageSaveButton", true)
                context.startActivity(intent)
            }

            15 -> {
                val viewHolder = target as BadgeViewHolder
                val badgeElement = argument as UserBadgeElement?
                viewHolder.listener?.onCopyLink(badgeElement?.uuid)
            }

            16 -> {
                val viewHolder = target as ProfileReviewAdapter.ReviewViewHolder
                val reviewCommentElement = argument as ReviewCommentElement?
                val context = viewHolder.context
                val intent = Intent(
                    context,
                    ProfileWrapperActivity::class.java
                )
                // With a null review element the permalink extra is null and the profile screen
                // still starts.
                intent.putExtra(
                    "ExtraParameterPermalink",
                    reviewCommentElement?.writerPermalink
                )
                context.startActivity(intent)
            }

            17 -> {
                val adapter = target as FilterListAdapter
                val viewHolder = argument as FilterViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                // adapter position, and that value is passed on unchanged.
                adapter.listener?.onPositionSelected(viewHolder.bindingAdapterPosition)
            }

            18 -> {
                val holder = target as RecentProjectViewHolder
                val projectContentsElement = argument as ProjectContentsElement?
                val context = holder.context
                val intent = Intent(
                    context,
                    ProjectDetailActivity::class.java
                )
                // The project's permalink, not a numeric id, goes under the project-id extra. A
                // null element gives a null extra.
                intent.putExtra("ExtraParameterProjectId", projectContentsElement?.permalink)
                context.startActivity(intent)
                // The tracked position is the holder's adapter position read at click time, after
                // the activity has been started.
                AnalyticsEvents.trackerInstance.trackProjectCardClicked(
                    context = holder.context,
                    selectedPosition = holder.bindingAdapterPosition,
                    sectionName = "프로필/올린프로젝트",
                    projectContent = projectContentsElement
                )
            }

            19 -> {
                val itemActionListener = target as ItemActionListener?
                val filterData = argument as FilterData
                // Like kind 10, only the filter id is forwarded, here to a listener that may
                // itself be null.
                itemActionListener?.onCopyLink(filterData.id)
            }

            20 -> {
                val projectCardViewHolder = target as ProjectCardViewHolder
                val simpleBinding = argument as SimpleBinding
                // The text shown in the card's textView is saved under the keyword key in a new
                // Bundle and handed to the holder's callback, if it has one.
                projectCardViewHolder.callback?.onSaveState(
                    Bundle().apply { putString(
                        "ExtraParameterKeyword",
                        simpleBinding.textView.text.toString()
                    ) }
                )
            }

            21 -> {
                val itemActionListener = target as ItemActionListener?
                val websiteItem = argument as WebsiteItem?
                itemActionListener?.onCopyLink(websiteItem?.id.toString())
            }

            22 -> {
                val bottomSheetDialog = target as BottomSheetDialog
                val communityCommentViewHolder = argument as CommunityCommentViewHolder
                // The sheet is dismissed before the confirmation is built, so the two are not on
                // screen together.
                bottomSheetDialog.dismiss()

                val context = communityCommentViewHolder.context
                val message = context.getString(R.string.report_comment_message)
                val dialogClickListener = DialogClickListener(communityCommentViewHolder)
                val confirm = context.getString(R.string.report)
                val dismiss = context.getString(R.string.cancel)
                // The builder receives no title, the report message, report and cancel labels, and
                // a DialogClickListener wrapping the holder. Every remaining optional parameter is
                // null.
                ConfirmDialogBuilder(
                    context,
                    null,
                    message,
                    confirm,
                    dismiss,
                    dialogClickListener,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }

            23 -> {
                val reviewViewHolder = target as ReviewViewHolder
                val reviewCommentElement = argument as ReviewCommentElement?
                val context = reviewViewHolder.context
                val intent = Intent(context, ProfileWrapperActivity::class.java)
                intent.putExtra(
                    "ExtraParameterPermalink",
                    reviewCommentElement?.writerPermalink
                )
                context.startActivity(intent)
            }

            // The title and permalink come from the nested body and result of the response. If any
            // link in that chain is null, both extras are null.
            24 -> {
                val viewHolder = target as CollectionSectionHolder
                val collectionResponse = argument as CollectionResponse?
                val context = viewHolder.context
                val intent = Intent(context, CollectionsActivity::class.java)
                intent.putExtra("ExtraParameterTitle", collectionResponse?.body?.result?.title)

                intent.putExtra(
                    "ExtraParameterPermalink",
                    collectionResponse?.body?.result?.permalink
                )

                context.startActivity(intent)

                // A null title is written as the text "null" inside the section label, for example
                // ending the label with /null.
                AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                    context = viewHolder.context,
                    sectionName = "메인/기획전/${collectionResponse?.body?.result?.title}",
                    collectionPermalink = collectionResponse?.body?.result?.permalink
                )
            }

            25 -> {
                val sectionViewHolder = target as AdsSectionHolder
                val homeListElement = argument as HomeListElement
                // The holder's pageType picks one of six actions. Any other page type makes the
                // click do nothing, with no navigation and no event.
                when (sectionViewHolder.pageType) {
                    3 -> {
                        val context = sectionViewHolder.context
                        val intent = Intent(context, OverAllActivity::class.java)
                        // Only this case also passes the project id saved by getSavedProjectId,
                        // alongside the element title and the source label.
                        intent.putExtra("ExtraParameterProjectId", getSavedProjectId(sectionViewHolder.context))
                        intent.putExtra("ExtraParameterTitle", homeListElement.title)
                        intent.putExtra("source", "전체보기/비슷한")
                        context.startActivity(intent)
                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/비슷한",
                            null
                        )
                    }

                    8 -> {
                        val sectionListener = sectionViewHolder.listener
                        // Instead of starting an activity, this case and the next ask the section
                        // listener to switch to a page index (3 here, 2 below). A null listener
                        // skips the switch, but the event is still tracked.
                        sectionListener?.onPageSelected(3)
                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/신규",
                            null
                        )
                    }

                    15 -> {
                        val sectionListener = sectionViewHolder.listener
                        sectionListener?.onPageSelected(2)
                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/공개예정",
                            null
                        )
                    }

                    17 -> {
                        val context = sectionViewHolder.context
                        val intent = Intent(context, OverAllActivity::class.java)
                        // Cases 17 and 21 differ only in their source and section labels. Neither
                        // passes a project id.
                        intent.putExtra("ExtraParameterTitle", homeListElement.title)
                        intent.putExtra(
                            "source",
                            "메인/전체보기/에디터픽"
                        )
                        context.startActivity(intent)
                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/에디터픽",
                            null
                        )
                    }

                    21 -> {
                        val context = sectionViewHolder.context
                        val intent = Intent(context, OverAllActivity::class.java)
                        intent.putExtra("ExtraParameterTitle", homeListElement.title)
                        intent.putExtra(
                            "source",
                            "메인/전체보기/응원권"
                        )
                        context.startActivity(intent)
                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/응원권",
                            null
                        )
                    }

                    23 -> {
                        // The search filter is built from the element's keyword with popular sort
                        // and passed whole as an extra.
                        val discoverFilter = SearchFilter()
                        discoverFilter.keyword = homeListElement.keyword
                        discoverFilter.sort = ProjectSort.POPULAR.value
                        val context = sectionViewHolder.context
                        val intent = Intent(context, DiscoverDetailActivity::class.java)
                        intent.putExtra("ExtraParameterSearchFilter", discoverFilter)
                        context.startActivity(intent)

                        AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(
                            sectionViewHolder.context,
                            "메인/전체보기/검색",
                            null
                        )
                    }
                }
            }

            26 -> {
                val adapter = target as FilterAdapter
                val viewHolder = argument as FavoriteCategoryViewHolder
                val selectedItem: CategoryResponse? =
                    adapter.getItems().firstOrNull { (it as CategoryResponse).isSelected == true } as CategoryResponse?
                selectedItem?.let {
                    val searchFilter = SearchFilter()
                    // The selected category's slug, with recommend sort, is what the discover
                    // screen receives. The holder only supplies the context.
                    searchFilter.category = it.slug
                    searchFilter.sort = ProjectSort.RECOMMEND.value
                    val context = viewHolder.context
                    val intent = Intent(context, DiscoverDetailActivity::class.java)
                    intent.putExtra("ExtraParameterSearchFilter", searchFilter)
                    context.startActivity(intent)
                }
            }

            27 -> {
                val itemActionListener = target as ItemActionListener?
                val paymentItem = argument as PaymentItem?
                itemActionListener?.onCopyLink(paymentItem?.id)
            }

            28 -> {
                val fragment = target as ProfileFragment
                val widgetUserSiteBinding = argument as WidgetUserSiteBinding
                // The click is tracked under "others" before the link opens. The URL is the site
                // text trimmed of surrounding whitespace.
                fragment.trackWebsiteClick("others")
                fragment.openLink(
                    widgetUserSiteBinding.tvSite.text.trim()
                        .toString()
                )
            }

            else -> {
                val binding = target as ListHeaderBinding
                val loverProjectFragment = argument as LoverProjectFragment
                // The fragment is dismissed only when the header title is INVISIBLE or GONE. A
                // visible title leaves it open.
                if (binding.titleView.visibility != View.VISIBLE) {
                    loverProjectFragment.dismiss()
                }
            }
        }
    }
}
