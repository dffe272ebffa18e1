/*
 * Shows one hero banner page and rotates the banner pager on a timer. bindItem reads an item from
 * the HeroBannerAdapter, wrapping the position onto the adapter's size, and fills in the titles,
 * ad badge, index and text color. startTimer schedules a HeroRotationTask, which reads and
 * increments this holder's tick and sets binding.viewPager to the next page on the UI thread.
 * startTimer does nothing while a timer exists, so stopTimer must run before rotation can be
 * restarted.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerContentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.HeroItem
import com.rennovik.app.list.adapter.HeroBannerAdapter
import com.rennovik.app.list.adapter.HomeListAdapter
import java.util.Timer
import java.util.TimerTask

class HeroBannerViewHolder(
    @JvmField val context: Context,
    activity: Activity,
    @JvmField val adapter: HeroBannerAdapter,
    @JvmField val binding: PagerContentBinding,
    @JvmField val listener: HomeListAdapter.HomeListener
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField val activity: Activity = activity
    /**
     * Non-null only while rotation is scheduled; startTimer uses this as its already-running
     * check.
     */
    var timer: Timer? = null
    /**
     * The next page comes from this counter, not from the pager's current item, so a manual swipe
     * does not change which page the next tick shows.
     */
    var tick = 0
    @JvmField var itemCount: Int? = null

    @JvmField var heroItems: ArrayList<HeroItem>? = null

    // The page callback that HomeListAdapter registered on binding.viewPager, replaced on a rebind.
    @JvmField var pageCallback: ViewPager2.OnPageChangeCallback? = null

    fun bindItem(position: Int, adapter: HeroBannerAdapter) {
        // With no items there is nothing to wrap onto, and the modulo below would divide by zero.
        if (adapter.getItems().size <= 0) {
            return
        }

        var realPosition: Int = position
        // The position may exceed the item count; with 5 items, position 7 maps to 2.
        if (position != 0) {
            realPosition = position % adapter.getItems().size
        }


        val heroItem = adapter.getHeroAt(realPosition)

        val subTitleLayoutParams: ViewGroup.MarginLayoutParams =
            binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
        binding.subtitleText.text = heroItem?.title ?: ""
        // A second title goes on a new line and gets an 8dp bottom margin instead of 3dp.
        if (!heroItem?.titleSecond.isNullOrEmpty()) {
            subTitleLayoutParams.bottomMargin = context.dpToPx(8f)
            binding.subtitleText.text = "${binding.subtitleText.text}\n${heroItem?.titleSecond}"
        } else {
            subTitleLayoutParams.bottomMargin = context.dpToPx(3f)
        }

        // 광고
        binding.ivAdvert.visibility =
            if (heroItem?.isAds == true) View.VISIBLE else View.GONE

        binding.titleText.text = heroItem?.description ?: ""

        // Shows a 1-based index next to the total; with 5 items and realPosition 2 the texts read
        // "3" and "5".
        binding.statusText.text = (realPosition + 1).toString()

        binding.timeText.text = adapter.getItems().size.toString()

        // Color.parseColor throws on an unparseable string, so the catch falls back to the same
        // gray_90 used for a missing color.
        try {
            if (!heroItem?.textColorHexCode.isNullOrEmpty()) {
                val color = Color.parseColor(heroItem?.textColorHexCode)
                binding.subtitleText.setTextColor(color)
                binding.titleText.setTextColor(color)
            } else {
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.gray_90))
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.gray_90))
            }
        } catch (_: Exception) {
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.gray_90))
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.gray_90))
        }
    }

    /** Starts a timer that advances the hero banner every second. */
    fun startTimer(activity: Activity?) {
        // The first run comes after 1000 ms and then every 1000 ms, on the Timer's own background
        // thread.
        try {
            if (timer == null) {
                timer = Timer()
                timer?.schedule(
                    HeroRotationTask(activity, this), 1000, (1000).toLong()
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun stopTimer() {
        try {
            // A cancelled Timer cannot schedule again, so clearing the field lets the next
            // startTimer create a fresh one; a run already posted to the UI thread can still
            // execute.
            timer?.cancel()
            timer = null
        } catch (_: Exception) {
        }
    }

    /**
     * Runs off the main thread, so it posts its view changes through runOnUiThread; with a null
     * activity each run does nothing.
     */
    class HeroRotationTask(
        val activity: Activity?,
        val holder: HeroBannerViewHolder
    ) : TimerTask() {

        override fun run() {
            try {
                activity?.runOnUiThread {
                    try {
                        // With zero or one item there is nothing to rotate, and tick is left
                        // unchanged.
                        if (holder.adapter.getItems().size <= 1) return@runOnUiThread

                        // hero Pager 업데이트
                        val nextPagerPosition: Int = (holder.tick + 1) % holder.adapter.getItems().size
                        // The page wraps around: with 3 items and tick 2, (2 + 1) % 3 gives page
                        // 0.
                        holder.binding.viewPager.currentItem = nextPagerPosition

                        holder.tick += 1
                    } catch (_: Exception) {
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
