/*
 * Binds community posts for a creator update list into reused holders. Deleted posts are collapsed
 * to zero height. Other posts get a plain-text body, thumbnail cards up to a holder-defined count
 * with a "+N" counter for hidden images, creator and notice badges, the author's avatar and name,
 * a post type label, and a visibility gate for backer-only posts. Each bind also builds a fresh
 * ReplyInfoManager for the item and attaches it to the included reply info layout. updateItem
 * replaces a post with a matching id or inserts a new one at the top.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.community.list.CreatorUpdateViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.extensions.isSignedIn
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.project.community.ReplyInfoManager
import com.rennovik.app.GlideApp
import app.deeplink.htmlToPlainText
import app.deeplink.selectImages
import org.jsoup.select.Elements
import app.databinding.CommunityItemBinding2
import app.databinding.ReplyInfoBinding
import app.ui.ClickDispatcher
import java.util.Locale

class CreatorUpdateCommunityAdapter(
    private val context: Context,
    private val projectId: String?,
    private val isPreviewMode: Boolean,
    private val isEditable: Boolean,
    private val postType: String?,
    private val replyLauncher: ActivityResultLauncher<Intent>,
) : BaseListAdapter2<RecyclerView.ViewHolder, CommunityElement>() {
    /**
     * Both listeners are read at bind time. viewHolderListener is copied into each holder and
     * replyInfoListener into each new ReplyInfoManager, so a later change only affects rows bound
     * afterwards.
     */
    var viewHolderListener: BaseListAdapter2.ItemActionListener? = null
    var replyInfoListener: ReplyInfoManager.ReplyInfoCallback? = null

    /**
     * Looks for the first item with the same id. On a match with a non-null element, that item is
     * replaced and only its row is refreshed before returning. With no match, a non-null element
     * is inserted at position 0 and every row is then rebound. For example, adding a new post to
     * three posts gives four items and refreshes positions 0 to 3. A null element matches only an
     * item whose id is null, and that row is refreshed unchanged.
     */
    fun updateItem(element: CommunityElement?) {
        getItems().forEachIndexed { index, item ->
            if (element?.id == item.id) {
                if (element != null) {
                    getItems()[index] = element
                }
                notifyItemChanged(index)
                return
            }
        }

        if (element != null) {
            getItems().add(0, element)
            notifyItemInserted(0)
        }
        notifyItemRangeChanged(0, getItems().size)
    }

    /**
     * Built once when the adapter is constructed, caching all disk data and cropping to a circle,
     * and handed to every holder from onCreateViewHolder.
     */
    private val circleAvatarRequest: GlideRequestBuilder<Drawable> =
        GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CreatorUpdateViewHolder

        val element: CommunityElement? = getItem(position)
        if (element != null) {
            // Deleted posts stay in the list but take no space. The else branch restores height
            // and visibility because holders are reused between posts.
            if (element.isDeleted) {
                viewHolder.binding.root.visibility = View.GONE
                viewHolder.binding.root.layoutParams.height = 0
            } else {
                viewHolder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.binding.root.visibility = View.VISIBLE
                viewHolder.binding.item = element
                viewHolder.binding.user = viewHolder

                if (element.body.isNullOrEmpty()) {
                    viewHolder.binding.bodyText.text = ""
                    // A reused holder may still hold the previous post's thumbnails.
                    viewHolder.binding.layImages.visibility = View.GONE
                    viewHolder.binding.layImages.removeAllViews()
                } else {
                    viewHolder.binding.bodyText.text = htmlToPlainText(element.body)

                    val selectImages: Elements? = selectImages(element.body)

                    viewHolder.binding.layImages.visibility =
                        if (selectImages.isNullOrEmpty()) View.GONE else View.VISIBLE

                    viewHolder.binding.layImages.removeAllViews()

                    viewHolder.binding.bodyText.setOnContentClickListener(
                        ClickDispatcher(
                            viewHolder
                        )
                    )
                    // Expansion is turned off, and the body is capped at 13 lines, or 9 when
                    // thumbnails take space below it.
                    viewHolder.binding.bodyText.setCanExpend(false)
                    viewHolder.binding.bodyText.setOnExpandListener(null)
                    viewHolder.binding.bodyText.maxLines =
                        if (selectImages.isNullOrEmpty()) 13 else 9

                    viewHolder.binding.layImages.visibility =
                        if (selectImages.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder.binding.layImages.removeAllViews()

                    selectImages?.let {
                        // Only the first maxVisibleThumbs images get a card. Each card is a
                        // CardView with no elevation and 1dp corners, wrapping a center-cropped
                        // bitmap.
                        for ((index, image) in selectImages.take(viewHolder.maxVisibleThumbs)
                            .withIndex()) {
                            val imageView = ImageView(viewHolder.context)
                            val cardView = CardView(viewHolder.context)
                            cardView.elevation = 0F
                            cardView.radius = viewHolder.context.dpToPx(1f).toFloat()

                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                            GlideApp.with(viewHolder.context).asBitmap()
                                .load(image.attr("src"))
                                .into(imageView)

                            // Each thumbnail is square: the screen width minus the holder's
                            // thumbnailSize, split evenly. For example, a 1080px screen, a
                            // thumbnailSize of 120 and three visible thumbs give (1080 - 120) / 3
                            // = 320px squares, each followed by an 8dp end margin.
                            val thumbnailSize: Int =
                                (viewHolder.context.getScreenWidth() - viewHolder.thumbnailSize) / viewHolder.maxVisibleThumbs
                            val layoutParams =
                                ViewGroup.MarginLayoutParams(thumbnailSize, thumbnailSize)
                            layoutParams.marginEnd = viewHolder.context.dpToPx(8f)

                            cardView.addView(imageView)

                            // The last visible thumbnail shows how many images are hidden
                            if (selectImages.size > viewHolder.maxVisibleThumbs) {
                                // Example: with five images and three visible, the card at index 2
                                // gets a TextView overlay with the black_50 background that reads
                                // "+2".
                                if (index == viewHolder.maxVisibleThumbs - 1) {
                                    val counterView = TextView(viewHolder.context)
                                    counterView.background =
                                        ContextCompat.getDrawable(viewHolder.context, R.color.black_50)
                                    counterView.textSize = 18F
                                    counterView.gravity = Gravity.CENTER
                                    counterView.setTextColor(
                                        ContextCompat.getColor(
                                            viewHolder.context,
                                            R.color.white
                                        )
                                    )
                                    counterView.text =
                                        "+" + (selectImages.size - viewHolder.maxVisibleThumbs)
                                    counterView.setTypeface(null, Typeface.BOLD)
                                    cardView.addView(counterView)
                                }
                            }

                            // Every thumbnail card opens the creator update through the holder.
                            cardView.setOnClickListener { viewHolder.openCreatorUpdate() }

                            viewHolder.binding.layImages.addView(cardView, layoutParams)
                        }
                    }

                }

                // The creator badge and the post type label exclude each other: creator posts show
                // the badge, and other posts show the type label.
                viewHolder.binding.layIsCreator.visibility =
                    if (element.isByCreator) View.VISIBLE else View.GONE
                viewHolder.binding.tvIsCreatorUpdate.visibility =
                    if (element.isNotice) View.VISIBLE else View.GONE

                viewHolder.binding.avatarView.loadProfileImage(
                    viewHolder.thumbnailRequest,
                    element.user?.imageUrl,
                )

                viewHolder.binding.userNameText.text = element.user?.fullname

                viewHolder.binding.tvCommunityType.visibility =
                    if (element.isByCreator) View.GONE else View.VISIBLE
                // Only SUPPORT and DEFAULT set the label text. Any other type keeps whatever text
                // the reused holder showed last.
                if (element.postType == "SUPPORT") {
                    viewHolder.binding.tvCommunityType.text = viewHolder.context.getString(
                        R.string.support_comment,
                    )
                } else if (element.postType == "DEFAULT") {
                    viewHolder.binding.tvCommunityType.text = viewHolder.context.getString(
                        R.string.opinion_comment,
                    )
                }

                // visibleTo is upper-cased before the comparison. Public posts always show their
                // content. Backer posts show the backer badge, and they hide content and
                // thumbnails behind the no-public layout only when neither block flag is set and
                // the user is not signed in. Any other value, including null, leaves these layouts
                // as the reused holder had them.
                if (element.visibleTo?.uppercase(Locale.getDefault()) == "PUBLIC") {
                    viewHolder.binding.layContent.visibility = View.VISIBLE
                    viewHolder.binding.layNoPublic.visibility = View.GONE
                    viewHolder.binding.layOnlyBacker.visibility = View.GONE
                } else if (element.visibleTo?.uppercase(Locale.getDefault()) == "BACKER") {
                    viewHolder.binding.layOnlyBacker.visibility = View.VISIBLE
                    if (!viewHolder.isCreatorBlocked && !viewHolder.isMemberBlocked
                        && !viewHolder.context.isSignedIn()
                    ) {
                        viewHolder.binding.layNoPublic.visibility = View.VISIBLE
                        viewHolder.binding.layContent.visibility = View.GONE
                        viewHolder.binding.layImages.visibility = View.GONE
                    } else {
                        viewHolder.binding.layContent.visibility = View.VISIBLE
                        viewHolder.binding.layNoPublic.visibility = View.GONE
                        viewHolder.binding.layImages.visibility = View.VISIBLE
                    }
                }
                // When the post's user id equals the holder's locale, the content is shown
                // regardless of the backer rule above, while layOnlyBacker keeps its setting.
                if (element.user?.id == viewHolder.locale) {
                    viewHolder.binding.layContent.visibility = View.VISIBLE
                    viewHolder.binding.layNoPublic.visibility = View.GONE
                }

                // Notices sit 17dp below the top and other posts 28dp. The params are assigned
                // back so the view picks up the new margin.
                var layoutParams = viewHolder.binding.layoutContent.layoutParams
                layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    if (element.isNotice) viewHolder.context.dpToPx(17f) else viewHolder.context.dpToPx(28f)
                viewHolder.binding.layoutContent.layoutParams = layoutParams
                viewHolder.binding.tvIsCreatorUpdate.visibility =
                    if (element.isNotice) View.VISIBLE else View.GONE
            }
        }

        // Runs for every position, including a null item, so each holder reports actions to the
        // adapter's current listener.
        viewHolder.adapterListener = this@CreatorUpdateCommunityAdapter.viewHolderListener

        val includedInfo: ReplyInfoBinding = viewHolder.binding.incReplyInfo
        // A new manager is created on every bind and set on the included layout. It receives the
        // same getItem result, which may be null.
        val replyInfoManager = ReplyInfoManager(
            context,
            includedInfo,
            getItem(position)?.also {
                // The adapter's projectId is written onto the element before the manager gets it.
                // Outside preview and edit modes, replying is allowed only when isCommentWritable
                // is exactly true; null counts as not writable.
                it.projectId = projectId
                // Preview and edit modes can always reply
                it.isWriteableUser =
                    isPreviewMode || isEditable || it.isCommentWritable == true
            },
            ReplyInfoManager.ReplyInfoType.CREATOR_UPDATE,
            replyInfoListener
        )
        // A reply info update opens the creator update, the same action as a thumbnail click.
        replyInfoManager.onUpdated = { viewHolder.openCreatorUpdate() }

        includedInfo.setReplyInfo(replyInfoManager)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater uses the parent's context, while the holder receives the adapter's context
        // along with the shared avatar request and the adapter's settings.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: CommunityItemBinding2 =
            CommunityItemBinding2.inflate(
                inflater,
                parent,
                false
            )

        return CreatorUpdateViewHolder(
            context,
            binding,
            circleAvatarRequest,
            projectId,
            isPreviewMode,
            isEditable,
            postType,
            replyLauncher
        )
    }
}
