package inputcontent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennovik.app.home.favorite.LikeFragment

/**
 * Pull-to-refresh on the likes list reloads its pages; the load-state listener stops the spinner.
 */
class RefreshListener(private val fragment: LikeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.projectAdapter?.refresh()
    }
}
