/*
 * Runs the share screen shown after a backing completes. readArguments loads the ShareManagerData
 * payload and uses its project permalink to fill the shared linkProperties and analytics map. It
 * also starts watching story images and sends each one to Instagram stories. createBranchLink then
 * builds a short Branch URL from that payload and hands the result to a caller-supplied callback.
 * The handler classes beside this fragment read shareData, quote and tweetText back from it, so
 * readArguments must run before any link is built.
 */
package com.rennovik.app.home.backing

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import backing.BackingCompleteShareFragmentBase
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getUserProfileId
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.project.ShareViewModel
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.BackingCompleteShareManagerFragmentBinding
import app.databinding.ProfileBinding2
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import app.dispatch.ActionDispatcher
import app.induce.ImageLoadViewModel

class BackingCompleteShareManagerFragment :
    BackingCompleteShareFragmentBase<BackingCompleteShareManagerFragmentBinding>(R.layout.fragment_share_project) {

    /**
     * Its storyImage emits pairs: the first value is the image uri and the second is a background
     * color int.
     */
    val backingViewModel: ImageLoadViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Set from the permalink in readArguments and used by createBranchLink as the canonical
     * identifier, so createBranchLink must not run before readArguments.
     */
    lateinit var identifier: String
    /**
     * Assigned in initViews and hidden once the Instagram intent has been started.
     */
    var storyBinding: ProfileBinding2? = null
    /**
     * Read by FacebookShareHandler as the post quote.
     */
    var quote: String? = null
    /**
     * Read by TwitterShareHandler as the tweet text.
     */
    var tweetText: String? = null
    val linkProperties = LinkProperties()
    /**
     * This one map is shared by readArguments, which adds fixed fields, and trackShareClick, which
     * overwrites social_media_type on every click.
     */
    var analytics = AnalyticsEvents.createProperties("Share")
    var shareData: ShareManagerData? = null

    override fun readArguments(savedInstanceState: Bundle?) {
        shareData = arguments?.let {
            // API levels above S_V2 use the typed getParcelable overload. Older levels cast the
            // result instead, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                it.getParcelable("ExtraParameterBackingCompleteShareData", ShareManagerData::class.java)
            } else {
                it.getParcelable<Parcelable>("ExtraParameterBackingCompleteShareData") as? ShareManagerData
            }
        }

        // The same permalink feeds every URL below and project_id; project_id falls back to an
        // empty string when the permalink is absent.
        shareData.let { data ->
            identifier = data?.projectPermalink.toString()

            // Branch Links
            linkProperties.setCampaign("PledgeCompleted")
            linkProperties.setFeature("share")
            linkProperties
                .addControlParameter("\$desktop_url", "https://crowdfund.example/${data?.projectPermalink}")
                .addControlParameter("\$fallback_url", "https://crowdfund.example/${data?.projectPermalink}")
                .addControlParameter("\$deeplink_path", "crowdfund.view/project?permalink=${data?.projectPermalink}")

            // Analytics Tagging
            analytics.put("screen_section", "PledgeCompleted")
            analytics.put("url", "http://crowdfund.example/${data?.projectPermalink}")
            analytics.put("project_id", data?.projectPermalink ?: "")

            // The profile id is added as a link tag only when one exists.
            requireActivity().getUserProfileId()?.let { linkProperties.addTag(it) }
        }

        // Shares the generated story image (uri, background color) to Instagram stories
        backingViewModel.storyImage.observe(this) {
            try {
                // A share is posted only when the payload has a project UUID, and it happens
                // before Instagram is launched.
                shareData?.projectUUID?.let { shareViewModel.postShare(it) }
                val appId = requireContext().packageName
                val instagramIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    putExtra("source_application", appId)
                    type = "image/*"
                    putExtra("interactive_asset_uri", it.first)
                    // Masking with 0xFFFFFF drops the alpha byte, so 0xFF336699 becomes "#336699".
                    // %06X keeps six digits, so 0xFF0000FF gives "#0000FF".
                    putExtra("top_background_color", String.format("#%06X", (0xFFFFFF and it.second!!)))
                    putExtra("bottom_background_color", String.format("#%06X", (0xFFFFFF and it.second!!)))
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // The intent flag covers only the intent's data and clip data, not the uri placed
                // in an extra, so read access is granted to the Instagram package directly.
                requireActivity().grantUriPermission(
                    "com.instagram.android",
                    it.first,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
                startActivityForResult(instagramIntent, REQUEST_CODE)
                storyBinding?.storyLayout?.visibility = View.GONE
            } catch (e: Exception) {
                // Any exception here ends in this toast, including the case where no app handles
                // the story intent.
                requireActivity().showToastResource(R.string.toast_msg_no_share_app_instagram)
            }
        }
    }

    override fun bindViews() {

    }

    override fun initViews() {
        binding.setFragment(this)
        storyBinding = binding.shareLayout
    }

    /**
     * Adds the chosen platform to the shared analytics properties, then sends the click event with
     * them.
     */
    fun trackShareClick(socialMediaType: String) {
        analytics.put("social_media_type", socialMediaType)
        AnalyticsEvents.track("Clicked Share Button", analytics, requireContext())
    }

     /**
      * Builds a public Branch object from shareData. Missing title and image become empty strings.
      * generateShortUrl resolves the URL asynchronously and passes it to an ActionDispatcher
      * wrapping this fragment and callback.
      */
     fun createBranchLink(callback: (String) -> Unit) {
        showProgress()
        BranchUniversalObject().apply {
            setCanonicalIdentifier(identifier)
            setTitle(shareData?.projectTitle ?: "")
            setContentDescription(shareData?.description)
            setContentImageUrl(shareData?.imageUrl ?: "")
            setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        }.generateShortUrl(requireContext(), linkProperties, ActionDispatcher(this, callback))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
