/*
 * Predicate for any() that flags a duplicate: it is true only when the item's url is non-null and
 * exactly equals the given string.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.website

import com.rennovik.app.core.network.models.WebsiteItem

class WebsiteUrlMatcher(private val newWebsiteStr: String?) : (WebsiteItem) -> Boolean {
    override fun invoke(websiteItem: WebsiteItem): Boolean {
        return websiteItem.url != null && websiteItem.url == newWebsiteStr
    }
}
