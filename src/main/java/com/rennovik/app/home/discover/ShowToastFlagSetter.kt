/*
 * Sets the fragment's needsRefresh flag to true when invoked.
 */
package com.rennovik.app.home.discover

internal class ShowToastFlagSetter(private val fragment: SearchResultFragment) : Function0<Unit> {


   override fun invoke() {
      fragment.needsRefresh = true
   }
}
