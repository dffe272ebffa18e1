/*
 * A contact entry known only by a phone number, which also serves as its title.
 */
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model

import com.dordavel.channel.plugin.android.model.entity.Contact

class PhoneContact(val phoneNumber: String) : Contact {
    override val title: String
        get() = phoneNumber
}
