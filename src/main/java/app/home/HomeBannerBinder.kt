/*
 * Binds the home banner section. It keeps only banners that isDisplayableBanner accepts for the
 * current time, sorts them with HomeBannerDisplayEndComparator, and collapses the section when
 * none remain. Otherwise it fills a new BannerAdapter, shares it with autoScroller and the pager,
 * and swaps in a fresh page-indicator callback. With more than one banner it shows secondCard and
 * attaches a ParentScrollTouchListener.
 */
package app.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BannerAdapter
import app.databinding.HomeListWidgetBinding
import app.home2.BannerAutoScroller
import app.home2.BannerPageIndicatorListener
import app.home2.HomeBannerDisplayEndComparator
import app.home2.ParentScrollTouchListener
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.HomeListElementKt.isDisplayableBanner
import java.util.ArrayList
import java.util.Date

class HomeBannerBinder(
    binding: HomeListWidgetBinding,
    @JvmField val autoScroller: BannerAutoScroller
) : HomeCardViewHolder(binding) {

    /**
     * Kept so a rebind can unregister the previous indicator; without it, each bind of a reused
     * holder would stack another callback on the same pager.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun bind(element: HomeListElement) {
        val scroller = autoScroller
        val banners = element.banners
        if (banners == null) {
            // No banners: collapse the whole banner section
            scroller.binding.firstCard.visibility = View.GONE
            // A 0×0 size makes the section take no space; the non-empty branch below does not
            // reset these layout params.
            scroller.binding.root.layoutParams = ConstraintLayout.LayoutParams(0, 0)
        } else {
            // A new Date is made for each banner, so every check uses the time at that moment.
            val displayBanners = banners
                .filter { isDisplayableBanner(it, Date()) }
                .sortedWith(HomeBannerDisplayEndComparator())
            if (displayBanners.isEmpty()) {
                scroller.binding.firstCard.visibility = View.GONE
                scroller.binding.root.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            } else {
                val binding = scroller.binding
                binding.tvTitle.visibility = View.GONE
                binding.firstCard.visibility = View.VISIBLE
                binding.linkText.text = displayBanners.size.toString()

                val bannerAdapter = BannerAdapter(scroller.context, "메인", null)
                val bannerItems = ArrayList(displayBanners)
                // Clearing first replaces whatever the adapter held with exactly the filtered,
                // sorted list.
                bannerAdapter.banners.clear()
                bannerAdapter.banners.addAll(bannerItems)
                bannerAdapter.notifyDataSetChanged()
                scroller.adapter = bannerAdapter

                val pager = binding.viewPager
                pager.adapter = bannerAdapter
                pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                (pager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
                val indicatorListener = BannerPageIndicatorListener(binding, displayBanners)
                pageCallback = indicatorListener
                pager.registerOnPageChangeCallback(indicatorListener)

                // Only when there is more than one page to move between are the second card and
                // the touch listener set up; the pager and divider share one listener.
                if (displayBanners.size > 1) {
                    binding.secondCard.visibility = View.VISIBLE
                    val touchListener = ParentScrollTouchListener(scroller)
                    scroller.binding.viewPager.setOnTouchListener(touchListener)
                    scroller.binding.dividerView.setOnTouchListener(touchListener)
                } else {
                    binding.secondCard.visibility = View.GONE
                }
            }
        }
    }
}
