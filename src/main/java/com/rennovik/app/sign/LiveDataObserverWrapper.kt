/*
 * Adapts a callback into a LiveData Observer that forwards each value; equality and hashing follow
 * the wrapped function, so wrappers of one function instance are equal.
 */
package com.rennovik.app.sign

import androidx.lifecycle.Observer

class LiveDataObserverWrapper(
    private val callbackFunction: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callbackFunction(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return if (other is LiveDataObserverWrapper) callbackFunction == other.callbackFunction
        else super.equals(other)
    }

    override fun hashCode(): Int = callbackFunction.hashCode()
}
