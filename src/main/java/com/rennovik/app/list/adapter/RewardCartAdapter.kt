/*
 * Shows the reward options in a cart: title, price, a rebuilt list of sub-item rows, and a
 * quantity stepper for each option. Each holder gets count-change and remove handlers that wrap
 * this adapter. trackDeletedRewards is separate from binding; it sends one analytics event per
 * removed reward, tagged with the project id and uuid given at construction.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.OptionItemBindingBase
import app.databinding.ProjectOptionBinding
import app.deeplink.formatWon
import app.contents.ProjectOptionViewHolder

class RewardCartAdapter(
    val context: Context,
    val onChange: (hasDeleted: Boolean, itemId: String?) -> Unit,
    val projectId: String,
    val projectUuid: String
) : BaseListAdapter2<RecyclerView.ViewHolder, ProjectOptionElement>() {

    /**
     * Each element gets its own property map and its own "Deleted Reward" event; an empty list
     * sends nothing.
     */
    fun trackDeletedRewards(itemsToDelete: ArrayList<ProjectOptionElement>) {
        itemsToDelete.forEach {
            val properties = AnalyticsEvents.createBaseProperties("Pledge")
            properties["project_id"] = projectId
            properties["project_uuid"] = projectUuid
            properties["reward_id"] = it.id
            // A null type is sent as null rather than lowercased.
            properties["reward_type"] = it.type?.lowercase()
            properties["screen_section"] = "ProjectDetail"
            AnalyticsEvents.track("Deleted Reward", properties, null)
        }
    }

    /**
     * The inflater uses the parent's context, while the holder receives the adapter's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProjectOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Count changes go through RewardCountChangeHandler and removals through
        // RewardRemoveHandler; both report to onChange.
        return ProjectOptionViewHolder(
            binding,
            context,
            RewardCountChangeHandler(this),
            RewardRemoveHandler(this)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProjectOptionViewHolder).apply viewHolder@ {
            val item = getItem(position)
            item?.apply {
                binding.option = this
                // The option and the holder become data-binding variables, so layout expressions
                // can reach both the data and the holder's handlers.
                binding.viewModel = this@viewHolder

                when {
                    // The title is hidden when it is empty or null and for EXTRA add-ons.
                    title.isNullOrEmpty() -> {
                        binding.tvTitle.visibility = View.GONE
                    }
                    type == "EXTRA" -> {
                        binding.tvTitle.visibility = View.GONE
                    }
                    else -> {
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.tvTitle.text = title
                    }
                }

                /**
                 * price
                 */
                binding.priceView.text = formatWon(money.toString(), context)

                // An option with id "0" keeps its row but hides the container.
                if (id == "0") {
                    binding.container.visibility = View.GONE
                } else {
                    binding.container.visibility = View.VISIBLE
                }

                // 혜택 select, quantity
                binding.layout.removeAllViews()
                // The rows were cleared just above because recycled holders still carry the
                // previous option's rows. A subtitle shows only for the first row or when its
                // title differs from the previous row's, so consecutive rows with the same title
                // share one subtitle. For example, titles A, A, B show, hide, show.
                items.forEachIndexed { i, it ->
                    OptionItemBindingBase.inflate(
                        LayoutInflater.from(context)
                    ).apply {
                        subtitleText.visibility = when {
                            i == 0 -> View.VISIBLE
                            items.size > i -> {
                                if (it.title != items[i - 1].title) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            else -> View.GONE
                        }
                        // INVISIBLE keeps the divider's space so rows without a subtitle stay
                        // aligned.
                        divider.visibility = if (subtitleText.visibility == View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }

                        (subtitleText.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                            subtitleText.text = if (item.type == "EXTRA") {
                                // EXTRA add-ons drop the divider and indent and use the add-on
                                // string. Other options get an 8dp indent and a label that
                                // includes the quantity.
                                divider.visibility = View.GONE
                                params.marginStart = 0
                                context.getString(R.string.project_option_with_add_on, it.title)
                            } else {
                                params.marginStart = context.dpToPx(8F)
                                context.getString(
                                    R.string.project_option_with_quantity,
                                    it.title,
                                    it.quantity
                                )
                            }
                            subtitleText.layoutParams = params
                        }

                        // The selection line appears only when a select value exists, with the
                        // same indent rule as the subtitle.
                        if (it.select.isNullOrEmpty()) {
                            titleText.visibility = View.GONE
                        } else {
                            titleText.visibility = View.VISIBLE
                            titleText.text = context.getString(R.string.project_option_title, it.select)
                            (titleText.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                                params.marginStart = if (item.type == "EXTRA") 0 else context.dpToPx(8F)
                                titleText.layoutParams = params
                            }
                        }

                        binding.layout.addView(root)
                    }
                }

                binding.titleView.text = selectedRewardCount.toString()
                // At a count of 1 or less the minus button is disabled and greyed.
                if (selectedRewardCount <= 1) {
                    binding.ivMinus.setEnabled(false)
                    binding.ivMinus.setColorFilter(context.getColor(R.color.gray_40))
                } else {
                    binding.ivMinus.setEnabled(true)
                    binding.ivMinus.setColorFilter(context.getColor(R.color.gray_90))
                }
            }
        }
    }
}
