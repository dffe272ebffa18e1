/*
 * Bottom sheet that shares a community post, project, collection, recap or badge to several
 * channels. initArguments chooses the share type from the argument key that is present and fills
 * in the title, description, image, identifier and Branch link properties. setupViews relies on
 * those fields to show the matching button row. Each channel handler sets the Branch channel, and
 * createBranchLink then turns the shared fields into a short link for that channel's callback.
 * Instagram works differently: it fills an invisible overlay view and asks ImageLoadViewModel for
 * a story image, and the storyImage observer launches the Instagram intent.
 */
package com.rennovik.app.project

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.project.HiltShareBottomSheetFragment

import com.bumptech.glide.Glide
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.rennovik.app.R
import com.rennovik.app.core.ShareBroadcastReceiver
import com.rennovik.app.core.extensions.getDisplayModeId
import com.rennovik.app.core.extensions.getUserId
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.BadgeShareDto
import com.rennovik.app.core.network.models.CollectionShareElement
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.myinfo.badge.BadgeViewModel
import com.rennovik.app.utils.AnalyticsEvents

import app.databinding.ImageTextBaseBinding
import app.databinding.ImageTextBinding7
import app.databinding.ListItemStatsBinding
import app.databinding.TextBlockBinding

import app.click3.ProgressDialogFragment

import app.deeplink.copyToClipboard
import app.deeplink.formatOneDecimal

import app.induce.ImageLoadViewModel

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import jp.wasabeef.blurry.Blurry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Whitelist

class ShareBottomSheetFragment :
    HiltShareBottomSheetFragment<TextBlockBinding>(R.layout.bottom_share) {

    /**
     * Scoped to this fragment. It produces the story image Uri and background color that the
     * storyImage observer consumes.
     */
    private val imageViewModel by viewModels<ImageLoadViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Scoped to the activity, so the share count raised here is visible to other fragments in the
     * same activity.
     */
    private val projectDetailViewModel: ProjectDetailViewModel by activityViewModels()
    /**
     * Scoped to the activity. Its badgeDetail result drives the second half of the badge Instagram
     * flow.
     */
    private val badgeViewModel by activityViewModels<BadgeViewModel>()

    /**
     * Plain-text description used for the Branch object and the Kakao feed. onClickKakao
     * overwrites it for recap and badge shares.
     */
    private var desription: String? = null
    private var creatorName: String? = null
    /**
     * Public because FacebookShareAction reads it as the quote of the link share.
     */
    var linkRef: String? = null
    private var projectUuid: String? = null
    /**
     * Set only by the recap branch of initArguments. It changes the hashtags, Instagram colors,
     * Kakao content and the visible button rows.
     */
    var isRecap = false
    private var recapMyType: SharingPopupMyTypeDto? = null
    /**
     * Overlay views that are added straight to the activity window for story rendering. Each is
     * created on the first Instagram tap and reused afterwards.
     */
    private var recapStoryBinding: ListItemStatsBinding? = null
    private var badgeStoryBinding: ImageTextBaseBinding? = null
    private var shareBinding: ImageTextBinding7? = null
    private var badgeItem: BadgeShareDto? = null
    /**
     * Assigned in every argument branch and read by createBranchLink. If it is read before any
     * branch has assigned it, an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var identifier: String
    private var title: String = ""
    private var imageUrl: String = ""
    /**
     * A single instance that initArguments fills in and every channel reuses. Each click handler
     * changes only the channel before building the link.
     */
    private val linkProperties: LinkProperties = LinkProperties()
    /**
     * Mutable event properties. initArguments adds the section and URL, each channel adds
     * social_media_type, and trackShareClick sends whatever set is current.
     */
    var analyticsProperties = AnalyticsEvents.createProperties("Share")

    /**
     * The overlay views were added to the activity's WindowManager, not to the sheet, so closing
     * the sheet alone would leave them attached.
     */
    override fun dismiss() {
        super.dismiss()
        recapStoryBinding?.root?.also {
            requireActivity().windowManager?.removeView(it)
        }
        shareBinding?.root?.also {
            requireActivity().windowManager?.removeView(it)
        }
    }

    override fun initArguments(bundle: Bundle?) {
        // Branches are checked in priority order. A community bundle also carries the project
        // parcelable, so community has to be tested before project.
        if (arguments?.containsKey("ExtraParameterCommunity") == true) {
            val community: CommunityElement? =
                arguments?.getCompatibleParcelable("ExtraParameterCommunity")
            val project: ProjectContentsElement? =
                arguments?.getCompatibleParcelable("ExtraParameterProject")
            // Example: an empty project title with creator X gives community_from2(X). If the
            // creator is missing too, title keeps its empty default.
            if (project?.title.isNullOrEmpty()) {
                project?.creatorName?.also {
                    title = getString(R.string.community_from2, it)
                }
            } else {
                title = getString(R.string.community_from, project?.title, project?.creatorName)
            }
            community?.body?.also {
                var jsoupDoc = Jsoup.parse(it)

                //set pretty print to false, so \n is not removed
                jsoupDoc.outputSettings(Document.OutputSettings().prettyPrint(false))

                //select all <br> tags and append a space after that
                jsoupDoc.select("br").append(" ")

                //select all <p> tags and prepend a space before that
                jsoupDoc.select("p").prepend(" ")

                //get the HTML from the document and turn double new lines and &nbsp; into spaces
                val str = jsoupDoc.html().replace("\n\n", " ").replace("&nbsp;", " ")

                // Whitelist.none() strips every tag and keeps only text. clean() writes <, > and &
                // back out as entities, so those are turned back into literal characters
                // for the plain-text description.
                desription =
                    Jsoup.clean(str, "", Whitelist.none(), Document.OutputSettings().prettyPrint(false))
                        .replace(
                            "&lt;",
                            "<"
                        )
                        .replace("&gt;", ">")
                        .replace("&amp;", "&")
            }
            project?.coverImageUrl?.also {
                imageUrl = it
            }

            // $deeplink_path opens the in-app screen, while $fallback_url and $desktop_url send
            // other clients to the web page. The dollar sign is escaped so Kotlin does not read it
            // as a template.
            linkProperties.apply {
                setCampaign("community_detail")
                addControlParameter(
                    "\$deeplink_path",
                    "view.crowdfund.example/community?projectId=${project?.uuid}&communityId=${community?.id}"
                )

                addControlParameter(
                    "\$fallback_url",
                    "https://crowdfund.example/${project?.permalink}/community/${community?.id}"
                )

                addControlParameter(
                    "\$desktop_url",
                    "https://crowdfund.example/${project?.permalink}/community/${community?.id}"
                )
                setFeature("share")
            }
            // A null project or community is written into the string templates as the text null.
            identifier = "${project?.permalink}/community/${community?.id}"
            analyticsProperties.apply {
                put("screen_section", "Community")
                put(
                    "url",
                    "http://crowdfund.example/${project?.permalink}/community/${community?.id}"
                )
                put("project_id", project?.permalink ?: "")
            }
        } else if (arguments?.containsKey("ExtraParameterProject") == true) {
            val project: ProjectContentsElement? =
                arguments?.getCompatibleParcelable("ExtraParameterProject")
            project?.title?.also {
                title = it
            }
            desription = project?.shortDescription
            creatorName = project?.creatorName
            project?.coverImageUrl?.also {
                imageUrl = it
            }
            // Calling toString on a null permalink gives the text null instead of throwing.
            identifier = project?.permalink.toString()
            // Only this branch sets projectUuid, so only project shares post to the share-count
            // API when the story image is ready.
            projectUuid = project?.uuid
            linkProperties.apply {
                setCampaign("project_detail")
                addControlParameter(
                    "\$desktop_url",
                    "https://crowdfund.example/${project?.permalink}"
                )

                addControlParameter(
                    "\$fallback_url",
                    "https://crowdfund.example/${project?.permalink}"
                )

                addControlParameter(
                    "\$deeplink_path",
                    "view.crowdfund.example/project?permalink=${project?.permalink}"
                )
                setFeature("share")
            }
            analyticsProperties.apply {
                put("screen_section", "Project Details")
                put("url", "http://crowdfund.example/${project?.permalink}")
                put("project_id", project?.permalink ?: "")
            }
        } else if (arguments?.containsKey("ExtraParameterCollection") == true) {
            val collection: CollectionShareElement? =
                arguments?.getCompatibleParcelable("ExtraParameterCollection")
            collection?.title?.also {
                title = it
            }
            desription = collection?.description
            collection?.coverImage?.also {
                imageUrl = it
            }
            identifier = "collections/${collection?.collectionId}"

            linkProperties.apply {
                setCampaign("collection")
                addControlParameter(
                    "\$desktop_url",
                    "https://crowdfund.example/collections/${collection?.collectionId}"
                )

                addControlParameter(
                    "\$fallback_url",
                    "https://crowdfund.example/collections/${collection?.collectionId}"
                )

                addControlParameter(
                    "\$deeplink_path",
                    "view.crowdfund.example/collections?permalink=${collection?.collectionId}"
                )
                setFeature("share")
            }
            analyticsProperties.apply {
                put("screen_section", "Collection")
                put(
                    "url",
                    "https://crowdfund.example/collections/${collection?.collectionId}"
                )
            }
        } else if (arguments?.containsKey("ExtraParameterMyType") == true) {
            // In recap mode the image URL comes from a plain string argument, not from a
            // parcelable. If that argument is missing, imageUrl stays empty.
            isRecap = true
            val type: SharingPopupMyTypeDto? =
                arguments?.getCompatibleParcelable("ExtraParameterMyType")
            recapMyType = type
            arguments?.getString("url")?.also {
                imageUrl = it
            }
            identifier = "year2023"

            linkProperties.apply {
                setCampaign("year2023")
                addControlParameter(
                    "\$desktop_url",
                    "https://crowdfund.example/year2023"
                )

                addControlParameter(
                    "\$fallback_url",
                    "https://crowdfund.example/year2023"
                )

                addControlParameter(
                    "\$deeplink_path",
                    "rennovik://rennovik.view/event?url=https://crowdfund.example/year2023&title=2023 크라우드펀드 연말결산"
                )
                setFeature("share")
            }
            analyticsProperties.apply {
                put("screen_section", "Event/Year2023")
                put("url", "https://crowdfund.example/year2023")
            }
        } else if (arguments?.containsKey("ExtraParameterBadgeItem") == true) {
            val badge: BadgeShareDto? =
                arguments?.getCompatibleParcelable("ExtraParameterBadgeItem")
            badgeItem = badge
            identifier = "badge"
            // Badge shares always use a fixed thumbnail for the link preview and Kakao. The badge
            // artwork itself appears only in the Instagram story.
            imageUrl = "https://static.crowdfund.example/static/badge/thumnail.png"

            linkProperties.apply {
                setCampaign("badge")
                addControlParameter(
                    "\$deeplink_path",
                    "rennovik://rennovik.view/badge"
                )
                addControlParameter(
                    "\$twitter_image_url",
                    imageUrl
                )
                // The same string resource supplies both the Twitter card title and its
                // description.
                addControlParameter(
                    "\$twitter_title",
                    getString(R.string.badge_share_twitter_title)
                )
                addControlParameter(
                    "\$twitter_description",
                    getString(R.string.badge_share_twitter_title)
                )
                setFeature("share")
            }
            analyticsProperties.apply {
                put(
                    "screen_section",
                    if (badgeItem?.badgeName == null) "badge_main" else "badge_modal"
                )
            }
        }
        // If the activity reports a display mode, its id is added as a Branch tag. Otherwise no
        // tag is added.
        requireActivity().getDisplayModeId()?.let {
            linkProperties.addTag(it.toString())
        }

        // Instagram step two. This fires once the view model has turned the overlay view into a
        // shareable image, and it delivers that image's Uri and a background color.
        imageViewModel.storyImage.observe(this) { (uri, color) ->
            try {
                projectUuid?.also {
                    shareViewModel.postShare(it)
                    // Counts up from 0 when no value is set yet. The local count therefore changes
                    // without waiting for the server response.
                    projectDetailViewModel.shareCount.value =
                        (projectDetailViewModel.shareCount.value ?: 0) + 1
                }

                val shareIntent = Intent("com.instagram.share.ADD_TO_STORY")
                shareIntent.putExtra("source_application", requireContext().packageName)
                shareIntent.type = "image/*"

                shareIntent.putExtra(
                    "interactive_asset_uri",
                    uri
                )
                // Colors are formatted as #RRGGBB, and masking with 0xFFFFFF drops the alpha. For
                // example, 0xFFF2F2 gives #FFF2F2 and an ARGB color 0xFF1A2B3C gives #1A2B3C.
                if (isRecap) {
                    shareIntent.putExtra(
                        "top_background_color",
                        String.format("#%06X", 0xFFF2F2 and 0xFFFFFF)
                    )
                    shareIntent.putExtra(
                        "bottom_background_color",
                        String.format("#%06X", 0xF0FFFD and 0xFFFFFF)
                    )
                } else if (badgeItem != null) {
                    // Badge stories use a black background, since 0 formats as #000000.
                    shareIntent.putExtra(
                        "top_background_color",
                        String.format("#%06X", 0)
                    )
                    shareIntent.putExtra(
                        "bottom_background_color",
                        String.format("#%06X", 0)
                    )
                } else {
                    shareIntent.putExtra(
                        "top_background_color",
                        String.format("#%06X", color!! and 0xFFFFFF)
                    )
                    shareIntent.putExtra(
                        "bottom_background_color",
                        String.format("#%06X", color!! and 0xFFFFFF)
                    )
                }
                // Read permission is set on the intent and also granted explicitly to the
                // Instagram package, so that app can open the content Uri.
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                requireActivity().grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(shareIntent, defaultCode)
                analyticsProperties.put("social_media_type", "Instagram")
                trackShareClick(this)
            } catch (e: Exception) {
                requireActivity().showToast(R.string.toast_msg_no_share_app_instagram)
            }
        }

        // Closes the sheet once the share-count post succeeds. Any other status leaves it open.
        shareViewModel.shareResult.observe(this) { result ->
            if (result.status == NetworkResponse.Status.SUCCESS) {
                dismiss()
            }
        }

        // Second half of the badge Instagram flow. onClickInsta requested the recent badge; when
        // it arrives, its image URL is copied over and onClickInsta runs again, now getting past
        // its early return.
        badgeViewModel.badgeDetail.observe(this) { badge ->
            badge?.also {
                if (badgeItem?.badgeName == null) {
                    badgeItem?.badgeImageUrl = it.imageUrl
                    onClickInsta()
                }
            }
        }
    }

    override fun initViews() {}

    override fun setupViews() {
        binding.apply {
            layInsta.setFragment(this@ShareBottomSheetFragment)
            layProject.setShareFragment(this@ShareBottomSheetFragment)
            layWithoutFacebook.setFragment(this@ShareBottomSheetFragment)
        }
        // A project without a community, or a recap that has a type, shows the project row. A
        // badge shows only layWithoutFacebook. Community, collection and incomplete recap or badge
        // bundles show the Instagram row. A null arguments bundle makes every check false and
        // falls through to the last case.
        if (arguments?.containsKey("ExtraParameterCommunity") == false &&
            arguments?.containsKey("ExtraParameterProject") == true
        ) {
            binding.layProject.root.isVisible = true
            binding.layInsta.layRoot.isVisible = false
        } else if (arguments?.containsKey("ExtraParameterMyType") == true && recapMyType != null) {
            binding.layProject.root.isVisible = true
            binding.layInsta.layRoot.isVisible = false
        } else if (arguments?.containsKey("ExtraParameterBadgeItem") == true && badgeItem != null) {
            binding.layProject.root.isVisible = false
            binding.layInsta.layRoot.isVisible = false
            binding.layWithoutFacebook.root.isVisible = true
        } else {
            binding.layProject.root.isVisible = false
            binding.layInsta.layRoot.isVisible = true
        }
    }

    override fun setupObservers() {
    }

    /**
     * Each handler sets its Branch channel before calling createBranchLink, because the link is
     * built from the current shared linkProperties.
     */
    fun onClickCopy() {
        linkProperties.setChannel("crowdfund")
        createBranchLink {
            copyToClipboard(it, requireActivity())
            requireActivity().showToast(R.string.toast_msg_link_copied)
            analyticsProperties.put("social_media_type", "Copy Link")
            trackShareClick(this)
        }
    }

    fun onClickETC() {
        linkProperties.setChannel("More")
        createBranchLink {
            val shareIntent =
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT, this@ShareBottomSheetFragment.title + "\n" +
                                it
                    )
                }
            // The chooser reports the selected target by sending this broadcast to
            // ShareBroadcastReceiver. From API S a mutability flag is required, and the
            // PendingIntent is mutable so the system can add the chosen component.
            val pendingIntent = PendingIntent.getBroadcast(
                requireActivity(),
                3000,
                Intent(
                    requireContext(),
                    ShareBroadcastReceiver::class.java
                ),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )
            // A null title lets the chooser use its default heading.
            val shareActivityTitle = null
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    shareActivityTitle,
                    pendingIntent.intentSender
                )
            )
            analyticsProperties.put("social_media_type", "More")
            trackShareClick(this@ShareBottomSheetFragment)
        }
    }

    /**
     * Instagram step one: fill an invisible overlay view and ask ImageLoadViewModel to render it;
     * the storyImage observer then finishes the share. The recap and generic overlays match the
     * screen width and wrap their height, while the badge overlay fills the screen.
     */
    fun onClickInsta() {
        linkProperties.setChannel("Instagram")
        if (isRecap) {
            // Added as an application window over the activity. Because it is neither focusable
            // nor touch-modal, input keeps reaching the sheet and the activity underneath.
            val instaParams =
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            // The view is added to the window only once. Later taps reuse it and only refresh its
            // texts.
            if (recapStoryBinding == null) {
                recapStoryBinding =
                    ListItemStatsBinding.inflate(layoutInflater)
                requireActivity().windowManager?.addView(recapStoryBinding?.root, instaParams)
            }
            recapStoryBinding?.apply {
                // INVISIBLE, unlike GONE, keeps the view measured and laid out while hiding it
                // from the user.
                root.isInvisible = true
                valueView.text =
                    recapMyType?.title
                countView.text =
                    recapMyType?.name
                labelView.text =
                    recapMyType?.message
                // Rendering errors are swallowed, so in that case the tap has no visible effect.
                try {
                    imageViewModel.createStoryImage(
                        requireActivity(),
                        this,
                        imageUrl
                    )
                } catch (e: Exception) {
                }
            }
        } else if (badgeItem != null) {
            if (badgeItem?.badgeName == null && badgeItem?.badgeImageUrl == null) {
                // No badge picked yet: load the most recent one, its observer calls back here
                val userId = requireContext().getLoginUserId() ?: return
                badgeViewModel.getRecentlyBadge(userId, false, 1)
                return
            }
            val instaParams =
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            if (badgeStoryBinding == null) {
                badgeStoryBinding =
                    ImageTextBaseBinding.inflate(layoutInflater)
                requireActivity().windowManager?.addView(badgeStoryBinding?.root, instaParams)
            }
            badgeStoryBinding?.apply {
                root.isInvisible = true
                // Glide loads the badge artwork into iconLeft asynchronously, separately from the
                // blurred background built below.
                Glide.with(requireContext()).load(badgeItem?.badgeImageUrl).into(iconLeft)
                // Without a badge name, the overlay shows the user's total badge count and their
                // top-rate percentage rounded to one decimal. With a name, it shows only that
                // badge's title.
                if (badgeItem?.badgeName == null) {
                    subtitleText.isVisible = true
                    subtitleText.text = getString(
                        R.string.badge_share_instagram_text_2,
                        badgeItem?.badgeMenuElement?.totalBadgeCount ?: 0
                    )
                    titleText.text = getString(
                        R.string.badge_share_instagram_text_3,
                        formatOneDecimal(badgeItem?.badgeMenuElement?.totalBadgeTopRate)
                    )
                } else {
                    subtitleText.isVisible = false
                    titleText.text = getString(
                        R.string.badge_share_instagram_text_1,
                        badgeItem?.badgeName
                    )
                }

                // Background: the badge artwork is downloaded off the main thread, centered on a
                // black canvas and blurred into iconRight, and then the story image is requested.
                CoroutineScope(Dispatchers.Main).launch {
                    val b = withContext(Dispatchers.IO) {
                        // A null URL, an IOException or an undecodable stream all give null, which
                        // leaves the canvas plain black.
                        if (badgeItem?.badgeImageUrl != null) {
                            try {
                                val conn = URL(badgeItem?.badgeImageUrl).openConnection() as HttpURLConnection
                                conn.doInput = true
                                conn.connect()
                                val stream = conn.inputStream
                                BitmapFactory.decodeStream(stream)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                return@withContext null
                            }
                        } else {
                            return@withContext null
                        }
                    }
                    val w: Int = 1000
                    val h: Int = 1200
                    val color: Int = ContextCompat.getColor(requireContext(), R.color.black)

                    val conf = Bitmap.Config.ARGB_8888
                    // At 4 bytes per pixel, 1000 x 1200 in ARGB_8888 takes 4,800,000 bytes.
                    val emptyBitmap = Bitmap.createBitmap(w, h, conf) // this creates a MUTABLE bitmap

                    val canvas = Canvas(emptyBitmap)
                    canvas.drawRect(
                        0f,
                        0f,
                        emptyBitmap.width.toFloat(),
                        emptyBitmap.height.toFloat(),
                        Paint().apply { this.color = color }
                    )

                    val paint = Paint()
                    // Centering example: a 400 x 300 badge is drawn at (500 - 200, 600 - 150) =
                    // (300, 450). A bitmap larger than the canvas gets negative offsets and is
                    // cropped.
                    b?.also {
                        canvas.drawBitmap(
                            it,
                            emptyBitmap.width / 2f - it.width / 2f,
                            emptyBitmap.height / 2f - it.height / 2f,
                            paint
                        )
                    }

                    // A radius of 260 on the 1000 x 1200 canvas spreads the badge art into a soft
                    // background.
                    Blurry.with(context)
                        .radius(260)
                        .from(emptyBitmap)
                        .into(iconRight)
                    try {
                        // Passes the badge image URL, not imageUrl, because imageUrl holds the
                        // fixed link thumbnail.
                        imageViewModel.createStoryImage(
                            requireActivity(),
                            this@apply,
                            badgeItem?.badgeImageUrl
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            val instaParams =
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            if (shareBinding == null) {
                shareBinding = ImageTextBinding7.inflate(layoutInflater)
                requireActivity().windowManager?.addView(shareBinding?.root, instaParams)
            }
            // Generic overlay: the creator name and title are set on the view, and imageUrl is
            // passed as the image to render.
            shareBinding?.apply {
                root.isInvisible = true
                mTextView1.text = creatorName
                mTextView2.text = title
                try {
                    imageViewModel.createStoryImage(
                        requireActivity(),
                        this,
                        imageUrl
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Builds a Kakao feed from the short link. For recap and badge shares, title and desription
     * are overwritten in place and keep those values for later taps. The Branch link itself was
     * already built from the earlier values.
     */
    fun onClickKakao() {
        linkProperties.setChannel("Kakao")
        createBranchLink { url ->
            var viewDetail = getString(R.string.view_detail)
            if (isRecap) {
                // With a type, its toString fills the format string. Without one, the title is the
                // recap hashtag.
                title = recapMyType?.let {
                    getString(R.string.recap_share_my_type_kakao, recapMyType.toString())
                } ?: "#${getString(R.string.recap_rennovik)}"
                desription = getString(R.string.recap_share_description_kakao)
                viewDetail = getString(R.string.recap_share_button_view_detail)
            } else if (badgeItem != null) {
                viewDetail = getString(R.string.badge_share_kakao_badge_text_button)

                if (badgeItem?.badgeName == null) {
                    title = getString(
                        R.string.badge_share_instagram_text_2,
                        badgeItem?.badgeMenuElement?.totalBadgeCount ?: 0
                    )
                    desription = getString(
                        R.string.badge_share_kakao_badge_text_1,
                        formatOneDecimal(badgeItem?.badgeMenuElement?.totalBadgeTopRate)
                    )
                } else {
                    title = getString(
                        R.string.badge_share_kakao_badge_text_2,
                        badgeItem?.badgeName
                    )
                    desription = getString(R.string.badge_share_kakao_badge_text_3)
                }
            }

            // Recap and badge content set explicit image sizes (620 x 465 and 600 x 400). Other
            // shares leave the size to Kakao.
            val content = if (isRecap) {
                Content(
                    title = title,
                    description = desription,
                    imageUrl = imageUrl,
                    link = Link(webUrl = url, mobileWebUrl = url),
                    imageWidth = 620,
                    imageHeight = 465
                )
            } else if (badgeItem != null) {
                Content(
                    title = title,
                    description = desription,
                    imageUrl = imageUrl,
                    link = Link(webUrl = url, mobileWebUrl = url),
                    imageWidth = 600,
                    imageHeight = 400
                )
            } else {
                Content(
                    title = title,
                    description = desription,
                    imageUrl = imageUrl,
                    link = Link(webUrl = url, mobileWebUrl = url)
                )
            }

            val defaultFeed = FeedTemplate(
                content = content,
                buttons = listOf(
                    Button(
                        viewDetail,
                        link = Link(webUrl = url, mobileWebUrl = url)
                    )
                )
            )

            // When the Kakao app is available, the SDK returns an intent that launches it. Errors
            // are dropped and nothing is tracked.
            if (LinkClient.instance.isKakaoLinkAvailable(requireContext())) {
                LinkClient.instance.defaultTemplate(
                    requireActivity(),
                    defaultFeed
                ) { linkResult, error ->
                    if (error == null && linkResult != null) {
                        requireContext().startActivity(linkResult.intent)
                        analyticsProperties.put("social_media_type", "Kakao")
                        trackShareClick(this@ShareBottomSheetFragment)
                    }
                }
            } else {
                // Without the app, the link is shared through the Kakao web sharer page, opened in
                // a Custom Tab.
                val sharerUrl = WebSharerClient.instance.scrapTemplateUri(url)
                try {
                    KakaoCustomTabsClient.openWithDefault(requireContext(), sharerUrl)
                    analyticsProperties.put("social_media_type", "Kakao")
                    trackShareClick(this@ShareBottomSheetFragment)
                } catch (e: UnsupportedOperationException) {
                    try {
                        val context: Context = requireContext()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_URLBAR_HIDING, true)
                        intent.putExtra(
                            CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE,
                            CustomTabsIntent.SHOW_PAGE_TITLE
                        )
                        // A browser treats the intent as a Custom Tab request only when the
                        // EXTRA_SESSION key is present, even if its binder is null.
                        if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                            val b = Bundle()
                            BundleCompat.putBinder(b, CustomTabsIntent.EXTRA_SESSION, null)
                            intent.putExtras(b)
                        }
                        intent.putExtra(
                            CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS,
                            true
                        )
                        intent.putExtras(Bundle())
                        intent.putExtra(
                            "androidx.browser.customtabs.extra.SHARE_STATE",
                            0
                        )
                        intent.data = sharerUrl
                        ContextCompat.startActivity(context, intent, null)
                        analyticsProperties.put("social_media_type", "Kakao")
                        trackShareClick(this@ShareBottomSheetFragment)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    fun onClickFacebook() {
        linkProperties.setChannel("Facebook")
        // The short link goes to FacebookShareAction, which reads isRecap, linkRef and
        // analyticsProperties from this fragment.
        createBranchLink(FacebookShareAction(this))
    }

    fun onClickTwitter() {
        linkProperties.setChannel("Twitter")
        createBranchLink {
            // Recap and default shares carry a hashtag. Badge shares send an empty hashtags
            // parameter.
            val hashtags = if (isRecap) {
                getString(R.string.recap_rennovik)
            } else if (badgeItem != null) {
                ""
            } else {
                getString(R.string.share_rennovik_tag)
            }
            // Only the text is URL-encoded: spaces become +, the newline becomes %0A, and : and /
            // in the link become %3A and %2F.
            val url = Uri.parse(
                String.format(
                    "https://twitter.com/intent/tweet?text=%s&hashtags=%s",
                    URLEncoder.encode(
                        title + "\n" + it,
                        "utf-8"
                    ),
                    hashtags
                )
            )
            startActivity(Intent(Intent.ACTION_VIEW, url))
            analyticsProperties.put("social_media_type", "Twitter")
            trackShareClick(this)
        }
    }

    /**
     * Shows a progress dialog and builds a Branch object from the current shared fields, then
     * passes the generated short URL to l. On error the dialog still closes but l is not called,
     * so the tap has no visible result.
     */
    private fun createBranchLink(l: (url: String) -> Unit) {

        // Checking both the stored dialog and the fragment manager tag prevents a second dialog on
        // repeated taps or after the fragment has been restored.
        if (viewModel == null && childFragmentManager.findFragmentByTag(
                ProgressDialogFragment.TAG
            ) == null
        ) {
            viewModel = ProgressDialogFragment().also {
                it.show(childFragmentManager, ProgressDialogFragment.TAG)
            }

        }

        var branchUniversalObject = BranchUniversalObject().apply {
            setCanonicalIdentifier(identifier)
            setTitle(title)
            setContentDescription(desription)
            setContentImageUrl(imageUrl)
            setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        }
        val linkProperties = linkProperties

        // The callback always dismisses and clears the dialog first, so the next tap can show a
        // new one.
        branchUniversalObject.generateShortUrl(
            requireActivity(),
            linkProperties
        ) { url, error ->
            viewModel?.dismiss()
            viewModel = null
            if (error == null) {
                l.invoke(url)
            }
        }
    }

    companion object {
        /**
         * Request code for the Instagram story activity started from the storyImage observer.
         */
        const val defaultCode = 0

        /**
         * Static so FacebookShareAction can report using the fragment's properties. The event is
         * sent with whichever social_media_type was put last.
         */
        fun trackShareClick(fragment: ShareBottomSheetFragment) {
            AnalyticsEvents.track(
                "Clicked Share Button",
                fragment.analyticsProperties,
                fragment.requireContext()
            )
        }
    }
}

// Reads a parcelable argument, using the typed overload on API 33 and later
private inline fun <reified T : Parcelable> Bundle.getCompatibleParcelable(key: String): T? =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
        getParcelable(key, T::class.java)
    } else {
        // On older APIs the read is untyped, and as? turns a value of another type into null
        // instead of throwing.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
