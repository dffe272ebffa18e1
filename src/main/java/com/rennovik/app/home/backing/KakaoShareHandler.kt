/*
 * Shares a link to Kakao. It builds a feed template whose title, image and description come from
 * the fragment's shareData, with the link on both the content and a detail button. If the Kakao
 * app can take the link, the template goes through LinkClient and KakaoLinkCallback. Otherwise the
 * URL goes to the web sharer in a browser tab.
 */
package com.rennovik.app.home.backing

import android.content.ActivityNotFoundException
import android.net.Uri
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.rennovik.app.R

class KakaoShareHandler(private val fragment: BackingCompleteShareManagerFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        // The title is formatted from a string resource using the project title and the backing
        // number; a missing title becomes an empty string.
        val feedTemplate = FeedTemplate(
            content = Content(
                title = fragment.shareData?.projectTitle.orEmpty().let {
                    (fragment.getString(R.string.share_backing_complete_kakao_message, it, fragment.shareData?.backingNumber))
                },
                imageUrl = fragment.shareData?.imageUrl.orEmpty(),
                link = Link(url, url),
                description = fragment.shareData?.description.orEmpty()
            ),
            buttons = listOf(
                Button(
                    title = fragment.getString(R.string.view_detail),
                    link = Link(url, url),
                )
            )
        )

        if (LinkClient.instance.isKakaoLinkAvailable(fragment.requireContext())) {
            LinkClient.instance.defaultTemplate(fragment.requireContext(), feedTemplate, callback = KakaoLinkCallback(fragment))
        } else {
            // Kakao app not available: share the url through the web sharer in a browser tab
            val sharerUrl: Uri = WebSharerClient.instance.scrapTemplateUri(url)

            try {
                // If no default custom tabs browser is supported, a second attempt uses any
                // browser. If no browser can open the URL at all, nothing happens.
                KakaoCustomTabsClient.openWithDefault(fragment.requireContext(), sharerUrl)
            } catch (e: UnsupportedOperationException) {
                try {
                    KakaoCustomTabsClient.open(fragment.requireContext(), sharerUrl)
                } catch (e: ActivityNotFoundException) {
                    // no action
                }
            }
        }
    }
}
