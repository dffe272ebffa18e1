/*
 * setContacts rebuilds the card from scratch. It hides the more button, removes the old rows and
 * adds one text row per contact in list order, each showing the contact's title. The handlers
 * passed in receive a phone number or a messenger name; this view does none of the calling,
 * copying or connecting itself.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact
import com.dordavel.channel.plugin.android.databinding.ChViewIntegratedMessengerCardBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

/**
 * Other ways to reach the channel: a phone number (tap calls, long tap copies) and outside
 * messengers (tap connects).
 */
class IntegratedMessengersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewIntegratedMessengerCardBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() = ChViewIntegratedMessengerCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContacts(
        contacts: List<Contact>,
        onCopy: (String) -> Unit,
        onCall: (String) -> Unit,
        onConnect: (String) -> Unit,
    ) {
        binding.chButtonIntegratedMessengersMore.visibility = GONE
        // Clearing first means repeated calls replace the rows instead of appending to them.
        binding.chLayoutIntegratedMessengersContainer.removeAllViews()
        contacts.forEach { contact ->
            binding.chLayoutIntegratedMessengersContainer.addView(ChTextView(context).apply {
                text = contact.title
                // A contact that is neither a phone contact nor an app messenger still gets a row,
                // but it has no click handling.
                when (contact) {
                    is PhoneContact -> {
                        setOnClickListener { onCall(contact.phoneNumber) }
                        // Returning true consumes the long tap, so no click follows it.
                        setOnLongClickListener { onCopy(contact.phoneNumber); true }
                    }
                    is AppMessenger -> setOnClickListener { contact.name?.let(onConnect) }
                }
            })
        }
    }
}
