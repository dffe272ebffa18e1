/*
 * PaymentAddAccountActivity hosts a two-step add-account flow inside lay_form. setUpUI puts step 1
 * in place and sets a back handler that removes step 2 and shows step 1 again, or closes the
 * screen. AddAccountContract lets a caller start the screen with an optional PaymentItem and read
 * a PaymentItem back. Both directions use the same extra key.
 */
package com.rennovik.app.home.myinfo.settings.payment

import app.databinding.ContainerBinding5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.base.CloseBackCallback
import app.callback.PaymentAddAccountActivityBase
import com.rennovik.app.R
import com.rennovik.app.core.network.models.PaymentItem

class PaymentAddAccountActivity : PaymentAddAccountActivityBase<ContainerBinding5>(R.layout.activity_payment_add_account) {

    /**
     * The result intent must carry the item under the same extra key and finish with RESULT_OK, or
     * the caller receives null.
     */
    class AddAccountContract : ActivityResultContract<PaymentItem?, PaymentItem?>() {
        override fun createIntent(context: Context, input: PaymentItem?): Intent {
            return Intent(context, PaymentAddAccountActivity::class.java).apply {
                putExtra("ExtraParameterPaymentItem", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): PaymentItem? {
            // A cancelled result and a missing intent both map to null, so the caller cannot tell
            // them apart.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // S_V2 is API 32, so the typed getter runs on API 33 and up. Older versions use
                // the untyped getter with a safe cast, where a wrong type yields null instead of
                // throwing.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableExtra("ExtraParameterPaymentItem", PaymentItem::class.java)
                } else {
                    val obj: Parcelable? = intent.getParcelableExtra("ExtraParameterPaymentItem")
                    obj as? PaymentItem
                }
            } else {
                null
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_add_account)
    }

    override fun setUpUI() {
        supportFragmentManager.beginTransaction().apply {
            // Both fragments are found by class simple-name tags. Step 2 must be added with its
            // own simple name as the tag, and step 1 must stay in the manager, hidden, for back
            // navigation to work.
            replace(R.id.lay_form, AddAccountStep1Fragment(), AddAccountStep1Fragment::class.java.simpleName)
            commit()
        }

        // Back from step 2 returns to step 1; otherwise the screen closes
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            with(supportFragmentManager) {
                val firstFragment: Fragment? = findFragmentByTag(AddAccountStep1Fragment::class.java.simpleName)
                val secondFragment: Fragment? = findFragmentByTag(AddAccountStep2Fragment::class.java.simpleName)
                // Both tags must be present. With only step 1 showing, back closes the screen.
                if(firstFragment != null && secondFragment != null) {
                    beginTransaction().apply {
                        remove(secondFragment)
                        show(firstFragment)
                        commit()
                    }
                } else {
                    // Finishing without setResult leaves RESULT_CANCELED, so
                    // AddAccountContract.parseResult returns null.
                    this@PaymentAddAccountActivity.finish()
                }
            }
        })
    }
}
