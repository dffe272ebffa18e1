package com.rennovik.app.home.discover

import androidx.paging.PagingData

internal class NetworkDataSubmitter(private val fragment: SearchResultFragment) : suspend (PagingData<Any>) -> Unit {

   override suspend fun invoke(it: PagingData<Any>) {

      // If the adapter is null, the page data is dropped.
      fragment.searchAdapter?.submitData(it)


   }

}
