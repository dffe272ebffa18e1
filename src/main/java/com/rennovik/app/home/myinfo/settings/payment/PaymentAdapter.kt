/*
 * PaymentAdapter shows the user's payment methods as a list of card rows, one PaymentItem per row.
 * The items and the click listener come in through the constructor and are held by the base list
 * adapter. Each bind fills the name, default badge, marker icon, last digits and issuer logo from
 * the item. The logo comes from one of two code tables, chosen by paymentType. makeDefault and
 * findItem both work on the same item list and match by non-empty id.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click3.MultiClickListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennovik.app.R
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
import app.databinding.TripleIconBinding
import com.rennovik.app.GlideApp
import paymentcard.CardClickListeners
import paymentcard.PaymentCardViewHolder

class PaymentAdapter(list : ArrayList<PaymentItem>?, listener: ItemActionListener?) : BaseListAdapter2<RecyclerView.ViewHolder, PaymentItem>() {

    /**
     * Items and listener are set before any bind, and onBindViewHolder reads this listener for
     * every row.
     */
    init {
        this.addItems(list)
        this.listener = listener
    }


    /**
     * There is one view type, so every holder is a PaymentCardViewHolder, and the cast in
     * onBindViewHolder depends on that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentCardViewHolder(TripleIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentCardViewHolder).apply {
            // The item may be null, so each field below uses a null-tolerant read.
            val item: PaymentItem? = getItem(position)
            val listener: ItemActionListener? = this@PaymentAdapter.listener
            with(binding) {

                thirdText.text = item?.corpName

                // The badge shows only when isDefault is exactly true, so a null flag hides it.
                firstText.visibility = if(item?.isDefault == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // A null name becomes an empty string, so the marker check is false and the icon
                // is hidden.
                val name = item?.corpName ?: ""
                if(name.contains("문화")) {
                    secondIcon.visibility = View.VISIBLE
                    secondIcon.setOnClickListener(CardClickListeners.noOp)
                } else {
                    secondIcon.visibility = View.GONE
                }

                // A new listener is built on every bind, so a recycled view always reports the
                // item it currently shows.
                thirdIcon.setOnClickListener(MultiClickListener(listener, item))
                secondText.apply {
                    text = secondText.context.getString(R.string.card_last_digits, item?.lastFourDigits)
                }
                // Card issuer code to its logo
                val cardID = if(item?.paymentType == "CARD") {
                    // Code 12 is split by name: with the marker string it gets mnuri_card, and
                    // without it gets nonghyup_bank, the same logo as code 20.
                    when(item.corpCode) {
                        1 -> R.drawable.bc_card
                        2 -> R.drawable.kookmin_card
                        3 -> R.drawable.keb_card
                        4 -> R.drawable.samsung_card
                        6 -> R.drawable.shinhan_card
                        7 -> R.drawable.hyundai_card
                        8 -> R.drawable.lotte_card
                        11 -> R.drawable.citi_card
                        12 -> if(item.corpName?.contains("문화") == true) {
                            R.drawable.mnuri_card
                        } else {
                            R.drawable.nonghyup_bank
                        }
                        13 -> R.drawable.shinhyup
                        15 -> R.drawable.woori_card
                        16 -> R.drawable.hana_card
                        20 -> R.drawable.nonghyup_bank
                        21 -> R.drawable.gwangju_bank
                        22 -> R.drawable.jeonbuk_bank
                        23 -> R.drawable.jeju_bank
                        25 -> R.drawable.visa_card
                        26 -> R.drawable.master_card
                        27 -> R.drawable.diners_card
                        28 -> R.drawable.american_express
                        29 -> R.drawable.jcb_card
                        else -> R.drawable.default_card
                    }
                } else {
                    R.drawable.default_card
                }

                // Bank code to its logo; other payment types keep the card logo
                val resID = if(item?.paymentType == "BANK_ACCOUNT") {
                    // Bank codes are a separate numbering from card codes. For example, 11 is
                    // citi_card for a CARD but nonghyup_bank for a BANK_ACCOUNT, and codes 5 and
                    // 81 share hana_bank.
                    when(item.corpCode) {
                        2 -> R.drawable.kdb_capital_bank
                        3 -> R.drawable.ibk_bank
                        4 -> R.drawable.kookmin_bank
                        5,81 -> R.drawable.hana_bank
                        9 -> R.drawable.yuanta
                        11 -> R.drawable.nonghyup_bank
                        20 -> R.drawable.woori_bank
                        23 -> R.drawable.sc_cheil_bank
                        24 -> R.drawable.sansung_stock
                        27 -> R.drawable.citi_bank
                        31 -> R.drawable.daegu_bank
                        32 -> R.drawable.busan_bank
                        34 -> R.drawable.gwangju_bank
                        35 -> R.drawable.jeju_bank
                        39 -> R.drawable.kn_bank
                        45 -> R.drawable.kfcc
                        48 -> R.drawable.shinhyup
                        71 -> R.drawable.epost
                        88 -> R.drawable.shinhan_bank
                        else -> R.drawable.default_card
                    }
                } else {
                    // For example, a CARD with code 4 ends as samsung_card, while a null item or
                    // any other paymentType ends as default_card.
                    cardID
                }

                // RoundedCorners takes its radius in pixels, so the corner stays 4px whatever the
                // screen density.
                GlideApp.with(firstIcon.context).asDrawable().load(resID).apply(RequestOptions().transform(RoundedCorners(4))).into(firstIcon)
            }
        }
    }

    /**
     * Marks the item with this id as the default one and clears the flag on the others.
     */
    fun makeDefault(id: String?) {
        // A null or empty id matches no item, so the call only clears every existing default flag.
        getItems().forEach(MakeDefaultAction(id, this))
    }

    fun findItem(id:String?) : PaymentItem? {
        // A null or empty id returns null, and with duplicate ids the first item in list order
        // wins.
        return this.getItems().asSequence().filter{ id?.isNotEmpty() == true && id == it.id }.firstOrNull()
    }

}
