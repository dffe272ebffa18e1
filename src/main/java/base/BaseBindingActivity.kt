/*
 * Activity base that creates its Hilt activity component on first use and supplies the Hilt view
 * model factory. It also builds a confirm dialog with the shared confirm and cancel labels.
 */
package base

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.induce.ConfirmDialogBuilder
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.R
import com.rennovik.app.core.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Activity whose view models come from the graph, with a confirm dialog for destructive actions.
 */
abstract class BaseBindingActivity<T : ViewDataBinding>(layoutId: Int) : BaseActivity<T>(layoutId),
    GeneratedComponentManager<Any> {

    /**
     * Kotlin's default lazy is synchronized, so concurrent calls still create only one manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun showConfirmDialog(message: String, listener: DialogInterface.OnClickListener) {
        // The title is null, the message and listener are passed through, and the remaining
        // arguments stay null.
        ConfirmDialogBuilder(this, null, message, getString(R.string.confirm), getString(R.string.cancel), listener, null, null, null, null, null, null)
    }
}
