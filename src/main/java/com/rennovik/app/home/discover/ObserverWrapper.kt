/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash follow the wrapped function,
 * so two wrappers around the same function count as the same observer.
 */
package com.rennovik.app.home.discover

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
   
   override fun getFunctionDelegate(): Function<*> {
      return (function as Function<*>)
   }

   
   override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate()
   }

   override fun hashCode(): Int {
      return function.hashCode()
   }

   
   override fun onChanged(t: T) {
      function(t)
   }
}
