/*
 * List adapter for editable website rows. Each row binds an item's url to a text view and gives
 * its icon a MultiClickListener that holds the shared listener and that row's item.
 */
package com.rennovik.app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click3.MultiClickListener
import app.databinding.IconTextBinding
import com.rennovik.app.R
import com.rennovik.app.core.network.models.WebsiteItem

/**
 * The website addresses of a profile being edited. The delete icon hands the row's id to the
 * listener's onCopyLink.
 */
class WebsiteAddAdapter(data: MutableList<WebsiteItem>?, listener: ItemActionListener?) :
    BaseListAdapter2<WebsiteAddAdapter.WebsiteViewHolder, WebsiteItem>() {

    /**
     * A null data list starts the adapter empty. The listener is stored on the base class in the
     * constructor, before any row binds.
     */
    init {
        this.listener = listener
        data?.let { getItems().addAll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder =
        WebsiteViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.itemview_website_add, parent, false)
        )

    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = item?.url
        // A new click listener is made on every bind, so a recycled row always reports the item it
        // now shows.
        holder.binding.imageView.setOnClickListener(MultiClickListener(listener, item))
    }

    class WebsiteViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)
}
