/*
 * Binds one user row. It sets up a follow button styled by follow state, a summary line with one
 * follower-side count and one project-side count, an optional description, the name and the
 * avatar. The follow button is kept out of sight when the row is the signed-in user, found by
 * comparing the item's permalink with the one read at construction. bind also puts the holder
 * itself into the binding as viewModel, next to the item.
 */
package app.contents

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserItemViewBinding
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.BaseListAdapter2

class UserViewHolder constructor(
    @JvmField val context: Context,
    @JvmField val binding: UserItemViewBinding,
    @JvmField val screenSection: String
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The setter only stores the value.
     */
    var listener: BaseListAdapter2.ItemActionListener? = null
        set(value) {
            field = value
        }
    /**
     * This is read once per holder, so a holder keeps the permalink from when it was created.
     */
    @JvmField val currentUserPermalink = getUserPermalink(context)

    fun bind(item: UserItem?, glideRequest: GlideRequestBuilder<Drawable>) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // user's own row.
        binding.followButton.visibility =
            if (item?.userPermalink != currentUserPermalink) View.VISIBLE else View.INVISIBLE
        if (item?.isFollow == true) {
            // Following state uses the gray outlined style with a check icon. The else branch uses
            // the peach style with a plus icon.
            binding.followButton.background =
                ContextCompat.getDrawable(context, R.drawable.selector_stroke_gray_30)
            binding.followButton.setTextColor(R.color.gray_70)
            binding.followButton.setIcon(R.drawable.icon_check)
            binding.followButton.setText(R.string.following)
        } else {
            binding.followButton.background =
                ContextCompat.getDrawable(context, R.drawable.selector_peach_80)
            binding.followButton.setTextColor(R.color.white)
            val drawable = AppCompatResources.getDrawable(context, R.drawable.icon_plus_vector)!!.apply {
                DrawableCompat.setTint(this, -1)
            }
            binding.followButton.setIcon(R.drawable.icon_plus_vector)
            binding.followButton.setText(R.string.follow)
        }
        binding.infoLayout.layoutParams as ConstraintLayout.LayoutParams

        binding.user = item
        // The holder itself is given to the layout as viewModel.
        binding.viewModel = this

        binding.titleText.text = with(StringBuilder()) {
            // Only one follower-side count is shown. Both zero gives the follower count of 0.
            // Otherwise, no followers gives the following count (0 followers, 5 following gives
            // following 5), and any followers gives the follower count.
            if (item?.followerCount == 0 && item?.followingCount == 0)
                append(context.getString(R.string.follower_count, item?.followerCount))
            else {
                if ((item?.followerCount ?: 0) <= 0)
                    append(context.getString(R.string.following_count, item?.followingCount))
                else
                    append(context.getString(R.string.follower_count, item?.followerCount))
            }
            // A middle dot separates the two counts.
            append(" \u00b7 ")
            // The project side uses the same rule: uploaded projects are preferred, and backed
            // projects are shown only when none were uploaded and some were backed.
            if (item?.publishProjectCount == 0 && item?.pledgeProjectCount == 0)
                append(context.getString(R.string.upload_project_count, item?.publishProjectCount))
            else {
                if ((item?.publishProjectCount ?: 0) <= 0) {
                    append(context.getString(R.string.backing_project_count, item?.pledgeProjectCount))
                } else
                    append(context.getString(R.string.upload_project_count, item?.publishProjectCount))
            }
            toString()
        }

        // The description view is hidden when the text is null or empty.
        binding.tvExplain.isVisible = !item?.userDescription.isNullOrEmpty()
        binding.tvExplain.text = item?.userDescription
        binding.countText.text = item?.name

        // The avatar uses the Glide request builder passed in by the caller.
        binding.avatarView.loadProfileImage(glideRequest, item?.profileImage)
    }
}
