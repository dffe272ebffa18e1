/*
 * Pushes each PagingData emission into the fragment's search adapter; if searchAdapter is null,
 * the data is dropped.
 */
package com.rennovik.app.home.discover

import androidx.paging.PagingData
import com.rennovik.app.core.network.models.ProjectContentsElement

internal class NetworkDataSubmitter(private val fragment: SearchResultFragment) : suspend (PagingData<ProjectContentsElement>) -> Unit {

   override suspend fun invoke(it: PagingData<ProjectContentsElement>) {

      fragment.searchAdapter?.submitData(it)


   }

}
