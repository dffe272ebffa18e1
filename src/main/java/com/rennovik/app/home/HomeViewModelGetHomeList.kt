/*
 * Posts the getHomeList() response body, which may be null, to homeListLiveData; errors propagate.
 */
package com.rennovik.app.home

internal suspend fun HomeViewModel.loadHomeList() {
    val homeListReponse = sessionStore.getHomeList()
    homeListLiveData.value = homeListReponse.body()
}
