/*
 * Only inflates its layout into itself. All its content comes from that layout, and it adds
 * nothing to what BaseView does.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView

class HomeScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewHomeScreenLoadingBinding>(context, attrs, defStyleAttr) {
    override fun initBinding() = ChViewHomeScreenLoadingBinding.inflate(LayoutInflater.from(context), this, true)
}
