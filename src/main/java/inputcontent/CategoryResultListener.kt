package inputcontent

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.rennovik.app.home.discover.DiscoverDetailFragment
import com.rennovik.app.home.discover.scrollToSimilarItem
import kotlinx.coroutines.launch

/**
 * Back from a project: reloads the list when its like sheet was shown, otherwise opens the
 * similar projects under the project that was opened.
 */
class CategoryResultListener(private val fragment: DiscoverDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean("result_key_lover_fragment_shown")) {
            fragment.projectAdapter?.refresh()
        } else {
            fragment.lifecycleScope.launch { fragment.scrollToSimilarItem() }
        }
    }
}
