/*
 * Shows a chat thread in a RecyclerView: one row per message plus one profile row after all
 * messages, so the adapter reports one more item than the list holds. Each message row's type
 * comes from comparing its author permalink with currentUser, which selects either YoursViewHolder
 * or MineViewHolder. While binding, each message is compared with the one at the next position to
 * decide whether the date header shows and how large the top gap is. Image rows load through the
 * shared bitmapRequest with a per-load listener from the holder's setData. The profile row needs
 * currentUser, and for the CREATOR role creatorName, to fill its text.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LongClickListener
import app.adapter.ReviewLongClickListener
import app.click2.ClickDispatcher
import app.click3.MultiClickListener
import app.databinding.ContentBaseBinding
import app.databinding.ProfileAvatarBinding
import app.databinding.ProgressItemBinding
import app.deeplink.parseIsoDateTime
import app.deeplink.toSpannedText
import app.intent.ClickDispatcher as HolderClickListener
import app.ui.ClickDispatcher as ProfileClickListener
import com.rennovik.app.GlideApp
import com.bumptech.glide.request.RequestListener
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.UserItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * role is handed to the profile holder and decides which subtitle the profile row gets;
 * onProfileClick is passed to that holder.
 */
class MessageAdapter(
    val context: Context,
    val role: String?,
    val onProfileClick: (() -> Unit)?,
) : BaseListAdapter2<RecyclerView.ViewHolder, MessageElement>() {

    /**
     * The adapter never assigns this itself; while it is null the profile row binds nothing, and
     * message rows are typed by the null checks in getItemViewType.
     */
    var currentUser: UserItem? = null

    /**
     * Read only by the profile row when the role is CREATOR; when null or blank, the subtitle is
     * hidden.
     */
    var creatorName: String? = null

    /**
     * One builder shared by every message holder: no disk cache, a placeholder while loading, and
     * corners rounded to 24dp converted to pixels.
     */
    val bitmapRequest: GlideRequestBuilder<Bitmap> = GlideApp.with(context).asBitmap()
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
        .placeholder(R.drawable.layer_list_not_support_image)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(context.dpToPx(24f)))

    override fun getItemCount(): Int {
        // The extra slot is the profile row at the last position, so an empty list still shows one
        // row.
        return items.size + 1
    }

    // 2 = profile row, 1 = yours, 0 = mine
    override fun getItemViewType(position: Int): Int = when {
        position == itemCount -1 -> 2
        // This check runs before the equality test; without it, a message with no author permalink
        // would match a null currentUser permalink and be typed 1.
        currentUser?.permalink == null && getItem(position)?.userPermalink == null -> MineViewHolder.VIEW_TYPE
        // A message whose author permalink equals currentUser's becomes type 1, which
        // onCreateViewHolder builds as YoursViewHolder; every other message is type 0.
        currentUser?.permalink == getItem(position)?.userPermalink -> 1
        else -> MineViewHolder.VIEW_TYPE
    }

    /**
     * Returns null when the string is null or cannot be turned into a Date, so callers can compare
     * calendar fields without parsing again.
     */
    fun toCalendar(target: String?): Calendar? {
        val date: Date? = target?.let {
            parseIsoDateTime(it)
        }
        val calendar = Calendar.getInstance()
        try {
            // Calendar.setTime dereferences the date, so a null date throws here and the catch
            // turns it into a null result.
            calendar.time = date
        } catch (e: Exception) {
            return null
        }
        return calendar
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // A message without a send time gets the current local time in the same pattern the parser
        // below expects, and the item is changed in place, so the time sticks across rebinds.
        if(item?.sentAt == null){
            item?.sentAt = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
                    .format(Date())
            } catch (e: Exception) {
                null
            }
        }
        val beforeToday = toCalendar(item?.sentAt)

        // The header flag is true when this message and the one at the next position fall on
        // different calendar days, or when either time is missing; the last position always shows
        // it.
        val today = if(position < itemCount -1) {
            val afterToday = toCalendar(getItem(position + 1)?.sentAt)
            beforeToday?.get(Calendar.YEAR) != afterToday?.get(Calendar.YEAR)
                    || beforeToday?.get(Calendar.MONTH) != afterToday?.get(Calendar.MONTH)
                    || beforeToday?.get(Calendar.DATE) != afterToday?.get(Calendar.DATE)
        } else {
            true
        }

        // Day label for the header: a dotted year, month and day with the Korean weekday name; an
        // empty send time gives an empty label, and a parse failure gives null.
        val s = item?.sentAt?.let {
            if (it.isEmpty()) "" else try {
                SimpleDateFormat("yyyy.MM.dd E", Locale.KOREAN)
                    .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN).parse(it)?.time)
            } catch (e: Exception) {
                null
            }
        }

        // Clock label in the Korean locale: the AM/PM marker, then the hour from 1 to 12 and the
        // minutes.
        val t = item?.sentAt?.let {
            if (it.isEmpty()) "" else try {
                SimpleDateFormat("a h:mm", Locale.KOREAN)
                    .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN).parse(it)?.time)
            } catch (e: Exception) {
                null
            }
        }

        if (holder is YoursViewHolder) {
            item?.let {
                // Rows are packed tighter only when no header shows, this is not the last message
                // (with itemCount 10, positions 0 to 7 qualify), and the next message has the same
                // author.
                val matchPrev = !(today) && (position < itemCount - 2) && it.userPermalink == getItem(
                    position + 1
                )?.userPermalink

                holder.binding.titleView.text = s
                holder.binding.actionView.text = t
                holder.binding.layout.isVisible = today
                (holder.binding.linearLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                    if (matchPrev) holder.context.dpToPx(8f) else holder.context.dpToPx(24f)

                // Content types other than TEXT and IMAGE change neither view, so a recycled
                // holder keeps the visibility from its earlier item.
                if (it.messageContentType == "TEXT") {
                    holder.binding.subtitleView.text = it.body
                    holder.binding.subtitleView.setOnLongClickListener(ReviewLongClickListener(holder))
                    holder.binding.subtitleView.setOnClickListener(ClickDispatcher(holder))
                    holder.binding.subtitleView.isVisible = true
                    holder.binding.thumbnail.isVisible = false

                } else if (it.messageContentType == "IMAGE") {
                    holder.binding.subtitleView.isVisible = false
                    holder.binding.thumbnail.isVisible = true
                    holder.binding.thumbnail.setOnClickListener(MultiClickListener(holder, it))
                    // isImageExpired is nullable; only an explicit false loads the real thumbnail,
                    // while true or null shows the unsupported-image drawable.
                    if (it.isImageExpired == false) {
                        // clone() keeps the per-message listener on a copy instead of adding it to
                        // the builder shared by all holders.
                        holder.imageRequest.clone().addListener(holder.setData(it, this, position))
                            .load(it.thumbnailImageFileUrl)
                            .into(holder.binding.thumbnail)
                    } else {
                        holder.imageRequest
                            .load(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.thumbnail)

                    }
                }
                holder.itemView.setOnClickListener(HolderClickListener(holder))
            }

        } else if (holder is MineViewHolder) {
            item?.let {
                val matchPrev = !(today) && (position < itemCount - 2) && it.userPermalink == getItem(
                    position + 1
                )?.userPermalink

                if (it.messageContentType == "TEXT") {
                    holder.binding.subtitleText.text = it.body
                    holder.binding.subtitleText.setOnLongClickListener(LongClickListener(holder))
                    holder.binding.subtitleText.setOnClickListener(ClickDispatcher(holder))
                    holder.binding.subtitleText.isVisible = true
                    holder.binding.imageView.isVisible = false

                } else if (it.messageContentType == "IMAGE") {
                    holder.binding.subtitleText.isVisible = false
                    holder.binding.imageView.isVisible = true
                    holder.binding.imageView.setOnClickListener(MultiClickListener(holder, it))

                    if (it.isImageExpired == false) {
                        holder.imageRequest.clone().addListener(holder.setData(it, this, position))
                            .load(it.thumbnailImageFileUrl)
                            .into(holder.binding.imageView)
                    } else {
                        holder.imageRequest
                            .load(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.imageView)

                    }
                }

                when {

                    // Neither a server id nor a temp upload id marks a failed send: the time label
                    // turns red and shows the failure text, with the header and read label hidden.
                    it.messageUuid == null && it.messageTempImageId == null -> {
                        holder.binding.countText.text =
                            holder.context.getString(R.string.message_send_failed)
                        holder.binding.countText.isVisible = true
                        holder.binding.countText.setTextColor(
                            ContextCompat.getColor(holder.context, R.color.red_80)
                        )
                        holder.binding.priceText.isVisible = false
                        holder.binding.rootLayout.isVisible = false
                        holder.binding.progressBar.isVisible = false
                    }

                    // A temp id without a server id marks an upload in progress: the spinner shows
                    // and the placeholder replaces any thumbnail loaded just above.
                    it.messageUuid == null && it.messageTempImageId != null -> {
                        holder.binding.rootLayout.isVisible = false
                        holder.binding.priceText.isVisible = false
                        holder.binding.progressBar.isVisible = true
                        holder.binding.countText.isVisible = false
                        holder.imageRequest.load(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.imageView)
                    }

                    else -> {
                        holder.binding.progressBar.isVisible = false
                        holder.binding.countText.isVisible = true
                        holder.binding.countText.setTextColor(
                            ContextCompat.getColor(holder.context, R.color.gray_50)
                        )
                        holder.binding.priceText.isVisible = true
                        holder.binding.titleText.text = s
                        holder.binding.countText.text = t
                        holder.binding.priceText.text =
                            if (it.isRead) holder.context.getString(R.string.message_read) else ""
                        holder.binding.rootLayout.isVisible = today
                        (holder.binding.linearLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                            if (matchPrev) holder.context.dpToPx(8f) else holder.context.dpToPx(
                                24f
                            )
                        holder.itemView.setOnClickListener(ClickDispatcher(holder))
                    }
                }
            }
        } else if (holder is ProfileViewHolder) {

            currentUser?.let { user ->

                val name = creatorName
                val count = itemCount

                // A fresh circle-cropped request per bind, separate from the rounded bitmapRequest
                // used for message images.
                val circle = GlideApp.with(holder.context).asDrawable().circleCrop()
                holder.binding.avatarView.setAvatar(circle, user)

                holder.binding.countText.text = user.fullname

                // itemCount is items.size + 1, so this block shows only while the message list is
                // empty.
                holder.binding.rootLayout.isVisible = count <= 1

                // The profile row's date text is always today's date, in the same pattern as the
                // message day headers.
                holder.binding.nameText.text = SimpleDateFormat("yyyy.MM.dd E", Locale.KOREAN)
                    .format(
                        Date().time
                    )

                holder.binding.avatarView.setOnClickListener(HolderClickListener(holder))

                // Roles other than CREATOR and USER leave the subtitle as the recycled holder had
                // it.
                if (holder.role == "CREATOR") {
                    if (name.isNullOrBlank()) {
                        holder.binding.subtitleText.isVisible = false
                    } else {
                        // 메시지
                        holder.binding.subtitleText.text =
                            toSpannedText(holder.binding.subtitleText.context.getString(R.string.message_for_creator, name))

                        val editButton = AppCompatResources.getDrawable(holder.binding.subtitleText.context, R.drawable.ic_copy_peach)
                        holder.binding.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, editButton, null)
                        holder.binding.subtitleText.compoundDrawablePadding = holder.binding.subtitleText.context.dpToPx(2f)
                        // The click listener receives the creator name shown in the text.
                        holder.binding.subtitleText.setOnClickListener(MultiClickListener(name, holder))
                    }

                } else if (holder.role == "USER") {
                    holder.binding.subtitleText.text =
                        holder.context.getString(R.string.message_for_backer)
                }

                holder.itemView.setOnClickListener(ProfileClickListener(holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {

            // Type 0 inflates ContentBaseBinding and type 1 inflates ProgressItemBinding, so these
            // bindings must match the views each holder class expects.
            MineViewHolder.VIEW_TYPE -> MineViewHolder(
                context, ContentBaseBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )

            1 -> YoursViewHolder(
                context, ProgressItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )

            2 -> ProfileViewHolder(
                context, ProfileAvatarBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), role, onProfileClick, listener
            )

            else -> MineViewHolder(
                context, ContentBaseBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )
        }
        return holder
    }

    /**
     * Message positions in items equal adapter positions because the profile row comes after them,
     * so position must lie between 0 and items.size.
     */
    fun insertItem(position: Int, item: MessageElement) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * The whole list is rebound because the prepended rows shift every later position and change
     * the next-message comparisons that set headers and spacing.
     */
    fun addFirstItems(list: ArrayList<MessageElement>) {
        items.addAll(0, list)
        notifyDataSetChanged()
    }

    /**
     * Puts the sent message in place of the upload placeholder that carries the same temp id.
     */
    fun replaceImage(tempId: String, message: MessageElement) {
        // Only the first placeholder carrying that temp id is replaced; if none is found, nothing
        // changes and no redraw is requested.
        val index = items.indexOfFirst { it.messageTempImageId == tempId }
        if (index < 0) return
        items[index] = message
        // The new message normally has a server id, so the row moves from the uploading state into
        // the sent branch on rebind.
        notifyItemChanged(index)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is com.rennovik.app.list.adapter.MessageAdapter.MineViewHolder) {
            // Resets the stored position when a message row leaves the screen; the profile holder
            // has no such field.
            holder.boundPosition = 0
        } else if (holder is com.rennovik.app.list.adapter.MessageAdapter.YoursViewHolder) {
            holder.boundPosition = 0
        }
    }

    /**
     * Holds the views of a type 0 message row together with the shared image builder and the
     * adapter's item listener.
     */
    class MineViewHolder(
        @JvmField val context: Context,
        @JvmField val binding: ContentBaseBinding,
        val imageRequest: GlideRequestBuilder<Bitmap>,
        @JvmField val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reset to 0 by the adapter when the row is detached.
         */
        var boundPosition: Int = 0

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Both callbacks return false, so Glide still delivers the bitmap or the error drawable to
         * the target itself; a failed gif is loaded again after a short delay.
         */
        fun setData(message: MessageElement, adapter: MessageAdapter, position: Int): RequestListener<Bitmap> =
            MessageMineImageListener(message, this, adapter, position)

    }


    /**
     * Holds the views of a type 1 message row, which getItemViewType picks for messages whose
     * author permalink equals currentUser's.
     */
    class YoursViewHolder(

        @JvmField val context: Context,
        @JvmField val binding: ProgressItemBinding,
        val imageRequest: GlideRequestBuilder<Bitmap>,
        @JvmField val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        var boundPosition: Int = 0

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Same listener as in MineViewHolder.
         */
        fun setData(message: MessageElement, adapter: MessageAdapter, position: Int): RequestListener<Bitmap> =
            MessageYoursImageListener(message, this, adapter, position)

    }


    /**
     * The bound profile row; role is read during binding to choose between the creator and backer
     * subtitles.
     */
    class ProfileViewHolder(
        @JvmField val context: Context,
        val binding: ProfileAvatarBinding,
        val role: String?,
        @JvmField val onProfileClick: (() -> Unit)?,
        @JvmField val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }


    }
}
