/*
 * Binds the popular-contents card. It rounds the current time to a 5-minute mark for the update
 * label and fills a new ProjectListAdapter from element.dataList. The list is shown in a
 * horizontal grid of 4 rows with spacing and a CenterSnapHelper. The view-all and question views
 * are wired to the listener and a ClickDispatcher. Everything is rebuilt on each bind, so the
 * steps that add listeners or decorations guard against doubling up on a reused holder.
 */
package app.home

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.setDebouncedClickListener
import app.click2.ClickDispatcher
import app.click3.CenterSnapHelper
import app.databinding.HomeListWidgetBinding
import app.decor.GridSpacingItemDecoration
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.HomeListAdapter
import com.rennovik.app.list.adapter.ProjectListAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class HomeContentsBinder(
    val context: Context,
    val widgetBinding: HomeListWidgetBinding,
    @JvmField val listener: HomeListAdapter.HomeListener
) : HomeCardViewHolder(widgetBinding) {

    override fun bind(element: HomeListElement) {
        super.bind(element)

        // 인기 카드
        run {
            // Round the current minute down to the nearest 5 minutes
            val calendar = Calendar.getInstance()
            val curMin = calendar.get(Calendar.MINUTE)
            // pastMin is the minute's last digit: 47 gives 7, so the minute becomes 47 - 7 + 5 =
            // 45, while 43 becomes 40.
            val pastMin = curMin % 10
            calendar[Calendar.MINUTE] = if (pastMin >= 5) {
                curMin - pastMin + 5
            } else {
                curMin - pastMin
            }

            val adapter = ProjectListAdapter(context, 10)
            // A dataList that is not an ArrayList is replaced by an empty list, so the card shows
            // no items.
            adapter.addItems(when (val dataList = element.dataList) {
                is ArrayList<*> -> dataList
                else -> ArrayList()
            })
            // Added only once, because the holder is reused and each extra decoration would add
            // its spacing again.
            if (widgetBinding.rvContents.itemDecorationCount == 0) widgetBinding.rvContents.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    context.dpToPx(8f),
                    false,
                    context.dpToPx(6f)
                )
            )
            // Removing before adding keeps exactly one registration of this listener across
            // repeated binds.
            widgetBinding.rvContents.removeOnItemTouchListener(touchListener)
            widgetBinding.rvContents.addOnItemTouchListener(touchListener)
            // A new layout manager is set on every bind: 4 rows scrolling horizontally.
            widgetBinding.rvContents.layoutManager =
                GridLayoutManager(
                    context,
                    4,
                    RecyclerView.HORIZONTAL,
                    false
                )
            widgetBinding.tvViewAll.setDebouncedClickListener {
                listener.onClickPopularViewAll()
            }
            (widgetBinding.rvContents.layoutParams as ConstraintLayout.LayoutParams).marginStart = context.dpToPx(14f)
            widgetBinding.tvTime.visibility = View.VISIBLE
            // The pattern comes from a string resource and is formatted with the Korean locale,
            // using the rounded calendar.
            widgetBinding.tvTime.text = SimpleDateFormat(
                context.getString(R.string.update_time_24),
                Locale.KOREAN
            ).format(calendar.time)
            widgetBinding.layQuestion.visibility = View.VISIBLE
            widgetBinding.layQuestion.setOnClickListener(ClickDispatcher(this))

            // Adapter Tag
            adapter.tag = "메인/인기"

            // The adapter is attached only after its items and tag are set.
            widgetBinding.rvContents.adapter = adapter

            CenterSnapHelper(widgetBinding.rvContents)
        }
    }
}
