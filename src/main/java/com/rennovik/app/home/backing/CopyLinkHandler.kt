/*
 * Copies a generated link to the clipboard and confirms with a toast. Its (String) -> Unit shape
 * matches the callback parameter of createBranchLink.
 */
package com.rennovik.app.home.backing

import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.R
import app.deeplink.copyToClipboard

class CopyLinkHandler(val fragment: BackingCompleteShareManagerFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        copyToClipboard(url, fragment.requireContext())
        fragment.requireContext().showToastResource(R.string.toast_msg_link_copied)
    }
}
