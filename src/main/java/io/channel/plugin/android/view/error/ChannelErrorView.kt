/*
 * Shows the store's current channel avatar, a title and a description. Access errors are told
 * apart from other failures. A refresh button lets the user try again except on access errors.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewChannelErrorBinding
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.store.ChannelStore
import io.channel.plugin.android.base.view.BaseView

/**
 * What a screen shows when its data could not be loaded, with a button to try again.
 */
class ChannelErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewChannelErrorBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() = ChViewChannelErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous click listener.
     */
    fun setOnRefreshClickListener(listener: () -> Unit) {
        binding.chButtonChannelErrorRefresh.setOnClickListener { listener() }
    }

    /**
     * Only a RetrofitException with status UNAUTHORIZED or UNPROCESSABLE_ENTITY counts as denied.
     * A null or any other throwable gives the generic title with the refresh button shown.
     */
    fun setError(throwable: Throwable?) {
        // Reads the channel at the time of the call, so the avatar does not follow later channel
        // changes.
        binding.chAvatarChannelError.set(ChannelStore.get().channelState.get())
        val status = (throwable as? RetrofitException)?.httpStatus
        val denied = status == HttpStatus.UNAUTHORIZED || status == HttpStatus.UNPROCESSABLE_ENTITY
        binding.chTextChannelErrorTitle.setTextKey(if (denied) "ch.error.access_denied" else "ch.error.title")
        binding.chTextChannelErrorDescription.setTextKey("ch.error.description")
        // On denied errors the refresh button is GONE, and it takes no space.
        binding.chButtonChannelErrorRefresh.visibility = if (denied) GONE else VISIBLE
    }
}
