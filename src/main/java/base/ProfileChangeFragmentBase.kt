package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.core.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Fragment of a profile-change screen: its component comes from the hosting activity's, and its
 * view models from the graph. release runs when the view goes.
 */
abstract class ProfileChangeFragmentBase<T : ViewDataBinding>(layoutId: Int) : BaseFragment<T>(layoutId),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun release() {}

    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }
}
