/*
 * Lays out wrapped views as a stack that blends between a collapsed deck, where later cards
 * overlap and peek out below the first one, and an expanded column with each card under the
 * previous one. One progress value from 0 to 1 drives the blend. expand and collapse set it
 * directly or through a ValueAnimator, and updateProgress stores it, adjusts card elevation and
 * requests layout. onMeasure turns the progress into per-index layout records, and onLayout only
 * applies them. setViews creates those records, and children without one get a zero-size default.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChCardView
import io.channel.plugin.android.view.base.ChFrameLayout

internal class CardStackView : ViewGroup {
  /**
   * Fallback for children that have no matching layout record, which places them at zero size in
   * the top-left corner.
   */
  private val defaultLayoutInfo: CardStackViewLayoutInfo = CardStackViewLayoutInfo(0, 0, 0, 0)
  private var layoutInfoItems: Array<CardStackViewLayoutInfo> = emptyArray()
  /**
   * 0 is fully collapsed and 1 fully expanded; the animator supplies the values in between.
   */
  private var expandProgress = 0.0f

  var expanded: Boolean = false
    private set

  private val animationDuration: Long
  private val cardRadius: Int
  private val cardElevation: Int
  private val collapsedTopMargin: Int
  private val expandedMargin: Int
  private val collapsedHorizontalMargin: Int
  private var animator: ValueAnimator? = null

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    context.theme.obtainStyledAttributes(attrs, R.styleable.CardStackView, 0, 0).run {
      try {
        val defaultValue = 0
        cardElevation = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardElevation, defaultValue)
        cardRadius = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardRadius, defaultValue)
        collapsedHorizontalMargin =
          getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedHorizontalMargin, defaultValue)
        collapsedTopMargin = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedTopMargin, defaultValue)
        expandedMargin = getDimensionPixelSize(R.styleable.CardStackView_ch_csv_expandedMargin, defaultValue)
        // Milliseconds, 250 when the attribute is absent.
        animationDuration = getInt(R.styleable.CardStackView_ch_csv_animationDuration, 250).toLong()
      } finally {
        recycle()
      }
    }
    // Without this getChildDrawingOrder is not consulted.
    setChildrenDrawingOrderEnabled(true)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
    val allChildCount = childCount

    if (allChildCount == 0) {
      setMeasuredDimension(availableWidth, 0)
      return
    }

    val mainView = getChildAt(0)
    // The first card always spans the full width at its natural height at the top, so its height
    // anchors the collapsed positions.
    val mainViewHeight = mainView.measureInMatchParent(availableWidth)
    layoutInfoItems.getOrNull(0)?.update(0, 0, availableWidth, mainViewHeight)

    children.forEachIndexed { index, view ->
      if (index <= 0) return@forEachIndexed

      // With collapsedHorizontalMargin 8 at index 2, the collapsed width is available minus 32 (16
      // inset per side), and at progress 0.5 it is available minus 16.
      val marginDiff = collapsedHorizontalMargin * 2 * index
      val viewWidth = availableWidth - ((1.0f - expandProgress) * marginDiff)
      val viewWidthInt = viewWidth.toInt()
      val viewHeightInt = view.measureInMatchParent(availableWidth)
      // A card taller than the first is squeezed to the first card's height when collapsed and
      // grows back with progress; shorter cards keep their own height.
      val viewMeasuredHeight = if (mainViewHeight < viewHeightInt) {
        (mainViewHeight + ((viewHeightInt - mainViewHeight) * expandProgress)).toInt()
      } else {
        viewHeightInt
      }

      val viewLeft = (collapsedHorizontalMargin * index) * (1.0f - expandProgress)
      val viewLeftInt = viewLeft.toInt()

      // Collapsed, a card's bottom sits collapsedTopMargin times index below the first card's
      // bottom, e.g. main 100, margin 10, index 1, height 100 gives top 10.
      val viewTop = mainViewHeight + (collapsedTopMargin * index) - viewMeasuredHeight
      val viewTopFloat = viewTop * (1 - expandProgress)
      // Expanded top is the summed heights of earlier records, already updated in this pass, plus
      // one expandedMargin per gap; the final top mixes both tops linearly by progress.
      val mainHeightSum = layoutInfoItems.take(index).sumOf { it.height }
      val viewTopInt =
        (viewTopFloat + ((mainHeightSum + expandedMargin * index) * expandProgress)).toInt()

      view.measureInMatchParent(viewWidthInt, viewMeasuredHeight)
      layoutInfoItems.getOrNull(index)?.update(viewTopInt, viewLeftInt, viewWidthInt, viewMeasuredHeight)
    }

    // Measured height is the lowest record bottom, or 0 without records.
    val maxBottom = layoutInfoItems.maxOfOrNull { it.top + it.height } ?: 0
    setMeasuredDimension(availableWidth, maxBottom)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    children.forEachIndexed { index, view ->
      val layoutInfo = layoutInfoItems.getOrNull(index) ?: defaultLayoutInfo
      view.layout(
        layoutInfo.left,
        layoutInfo.top,
        layoutInfo.left + layoutInfo.width,
        layoutInfo.top + layoutInfo.height
      )
    }
  }

  // Draws children in reverse order so the first card ends up on top
  override fun getChildDrawingOrder(childCount: Int, index: Int): Int = childCount - index - 1

  fun setViews(views: List<View>) {
    removeAllViews()
    // onMeasure only writes to existing indices, so records must match the new view count.
    layoutInfoItems = Array(views.size) { CardStackViewLayoutInfo(0, 0, 0, 0) }

    views.map { view -> createCardView(view) }.forEach { view ->
      addView(view)
    }

    // Applies the current progress to the new cards' elevation and triggers layout.
    updateProgress(expandProgress)
  }

  fun collapse(animated: Boolean) {
    // An animated call in the state already reached does nothing, while a non-animated call always
    // applies and cancels any running animation.
    if (expanded.not() && animated) return

    expanded = false
    animator?.cancel()

    if (animated) {
      // Starts from full expansion regardless of the progress a cancelled animation reached.
      animate(1.0f, 0.0f)
    } else {
      updateProgress(0.0f)
    }
  }

  fun expand(animated: Boolean) {
    if (expanded && animated) return

    expanded = true
    animator?.cancel()
    if (animated) {
      animate(0.0f, 1.0f)
    } else {
      updateProgress(1.0f)
    }
  }

  private fun animate(from: Float, to: Float) {
    animator = ValueAnimator.ofFloat(from, to)
      .setDuration(animationDuration)
      .apply {
        addUpdateListener { animation ->
          updateProgress(animation.animatedValue as Float)
        }
      }
      .also {
        it.start()
      }
  }

  private fun updateProgress(progress: Float) {
    expandProgress = progress

    // Elevation is scaled by (1 - progress), fading out as the stack expands, and by a factor
    // chosen by whether there is more than one child.
    val childCountForElevation = ifTrue(childCount > 1, 1.0f, 0.0f)
    children.forEach { view ->
      val cardView = (view as? ViewGroup)?.getChildAt(0) as? ChCardView
      cardView?.cardElevation = (1.0f - progress) * cardElevation * childCountForElevation
    }

    requestLayout()
  }

  /**
   * Wraps the view in a card, anchoring it to the card's bottom, and puts the card inside a frame
   * whose first child updateProgress looks up.
   */
  private fun createCardView(view: View): View {
    val cardView = ChCardView(context).apply {
      clipChildren = false
      clipToPadding = false
      radius = cardRadius.toFloat()
      setCardBackgroundColor(ColorSpec.TRANSPARENT)
    }
    val cardViewLayoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
      gravity = Gravity.BOTTOM
    }
    cardView.addView(view, -1, cardViewLayoutParams)
    return ChFrameLayout(context).apply {
      clipChildren = false
      clipToPadding = false
      addView(cardView)
    }
  }
}
