/*
 * Animates a text view between its line-limited height and its full text height by setting
 * layoutParams.height from a ValueAnimator. expand records the collapsed height, lifts the line
 * limit and measures the full height, then animates between them. collapse animates back to that
 * recorded height and then restores the line limit. The isExpanded and isAnimating flags gate both
 * calls, so a call made in the wrong state does nothing and its callback never runs.
 */
package io.channel.plugin.android.feature.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.dordavel.channel.plugin.android.view.textview.ChTextView

class ExpandableTextView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ChTextView(context, attrs, defStyleAttr) {

	private val animatingDuration: Long = 250L
	/**
	 * Read once at construction, after the superclass has applied the attributes.
	 */
	private val collapsedMaxLines = maxLines
	var isExpanded = false
		private set

	private var isAnimating = false

	private val expandInterpolator: Interpolator = AccelerateDecelerateInterpolator()
	private val collapseInterpolator: Interpolator = AccelerateDecelerateInterpolator()

	/**
	 * Only expand writes this, and collapse runs only after an expand has finished, so it holds a
	 * measured value by then.
	 */
	private var collapsedHeight: Int = 0

	fun collapse(onAnimationEnd: () -> Unit = {}) {
		if (!isAnimating && isExpanded) {
			isAnimating = true

            ValueAnimator
				.ofInt(measuredHeight, collapsedHeight)
				.apply {
					addUpdateListener { animator ->
						this@ExpandableTextView.layoutParams.apply {
							height = animator.animatedValue as Int
							this@ExpandableTextView.layoutParams = this
						}
					}
					addListener(object : Animator.AnimatorListener {
						override fun onAnimationEnd(animator: Animator) {
							// Restored only after the animation ends, so text is not cut off while
							// the view shrinks.
							maxLines = collapsedMaxLines
							this@ExpandableTextView.layoutParams = this@ExpandableTextView.layoutParams.apply {
								height = ViewGroup.LayoutParams.WRAP_CONTENT
							}
							isExpanded = false
							isAnimating = false
							onAnimationEnd.invoke()
						}

						override fun onAnimationRepeat(animator: Animator) {}
						override fun onAnimationCancel(animator: Animator) {}
						override fun onAnimationStart(animator: Animator) {}
					})
					interpolator = collapseInterpolator
					duration = animatingDuration
					start()
				}
		}
	}

	fun expand(onAnimationEnd: () -> Unit = {}) {
		if (!isAnimating && !isExpanded) {
			isAnimating = true
			// Measured before maxLines changes, so this is the height under the collapsed line
			// limit.
			collapsedHeight = currentMeasuredHeight
			val startHeight = collapsedHeight
			maxLines = Int.MAX_VALUE
			// With 3 lines at 60px and full text at 200px, the view grows from 60 to 200 over 250
			// ms.
			val endHeight = currentMeasuredHeight
			ValueAnimator.ofInt(startHeight, endHeight).apply {
				addUpdateListener { animator ->
					this@ExpandableTextView.layoutParams.apply {
						height = animator.animatedValue as Int
						this@ExpandableTextView.layoutParams = this
					}
				}
				addListener(object : Animator.AnimatorListener {
					override fun onAnimationEnd(animator: Animator) {
						this@ExpandableTextView.layoutParams = this@ExpandableTextView.layoutParams.apply {
							height = ViewGroup.LayoutParams.WRAP_CONTENT
						}
						isExpanded = true
						isAnimating = false
						onAnimationEnd.invoke()
					}

					override fun onAnimationRepeat(animator: Animator) {}
					override fun onAnimationCancel(animator: Animator) {}
					override fun onAnimationStart(animator: Animator) {}
				})
				interpolator = expandInterpolator
				duration = animatingDuration
				start()
			}
		}
	}

	/**
	 * Measures at the current width with unbounded height, which gives the height the text needs
	 * under the present maxLines. It also overwrites measuredHeight.
	 */
	private val currentMeasuredHeight: Int
		get() {
			measure(
				MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
			)
			return measuredHeight
		}
}
