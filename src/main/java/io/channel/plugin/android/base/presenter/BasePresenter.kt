/*
 * Binders with no action accumulate in a list, while binders with an action are kept in a map
 * keyed by that action. unbindAll and release unbind and clear both kinds.
 */
package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderHolder
import io.channel.plugin.android.base.contract.BasePresenterContract

/**
 * Keeps a presenter's requests and store bindings. A binder under an action replaces the one
 * bound under it before.
 */
abstract class BasePresenter : BasePresenterContract, BinderHolder {
    private val actionBinders = mutableMapOf<BindAction, Binder>()
    private val binders = mutableListOf<Binder>()

    override fun addBinder(action: BindAction?, binder: Binder) {
        if (action == null) {
            binders.add(binder)
        } else {
            // put returns the binder previously stored under the action. That binder is unbound
            // only if it is a different object, so adding the same binder twice leaves it bound.
            actionBinders.put(action, binder)?.takeIf { it !== binder }?.unbind()
        }
    }

    /**
     * The result is false when no binder is stored under the action.
     */
    fun isRunning(action: BindAction): Boolean = actionBinders[action]?.isRunning == true

    fun unbind(action: BindAction) {
        // An action with no binder is ignored.
        actionBinders.remove(action)?.unbind()
    }

    fun unbindAll() {
        actionBinders.values.forEach { it.unbind() }
        actionBinders.clear()
        binders.forEach { it.unbind() }
        binders.clear()
    }

    override fun release() {
        unbindAll()
    }
}
