/*
 * Binds project cards from ProjectContentsElement items. Each bind fills the text fields, hides
 * the like and alarm views, loads the cover through one shared Glide request, and puts a
 * MultiClickListener built from the holder and item on the row.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click3.MultiClickListener
import app.databinding.ProjectContentsBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.network.models.ProjectContentsElement

/**
 * Cards of the projects a profile has put up, with no heart or alarm button. A tap opens the project.
 */
class RecentProjectAdapter(val context: Context) :
    BaseListAdapter2<RecentProjectAdapter.RecentProjectViewHolder, ProjectContentsElement>() {

    /**
     * This request is built once and reused for every cover, keeping decoded resources in the disk
     * cache.
     */
    private val coverRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentProjectViewHolder =
        RecentProjectViewHolder(context, ProjectContentsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecentProjectViewHolder, position: Int) {
        // A null item skips the bind, so a recycled holder keeps its previous content.
        val item = getItem(position) ?: return
        holder.binding.bindContents(item)
        holder.binding.labelText.text = item.title
        holder.binding.priceText.text = item.categoryName
        holder.binding.creatorNameText.text = item.creatorName
        holder.binding.tvPercent.text = context.getString(R.string.reached_goal_msg_home, item.percentage)
        holder.binding.layLike.visibility = View.GONE
        holder.binding.tvAlarm.visibility = View.GONE
        coverRequest.load(item.coverImageUrl).into(holder.binding.imageMore)
        // Data binding changes are applied now rather than on the next frame, so a recycled row
        // never briefly shows old values.
        holder.binding.executePendingBindings()
        // Each bind replaces the previous listener, so a tap always gets the item now bound.
        holder.itemView.setOnClickListener(MultiClickListener(holder, item))
    }

    class RecentProjectViewHolder(val context: Context, val binding: ProjectContentsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
