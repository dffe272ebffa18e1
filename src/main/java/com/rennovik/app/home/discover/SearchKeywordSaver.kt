/*
 * Inserts the fragment's current keyword into the database through its DAO, stamped with
 * System.currentTimeMillis().
 */
package com.rennovik.app.home.discover

import app.category.SearchKeyword
import kotlinx.coroutines.CoroutineScope

internal class SearchKeywordSaver(private val fragment: SearchResultFragment) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(coroutineScope: CoroutineScope) {
      val searchKeyword = SearchKeyword(fragment.currentKeyword, System.currentTimeMillis())
      fragment.databaseDao.insert(searchKeyword)
   }
}
