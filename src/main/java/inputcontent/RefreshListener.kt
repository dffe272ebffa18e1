package inputcontent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennovik.app.home.favorite.LikeFragment
import com.rennovik.app.home.myinfo.settings.address.AddressActivity

/**
 * Pull-to-refresh reloads the list's pages (the likes list or the address list); the load-state
 * listener stops the spinner.
 */
class RefreshListener private constructor(private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    constructor(fragment: LikeFragment) : this(fragment as Any)

    constructor(activity: AddressActivity) : this(activity as Any)

    override fun onRefresh() {
        when (target) {
            is LikeFragment -> target.projectAdapter?.refresh()
            is AddressActivity -> target.addressAdapter.refresh()
        }
    }
}
