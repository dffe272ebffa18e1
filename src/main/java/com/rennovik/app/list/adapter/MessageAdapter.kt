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
import app.click.ClickDispatcher
import app.click3.MultiClickListener
import app.databinding.ContentBaseBinding
import app.databinding.ProfileAvatarBinding
import app.databinding.ProgressItemBinding
import app.deeplink.parseIsoDateTime
import app.deeplink.toSpannedText
import app.holder.HolderClickListener
import app.image.CollectionsUtil
import app.listeners.GlideRequests
import app.ui.ProfileClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.UserItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MessageAdapter(
    val context: Context,
    val role: String?,
    val onProfileClick: (() -> Unit)?,
) : BaseListAdapter2<RecyclerView.ViewHolder, MessageElement>() {

    var currentUser: UserItem? = null

    var creatorName: String? = null

    /**
     * Built once per adapter and passed to every message holder, which each supply the model and
     * target per bind.
     */
    val bitmapRequest: GlideRequestBuilder<Bitmap> = (Glide.with(context) as GlideRequests).asBitmap()
        .transform(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
        .placeholderId(R.drawable.layer_list_not_support_image)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(context.dpToPx(24f)))

    override fun getItemCount(): Int {
        // One row past the messages is reserved for the profile header.
        return items.size + 1
    }

    // 2 = profile row, 1 = yours, 0 = mine
    override fun getItemViewType(position: Int): Int = when {
        // The extra last row from getItemCount is always the profile row, whatever the messages
        // hold.
        position == itemCount -1 -> 2
        // This check must stay before the equality test below. When both permalinks are null they
        // compare equal and would give type 1, so this case is forced to the mine type instead.
        currentUser?.permalink == null && getItem(position)?.userPermalink == null -> MessageMineViewHolder.VIEW_TYPE
        currentUser?.permalink == getItem(position)?.userPermalink -> 1
        else -> MessageMineViewHolder.VIEW_TYPE
    }

    fun toCalendar(target: String?): Calendar? {
        val date: Date? = target?.let {
            it.parseIsoDateTime()
        }
        val calendar = Calendar.getInstance()
        try {
            // Calendar.setTime dereferences its argument, so a null or unparseable sentAt throws
            // here and the method returns null rather than a calendar set to now.
            calendar.time = date
        } catch (e: Exception) {
            return null
        }
        return calendar
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        if(item?.sentAt == null){
            // Writes back into the item, so the neighbour comparison and later rebinds see the
            // same fallback time. The pattern carries no zone, so this is the device's local time.
            item?.sentAt = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN)
                    .format(Date())
            } catch (e: Exception) {
                null
            }
        }
        val beforeToday = toCalendar(item?.sentAt)

        val today = if(position < itemCount -1) {
            // The date header shows when this item's calendar day differs from the next item's. If
            // both calendars are null the day counts as equal and no header appears; if only one
            // is null the day counts as different.
            val afterToday = toCalendar(getItem(position + 1)?.sentAt)
            beforeToday?.get(Calendar.YEAR) != afterToday?.get(Calendar.YEAR)
                    || beforeToday?.get(Calendar.MONTH) != afterToday?.get(Calendar.MONTH)
                    || beforeToday?.get(Calendar.DATE) != afterToday?.get(Calendar.DATE)
        } else {
            // The last row has no following item, so it always gets a header.
            true
        }

        // The pattern yields the day as yyyy.MM.dd followed by the Korean short weekday name.
        // parse reads only the leading pattern, so trailing fractional seconds or an offset are
        // ignored. Empty input yields "" and a parse failure yields null.
        val s = item?.sentAt?.let {
            if (it.isEmpty()) "" else try {
                SimpleDateFormat("yyyy.MM.dd E", Locale.KOREAN)
                    .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN).parse(it)?.time)
            } catch (e: Exception) {
                null
            }
        }

        // Same parsing as above, with the time rendered in Korean 12-hour form, so 14:07 shows as
        // "오후 2:07".
        val t = item?.sentAt?.let {
            if (it.isEmpty()) "" else try {
                SimpleDateFormat("a h:mm", Locale.KOREAN)
                    .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREAN).parse(it)?.time)
            } catch (e: Exception) {
                null
            }
        }

        if (holder is MessageYoursViewHolder) {
            item?.let {
                // A same-sender match needs the next row to be a message, not the profile row at
                // itemCount - 1. A match tightens the top margin from 24dp to 8dp so consecutive
                // messages from one sender sit together.
                val matchPrev = !(today) && (position < itemCount - 2) && it.userPermalink == getItem(
                    position + 1
                )?.userPermalink

                holder.binding.titleView.text = s
                holder.binding.actionView.text = t
                holder.binding.layDate.isVisible = today
                (holder.binding.linearLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                    if (matchPrev) holder.context.dpToPx(8f) else holder.context.dpToPx(24f)

                if (it.messageContentType == "TEXT") {
                    holder.binding.tvMessage.text = it.body
                    holder.binding.tvMessage.setOnLongClickListener(ReviewLongClickListener(holder))
                    holder.binding.tvMessage.setOnClickListener(ClickDispatcher(holder))
                    holder.binding.tvMessage.isVisible = true
                    holder.binding.ivMessage.isVisible = false

                } else if (it.messageContentType == "IMAGE") {
                    holder.binding.tvMessage.isVisible = false
                    holder.binding.ivMessage.isVisible = true
                    holder.binding.ivMessage.setOnClickListener(MultiClickListener(holder, it))
                    // A null flag is treated like an expired one and gets the placeholder instead
                    // of the thumbnail.
                    if (it.isImageExpired == false) {
                        holder.imageRequest.addListener(holder.setData(it, this, position))
                            .loadUrl(it.thumbnailImageFileUrl)
                            .into(holder.binding.ivMessage)
                    } else {
                        holder.imageRequest
                            .loadResource(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.ivMessage)

                    }
                }
                holder.itemView.setOnClickListener(HolderClickListener(holder))
            }

        } else if (holder is MessageMineViewHolder) {
            item?.let {
                val matchPrev = !(today) && (position < itemCount - 2) && it.userPermalink == getItem(
                    position + 1
                )?.userPermalink

                if (it.messageContentType == "TEXT") {
                    holder.binding.tvMessage.text = it.body
                    holder.binding.tvMessage.setOnLongClickListener(LongClickListener(holder))
                    holder.binding.tvMessage.setOnClickListener(com.facebook.login.d_2(holder))
                    holder.binding.tvMessage.isVisible = true
                    holder.binding.ivMessage.isVisible = false

                } else if (it.messageContentType == "IMAGE") {
                    holder.binding.tvMessage.isVisible = false
                    holder.binding.ivMessage.isVisible = true
                    holder.binding.ivMessage.setOnClickListener(MultiClickListener(holder, it))

                    if (it.isImageExpired == false) {
                        holder.imageRequest.addListener(holder.setData(it, this, position))
                            .loadUrl(it.thumbnailImageFileUrl)
                            .into(holder.binding.ivMessage)
                    } else {
                        holder.imageRequest
                            .loadResource(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.ivMessage)

                    }
                }

                when {

                    // No server id and no temporary image id: shown as a failed send in red, with
                    // the read state, date header and progress hidden.
                    it.messageUuid == null && it.messageTempImageId == null -> {
                        holder.binding.tvWriteAt.text =
                            holder.context.getString(R.string.message_send_failed)
                        holder.binding.tvWriteAt.setTextColor(
                            ContextCompat.getColor(holder.context, R.color.red_80)
                        )
                        holder.binding.tvRead.isVisible = false
                        holder.binding.layDate.isVisible = false
                        holder.binding.progressImageLoading.isVisible = false
                    }

                    // No server id but a temporary image id means the upload is still running. The
                    // progress is shown, and the placeholder replaces any thumbnail loaded above.
                    it.messageUuid == null && it.messageTempImageId != null -> {
                        holder.binding.layDate.isVisible = false
                        holder.binding.tvRead.isVisible = false
                        holder.binding.progressImageLoading.isVisible = true
                        holder.binding.tvWriteAt.isVisible = false
                        holder.imageRequest.loadResource(R.drawable.layer_list_not_support_image)
                            .into(holder.binding.ivMessage)
                    }

                    else -> {
                        // Delivered message: every view the two branches above hide or recolour is
                        // restored here, because holders are recycled between states.
                        holder.binding.progressImageLoading.isVisible = false
                        holder.binding.tvWriteAt.isVisible = true
                        holder.binding.tvWriteAt.setTextColor(
                            ContextCompat.getColor(holder.context, R.color.gray_50)
                        )
                        holder.binding.tvRead.isVisible = true
                        holder.binding.titleText.text = s
                        holder.binding.tvWriteAt.text = t
                        holder.binding.tvRead.text =
                            if (it.isRead) holder.context.getString(R.string.message_read) else ""
                        holder.binding.layDate.isVisible = today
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

                val circle = CollectionsUtil.with(holder.context).asDrawable().circleCrop()
                holder.binding.avatarView.setAvatar(circle, user)

                holder.binding.countText.text = user.fullname

                // itemCount includes the profile row itself, so a count of 1 means there are no
                // messages yet.
                holder.binding.layDate.isVisible = count <= 1

                // Shows today's date, not the date of any message.
                holder.binding.nameText.text = SimpleDateFormat("yyyy.MM.dd E", Locale.KOREAN)
                    .format(
                        Date().time
                    )

                holder.binding.avatarView.setOnClickListener(HolderClickListener(holder))

                if (holder.role == "CREATOR") {
                    // For creators, a blank creator name hides this line. Otherwise the line gets
                    // a copy icon at its end and becomes clickable with the name.
                    if (name.isNullOrBlank()) {
                        holder.binding.tvUserInfo.isVisible = false
                    } else {
                        // 메시지
                        holder.binding.tvUserInfo.text =
                            holder.binding.tvUserInfo.context.getString(R.string.message_for_creator, name).toSpannedText()

                        val editButton = AppCompatResources.getDrawable(holder.binding.tvUserInfo.context, R.drawable.ic_copy_peach)
                        holder.binding.tvUserInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, editButton, null)
                        holder.binding.tvUserInfo.compoundDrawablePadding = holder.binding.tvUserInfo.context.dpToPx(2f)
                        holder.binding.tvUserInfo.setOnClickListener(MultiClickListener(name, holder))
                    }

                } else if (holder.role == "USER") {
                    holder.binding.tvUserInfo.text =
                        holder.context.getString(R.string.message_for_backer)
                }

                holder.itemView.setOnClickListener(ProfileClickListener(holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 and 2 are matched as the literals getItemViewType returns. Any other value falls
        // back to the mine layout.
        val holder: RecyclerView.ViewHolder = when (viewType) {

            MessageMineViewHolder.VIEW_TYPE -> MessageMineViewHolder(
                context, ContentBaseBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )

            1 -> MessageYoursViewHolder(
                context, ProgressItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )

            2 -> ProfileViewHolder(
                context, ProfileAvatarBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), role, onProfileClick, listener
            )

            else -> MessageMineViewHolder(
                context, ContentBaseBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ), bitmapRequest, listener
            )
        }
        return holder
    }

    /**
     * Resets the stored position when a message row leaves the window. The profile row holds no
     * position.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is com.rennovik.app.list.adapter.MessageAdapter.MessageMineViewHolder) {
            holder.boundPosition = 0
        } else if (holder is com.rennovik.app.list.adapter.MessageAdapter.MessageYoursViewHolder) {
            holder.boundPosition = 0
        }
    }

    class MessageMineViewHolder(
        val context: Context,
        val binding: ContentBaseBinding,
        val imageRequest: GlideRequestBuilder<Bitmap>,
        val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        var boundPosition: Int = 0

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Both callbacks return false, so Glide still delivers the bitmap or the error drawable to
         * the target itself.
         */
        fun setData(message: MessageElement, adapter: MessageAdapter, position: Int): RequestListener<Bitmap> =
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            }

    }


    class MessageYoursViewHolder(
        val context: Context,
        val binding: ProgressItemBinding,
        val imageRequest: GlideRequestBuilder<Bitmap>,
        val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        var boundPosition: Int = 0

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Same pass-through listener as in MessageMineViewHolder.
         */
        fun setData(message: MessageElement, adapter: MessageAdapter, position: Int): RequestListener<Bitmap> =
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            }

    }


    class ProfileViewHolder(
        val context: Context,
        val binding: ProfileAvatarBinding,
        val role: String?,
        val onProfileClick: (() -> Unit)?,
        val listeners: BaseListAdapter2.ItemActionListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }


    }
}
