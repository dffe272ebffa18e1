/*
 * Loads shortcuts from the session store, orders them with ShortcutOrderComparator, keeps those
 * whose display window contains the current time, and posts the result paired with the element.
 * Errors post an empty list.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import com.rennovik.app.core.network.models.HomeListElement
import app.deeplink.parseDateTime
import java.util.ArrayList
import java.util.Date

class HomeViewModelGetShortcutList1(
    private val viewModel: HomeViewModel,
    private val liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>,
    private val element: HomeListElement
) {
    suspend fun invokeSuspend() {
        try {
            // Sorting happens before filtering, so the kept shortcuts stay in sortOrder order.
            val shortcutList = viewModel.sessionStore.getShortcuts().body()
            // Keep shortcuts whose display period contains the current time; a missing date leaves that side open
            val contents = shortcutList?.sortedWith(ShortcutOrderComparator())?.filter { shortcut ->
                val currentDate = Date()
                // Each shortcut builds its own Date(), so each window is checked against the
                // moment that shortcut is filtered.
                val startDate = parseDateTime(shortcut.displayStartDate) ?: currentDate
                currentDate >= startDate && currentDate <= (parseDateTime(shortcut.displayEndDate) ?: currentDate)
            }
            // The cast succeeds only if the filtered list is an ArrayList; a failed cast falls
            // into the catch.
            liveData.postValue(Pair(element, (contents ?: ArrayList<Any>()) as ArrayList<Any>))
        } catch (e: Exception) {
            liveData.postValue(Pair(element, ArrayList()))
        }
    }
}
