/*
 * Glide bitmap listener for a YoursViewHolder image: a successful load is left to Glide, while a
 * failure shows a "not supported" drawable in the thumbnail view and, for a GIF thumbnail, may
 * post one delayed ImageReloadRunnable. Apart from the target view, the logic matches the
 * MineViewHolder listener.
 */
package com.rennovik.app.list.adapter

import android.graphics.Bitmap
import android.view.View
import app.transport.ImageReloadRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennovik.app.R
import com.rennovik.app.core.network.models.MessageElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageYoursImageListener(
    private val messageElement: MessageElement,
    private val holder: MessageAdapter.YoursViewHolder,
    private val adapter: MessageAdapter,
    private val position: Int
    ) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean  = false
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // The drawable swap and the progress bar update are launched on the main dispatcher, so
        // these view calls run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            holder.binding.progressBar.visibility = View.VISIBLE
            holder.imageRequest
                .load(R.drawable.layer_list_not_support_image)
                .into(holder.binding.thumbnail)
        }
        // A retry needs all three conditions: a URL ending in ".gif" (a null URL fails), the first
        // resource, and boundPosition of 6 or less. If they hold, the reload is posted on the
        // thumbnail with a 500 ms delay.
        if (messageElement.thumbnailImageFileUrl?.endsWith(".gif") == true) {
            // gif파일인경우에만 재로딩 시도
            if(isFirstResource) {
                // 처음 로딩시에만 재로딩 시도
                if(holder.boundPosition <= 6) {
                    // 현재 뷰홀더 위치가 보일만한 곳이면 딜레이 로드시도
                    holder.binding.thumbnail.postDelayed(
                        ImageReloadRunnable(holder, messageElement, adapter, position),
                        500
                    )
                }
            }
        }
        // false lets Glide carry on with its normal failure handling.
        return false
    }
}
