/*
 * Keeps the sub-tab strip just under the collapsing toolbar by setting its top margin to the
 * toolbar height plus the app bar's offset, which is zero when expanded and negative while
 * collapsing.
 */
package app.project

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.rennovik.app.project.ProjectDetailActivity

class ProjectAppBarOffsetListener(private val activity: ProjectDetailActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int,
    ) {
        with(activity) {
            val params = binding.subTabs.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (toolbar?.height ?: 0) + verticalOffset
            binding.subTabs.layoutParams = params
        }
    }
}
