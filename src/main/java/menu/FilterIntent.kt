/*
 * Handles toolbar menu taps on the collection list screen. The share item reads the collection
 * from the fragment's view model result and opens a share bottom sheet with the collection and its
 * permalink as a parcelable argument.
 */
package menu

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.rennovik.app.R
import com.rennovik.app.core.network.models.CollectionShareElement
import com.rennovik.app.home.projects.collections.CollectionListFragment
import com.rennovik.app.project.ShareBottomSheetFragment

/**
 * The collection's share item opens the share sheet for the loaded collection.
 */
class FilterIntent(private val fragment: CollectionListFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // If the result, its data, its body or the collection is still null, no sheet opens.
            val collection = fragment.viewModel.collectionResult.value?.data?.body?.result ?: return false
            ShareBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ExtraParameterCollection", CollectionShareElement(collection, collection.permalink))
                }
            }.show(fragment.childFragmentManager, ShareBottomSheetFragment::class.java.simpleName)
        }
        // False is returned on every path, so the toolbar reports the tap as not consumed.
        return false
    }
}
