package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.core.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import generated.ComponentSupplier

/**
 * Fragment base whose view models come from the activity's Hilt graph. BaseFragment runs setUpData
 * and getDataFromNetwork; setupUi runs once the binding exists.
 */
abstract class TumblbugBaseFragment<T : ViewDataBinding>(layoutId: Int) : BaseFragment<T>(layoutId), ComponentSupplier<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun setupUi() {}

    override fun initViews() {
        setupUi()
    }
}
