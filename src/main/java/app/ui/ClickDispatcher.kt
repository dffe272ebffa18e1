/*
 * Serves as one click listener that screens, dialogs and list items hand themselves to, so a
 * single class runs many small click actions. Each public constructor accepts one target type and
 * pairs it with a fixed integer kind, and the private primary constructor keeps that pairing from
 * being set any other way. On a click, onClick switches on kind, casts target back to the type its
 * constructor accepted and then closes screens, changes views, starts activities, checks input,
 * logs analytics or forwards to callbacks. Nothing is kept between clicks beyond the two fields.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.community.list.CommunityCommentViewHolder
import app.community.list.CommunityViewHolder
import app.community.list.CreatorUpdateViewHolder
import com.rennovik.app.R
import com.rennovik.app.core.ImageViewActivity
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.enablePushNotifications
import com.rennovik.app.home.HomeFragment
import com.rennovik.app.home.MainFragment
import com.rennovik.app.home.backing.BackingCompleteActivity
import com.rennovik.app.home.discover.DiscoverDetailActivity
import com.rennovik.app.home.discover.SearchFragment
import com.rennovik.app.home.discover.SearchResultFragment
import com.rennovik.app.home.myinfo.message.MessageFragment
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity
import com.rennovik.app.home.notification.NotificationFragment
import com.rennovik.app.list.adapter.BackingAdapter
import com.rennovik.app.list.adapter.MessageAdapter
import com.rennovik.app.list.viewholders.AvailableCouponViewHolder
import com.rennovik.app.profile.ProfileFragment
import com.rennovik.app.profile.ReviewListActivity
import com.rennovik.app.project.LoverProjectFragment
import com.rennovik.app.project.overall.OverAllActivity
import com.rennovik.app.sign.SignUpFragment
import com.rennovik.app.splash.PushPermissionActivity
import com.rennovik.app.utils.AnalyticsEvents
import app.home.CountdownSectionHolder
import app.home.SteadioClubViewHolder
import app.deeplink.DismissClickListener
import app.deeplink.DialogClickListener
import app.deeplink.ViewUtils
import androidx.fragment.app.DialogFragment
import androidx.core.content.ContextCompat
import app.induce.ConfirmDialogBuilder

/**
 * Click listener that dispatches to one of several targets, selected by [kind].
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Each branch casts target to the type whose constructor stored that kind; there is no else
     * branch, and the constructors only produce kinds 2 to 25, so every click reaches exactly one
     * branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                (target as ImageViewActivity).finish()
            }

            3 -> {
                (target as DialogFragment).dismiss()
            }

            4 -> {
                val fragment = target as HomeFragment
                // The popup is dismissed only when it exists and is showing, so a missing or
                // already hidden popup makes the click do nothing.
                val window = fragment.balloonPopularView
                if (window != null && window.isShowing) {
                    fragment.balloonPopularView?.dismiss()
                }
            }

            5 -> {
                // requireActivity() throws when the fragment is not attached, so this branch
                // relies on the fragment still being on screen when clicked.
                val context = (target as MainFragment).requireActivity()
                val intent = Intent(context, DiscoverDetailActivity::class.java)
                intent.putExtra("ExtraParameterListenerKey", "Top Discover")
                context.startActivity(intent)
            }

            6 -> {
                val activity = target as BackingCompleteActivity
                // Hiding the first layout comes with a 60 dp bottom margin on the top layout,
                // converted to pixels by dpToPx.
                activity.binding.layoutA.visibility = View.GONE
                val params = activity.binding.layoutTop.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = activity.dpToPx(60.0f)
                // Assigning the params back makes the view request a new layout; changing the
                // margin object alone would not be applied until some later layout pass.
                activity.binding.layoutTop.layoutParams = params
            }

            7 -> {
                val fragment = target as SearchFragment
                // Clearing the text and hiding the remove control together return the search field
                // to its empty state.
                fragment.binding.etSearch.setText("")
                fragment.binding.layRemove.visibility = View.GONE
            }

            8 -> {
                val context = (target as SearchResultFragment).requireActivity()
                context.startActivity(Intent(context, KeywordNotificationActivity::class.java))
            }

            // Switches the pager to its second page, since page indices start at 0.
            9 -> {
                (target as MessageFragment).binding.pager.currentItem = 1
            }

            10 -> {
                val fragment = target as ChangePhoneFragment
                // The earlier error is cleared first so a message from a previous attempt does not
                // stay once the input passes.
                ViewUtils.setErrorText(fragment.binding.layCodeInput, null)
                val text = fragment.binding.codeEdit.text
                // The code must be exactly 6 characters: a null text shows the missing-code
                // message, while for example 5 or 7 characters show the length message.
                if (!(text != null && text.length == 6)) {
                    ViewUtils.setErrorText(fragment.binding.layCodeInput,
                        fragment.getString(
                            if (fragment.binding.codeEdit.text == null) R.string.error_input_authentication_number
                            else R.string.error_authentication_number_length
                        )
                    )
                } else if (!fragment.collectsPhoneNumber && !fragment.binding.agreeCheckBox.isChecked) {
                    // Consent is checked only when collectsPhoneNumber is false; with a
                    // 6-character code and the box unchecked, a dialog builder gets just the
                    // message, the confirm label and DISMISS_PHONE as its button listener, with
                    // every other argument null.
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.please_agree_to_personal_data_terms)
                    val listener = DismissClickListener.DISMISS_PHONE
                    val confirm = context.getString(R.string.confirm)
                    ConfirmDialogBuilder(
                        context, null, message, confirm, null, listener,
                        null, null, null, null, null, null
                    )
                } else {
                    // Reached only with a 6-character code and consent given or not needed; the
                    // progress indicator is shown before the view model is asked to confirm the
                    // code.
                    fragment.showProgress()
                    val model = fragment.viewModel
                    val code = fragment.binding.codeEdit.text.toString()
                    model.changePhoneNumConfirm(code)
                }
            }

            11 -> {
                (target as NotificationFragment).requireActivity().finish()
            }

            12 -> {
                val holder = target as BackingAdapter.BackingViewHolder
                // The event is logged before the branch, so it counts clicks that end in the
                // dialog as well as those that open the review writer.
                AnalyticsEvents.logEvent("Clicked Write Review Button", holder.trackBrowse(), holder.context)
                val element = holder.binding.backingElement
                // The dialog appears only for a non-null element whose isReceived() is exactly
                // false; a null element or any other result goes straight to launchReviewWriter().
                if (element != null && element.isReceived() == false) {
                    val context = holder.context
                    val title = context.getString(R.string.review_receive_title)
                    val message = context.getString(R.string.review_receive_explain)
                    // The positive button gets a DialogClickListener built around this holder and
                    // the negative button gets DismissClickListener.DISMISS; the builder also
                    // receives a horizontal layout name.
                    val positiveListener = DialogClickListener(holder)
                    val positiveText = context.getString(R.string.review_received)
                    val negativeListener = DismissClickListener.DISMISS
                    val negativeText = context.getString(R.string.review_receive_not_yet)
                    ConfirmDialogBuilder(
                        context, title, message, positiveText, negativeText, positiveListener,
                        negativeListener, null, null, null, "HORIZONTAL_DEFAULT", null
                    )
                } else {
                    holder.launchReviewWriter()
                }
            }

            // invoke() runs only when a callback is set; with none the click is ignored.
            13 -> {
                (target as MessageAdapter.ProfileViewHolder).onProfileClick?.invoke()
            }

            14 -> {
                val holder = target as AvailableCouponViewHolder
                // Forwards the holder's current position in its adapter; nothing happens when no
                // listener is set.
                holder.listener?.onPositionSelected(holder.bindingAdapterPosition)
            }

            15 -> {
                (target as CommunityCommentViewHolder).onUserClick()
            }

            16 -> {
                (target as CommunityViewHolder).openCommunity()
            }

            17 -> {
                (target as CreatorUpdateViewHolder).openCreatorUpdate()
            }

            18 -> {
                // Kinds 18 and 19 build the same intent, the section title read from the holder's
                // text view plus a fixed source label; only this branch also records an analytics
                // click, with that same label, after starting the activity.
                val holder = target as CountdownSectionHolder
                val intent = Intent(holder.context, OverAllActivity::class.java)
                intent.putExtra("ExtraParameterTitle", holder.binding.tvTitle.text.toString())
                intent.putExtra("source", "\uba54\uc778/\ub9c8\uac10\uc784\ubc15")
                holder.context.startActivity(intent)
                AnalyticsEvents.trackClick(holder.context, "\uba54\uc778/\ub9c8\uac10\uc784\ubc15", null)
            }

            19 -> {
                val holder = target as SteadioClubViewHolder
                val context = holder.context
                val intent = Intent(context, OverAllActivity::class.java)
                intent.putExtra("ExtraParameterTitle", holder.binding.tvTitle.text.toString())
                intent.putExtra("source", "\uc804\uccb4\ubcf4\uae30/\uc2a4\ud14c\ub514\uc624\ud074\ub7fd")
                context.startActivity(intent)
            }

            20 -> {
                val fragment = target as ProfileFragment
                // The ?. chain stops at a missing profile or link, and trim() removes surrounding
                // whitespace before the link is opened; the website click is tracked after
                // openLink() returns.
                val url = fragment.profile?.idusUrl?.trim()
                fragment.openLink(url.toString())
                fragment.trackWebsiteClick("idus")
            }

            21 -> {
                val activity = target as ReviewListActivity
                // The sort title and the permalink filter are both reset before refresh() reloads
                // the adapter, and a missing adapter skips the reload.
                activity.updateSortTitle(null)
                activity.reviewViewModel.projectPermalink = null
                activity.reviewAdapter?.refresh()
            }

            22 -> {
                (target as LoverProjectFragment).dismiss()
            }

            23 -> {
                (target as SignUpFragment).requireActivity().finish()
            }

            24 -> {
                val activity = target as PushPermissionActivity
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so notifications are enabled
                // and the main screen opens.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    activity.enablePushNotifications()
                    activity.openMainActivity()
                } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    activity.openMainActivity()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                } else {
                    // Below API 33 no runtime request is made, so notifications are enabled and
                    // the main screen opens directly.
                    activity.enablePushNotifications()
                    activity.openMainActivity()
                }
            }

            25 -> {
                val builder = target as ConfirmDialogBuilder
                // The positive listener runs first with BUTTON_POSITIVE (-1) and the builder's
                // dialog, so it sees the dialog before it is dismissed; each call is skipped if
                // its object is null.
                builder.positiveListener?.onClick(builder.dialog, DialogInterface.BUTTON_POSITIVE)
                builder.dialog?.dismiss()
            }
        }
    }

    /**
     * Each constructor fixes the kind for one target type, and kinds here run 2 to 25 in no set
     * order, so a new target needs a new constructor with an unused number and a matching branch
     * in onClick.
     */
    constructor(target: CommunityCommentViewHolder) : this(15, target)
    constructor(target: CommunityViewHolder) : this(16, target)
    constructor(target: CreatorUpdateViewHolder) : this(17, target)
    constructor(target: ImageViewActivity) : this(2, target)
    constructor(target: HomeFragment) : this(4, target)
    constructor(target: MainFragment) : this(5, target)
    constructor(target: BackingCompleteActivity) : this(6, target)
    constructor(target: SearchFragment) : this(7, target)
    constructor(target: SearchResultFragment) : this(8, target)
    constructor(target: MessageFragment) : this(9, target)
    constructor(target: ChangePhoneFragment) : this(10, target)
    constructor(target: NotificationFragment) : this(11, target)
    constructor(target: BackingAdapter.BackingViewHolder) : this(12, target)
    constructor(target: MessageAdapter.ProfileViewHolder) : this(13, target)
    constructor(target: AvailableCouponViewHolder) : this(14, target)
    constructor(target: ProfileFragment) : this(20, target)
    constructor(target: ReviewListActivity) : this(21, target)
    constructor(target: LoverProjectFragment) : this(22, target)
    constructor(target: SignUpFragment) : this(23, target)
    constructor(target: PushPermissionActivity) : this(24, target)
    constructor(target: CountdownSectionHolder) : this(18, target)
    constructor(target: SteadioClubViewHolder) : this(19, target)
    /**
     * A target whose static type matches a more specific constructor above gets that constructor's
     * kind instead, since Kotlin picks the most specific overload.
     */
    constructor(target: DialogFragment) : this(3, target)
    constructor(target: ConfirmDialogBuilder) : this(25, target)
}
