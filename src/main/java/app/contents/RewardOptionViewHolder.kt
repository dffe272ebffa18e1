/*
 * Binds one reward option row. setItem shows the backer count, then the remaining stock or a
 * sold-out label, and restyles the row through showAvailable or showSoldOut. It then fills a
 * nested list with the option's items through a new OptionDetailAdapter. onSelect passes a
 * selection to the listener unless the option is limited and nothing is left. onSelect reads the
 * option from the binding's option variable, not from setItem's argument, so it depends on that
 * variable being set.
 */
package app.contents

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProjectOptionBinding2
import com.rennovik.app.R
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.core.network.models.ProjectWarrantyElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.OptionDetailAdapter

class RewardOptionViewHolder(
    @JvmField val binding: ProjectOptionBinding2,
    private val listener: BaseListAdapter2.ItemActionListener?,
    @JvmField val context: Context,
    @JvmField val onItemClick: ((OptionDetailAdapter) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)  {

    fun onSelect() {
        // a limited option can only be selected while some are left
        if (binding.option?.isLimited == true) {
            // Example: limit 10 and 7 backers gives 3 left. A null limit gives 0, so a limited
            // option with no limit is never passed on.
            val leftCount = binding.option?.limit?.minus(binding.option?.backersCount ?: 0) ?: 0
            if (leftCount <= 0) {
                return
            }
        }
        // bindingAdapterPosition is read at click time, so the listener gets the row's current
        // position in the adapter.
        listener?.let { l ->
            l.onCountChanged(binding.option?.id, bindingAdapterPosition)
        }
    }

    fun showSoldOut() {
        // Only the sold-out style clears the viewModel binding variable.
        binding.viewModel = null

        binding.tvSelectCount.setTextColor(
            ContextCompat.getColor(context, R.color.gray_50)
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(context, R.color.gray_50)
        )
        binding.tvPrice.setTextColor(
            ContextCompat.getColor(context, R.color.gray_50)
        )
        binding.tvLeftCount.setBackgroundResource(R.drawable.rounded_rectangle_f2f2f2_d0d0d0_2)
        binding.tvLeftCount.setTextColor(
            ContextCompat.getColor(context, R.color.gray_60)
        )

        // Disabling the radio button keeps the user from picking a sold-out option.
        binding.radioButton.isEnabled = false
    }

    /**
     * Resets every color, background and enabled flag that showSoldOut changes. Holders are
     * recycled, so without it a reused sold-out row would stay gray and disabled.
     */
    fun showAvailable() {
        binding.tvSelectCount.setTextColor(ContextCompat.getColor(context, R.color.gray_60))
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_70))
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_70))
        binding.tvLeftCount.setBackgroundResource(R.drawable.rounded_rectangle_ffbcbc_ffeeee_2)
        binding.tvLeftCount.setTextColor(ContextCompat.getColor(context, R.color.peach_80))

        binding.radioButton.isEnabled = true
    }
    
    fun setItem(option: ProjectOptionElement, hasOption: Boolean, userPermalink: String?) {
        // This has the same null-limit rule as onSelect: a missing limit counts as 0 left.
        val leftCount = option.limit?.minus(option.backersCount) ?: 0
        // The label is hidden rather than left as it is, so a recycled row never shows another
        // option's count.
        if (option.backersCount > 0) {
            binding.tvSelectCount.visibility = View.VISIBLE
            binding.tvSelectCount.text = context.getString(
                R.string.select_person_count,
                option.backersCount
            )
        } else {
            binding.tvSelectCount.visibility = View.GONE
        }

        // A null isLimited counts as unlimited, and a null isSoldOut below counts as available.
        // The sold-out state comes from isSoldOut, not from leftCount.
        if (option.isLimited == true) {
            binding.tvLeftCount.visibility = View.VISIBLE
            if (option.isSoldOut != true) {
                binding.tvLeftCount.text = context.getString(R.string.left_count, leftCount)
                showAvailable()
            } else {
                binding.tvLeftCount.setText(R.string.fast_gift_end)
                showSoldOut()
            }
        } else {
            showAvailable()
            binding.tvLeftCount.visibility = View.GONE
        }

        // Without an id the nested list is hidden. With one, a fresh adapter and layout manager
        // are set on every bind.
        if (option.id != null) {
            val adapter = OptionDetailAdapter(context, userPermalink)
            binding.optionList.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            val items = ArrayList<ProjectWarrantyElement?>()
            for (item in option.items) {
                // option types 1 and 2 are listed once per unit of quantity
                if (item.optionType == 1 || item.optionType == 2) {
                    item.quantity?.let {
                        for (i in 0 until it) {
                            val t = item.copy()
                            items.add(t)
                        }
                    }

                } else {
                    val t = item.copy()
                    items.add(t)
                }
            }
            adapter.addItems(items)

            // The adapter's flag is kept in step with hasOption. Rows that were already added are
            // redrawn so they pick up the new value.
            if (adapter.hasOptions != hasOption) {
                adapter.hasOptions = hasOption
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
            
            // The caller gets the adapter only when hasOption is true.
            if (hasOption) {
                onItemClick?.invoke(adapter)
            }
        } else {
            binding.optionList.visibility = View.GONE
        }
    }
}
