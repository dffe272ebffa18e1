/*
 * Binds the reward selection sheet and handles its three clicks: the select layout and the root
 * layout both call the fragment's onDone, while the title text runs the add-to-cart flow. The
 * add-to-cart branch reads the reward adapter's selected item and the detail adapter's option
 * rows. It sends signed-out users to SignInActivity and stops when the project permalink is unset
 * or a required option is unchosen. Otherwise it either posts a fixed cart request for item id "0"
 * or merges the item into the view model's optionLevel3 list. It ends by logging an analytics
 * event, showing the cart, writing a message to the view model and dismissing the fragment. Bit 2
 * of mDirtyFlags asks for the single listener pass and bit 1 marks a fragment change, both under
 * the instance lock.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getSavedToken
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.core.network.models.ProjectWarrantyElement
import com.rennovik.app.core.network.request.CartRequest
import com.rennovik.app.core.network.request.PaymentRequest
import com.rennovik.app.core.network.request.RewardItem
import com.rennovik.app.project.option.RewardSelectFragment
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import java.util.Locale

/**
 * os slots 1 to 5 feed the base class's views, with slots 3 to 5 placed by sViewsWithIds. Slot 0
 * is the root layout, which is kept in rootLayout.
 */
open class RewardSelectBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    RewardSelectBinding(component, view, 0, os[1] as FrameLayout, os[5] as FrameLayout, os[4] as RecyclerView, os[2] as TextView, os[3] as ImageView), ClickHandler.Listener {

    val rootLayout: ConstraintLayout
    val rewardClickListener: View.OnClickListener
    val closeClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener
    var mDirtyFlags: Long

    /**
     * mapBindings fills a 6-element array with no included layouts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    init {
        // All bits are set during setup, and invalidateAll narrows this to 2.
        mDirtyFlags = -1L
        laySelect.tag = null
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        titleText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each number selects a branch in _internalCallbackOnClick.
        rewardClickListener = ClickHandler(this, 3)
        closeClickListener = ClickHandler(this, 1)
        backClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    @Suppress("LocalVariableName")
    public override fun executeBindings() {
        var mDirtyFlags_1: Long
        synchronized(this) {
            mDirtyFlags_1 = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The listeners are attached only on the full pass, with plain setOnClickListener rather
        // than a debounced listener.
        if (mDirtyFlags_1 and 2L != 0L) {
            laySelect.setOnClickListener(backClickListener)
            rootLayout.setOnClickListener(closeClickListener)
            titleText.setOnClickListener(rewardClickListener)
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // 9 is the fragment variable id. Any other id returns false.
        if (9 == i) {
            setFragment(obj as RewardSelectFragment?)
            return true
        }
        return false
    }

    override fun setFragment(fragment: RewardSelectFragment?) {
        this.fragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(9)
        requestRebind()
    }

    final override fun _internalCallbackOnClick(id: Int, v: View?) {
        when (id) {
            // Clicks on the root layout and on the select layout both end in onDone.
            1 -> fragment?.let { it?.onDone() }
            2 -> fragment?.let { it?.onDone() }
            3 -> fragment?.let { frag ->
                val adapter = frag.rewardAdapter
                // The selected item is the first element whose id equals the adapter's selectedId.
                // It is null when nothing matches or the adapter is null.
                val item = (adapter?.items as ArrayList<ProjectOptionElement>?)?.firstOrNull { it.id == adapter?.selectedId }
                val context = frag.requireActivity()
                val savedToken = context.getSavedToken()
                // Any non-empty saved token counts as signed in. A null or empty token sends the
                // user to SignInActivity from the else branch.
                if (savedToken.isNullOrEmpty().not()) {
                    val contents = frag.viewModel.contentsState.value
                    // Without a project permalink the user sees the select-reward error, and
                    // nothing is added.
                    if (contents?.permalink == null) {
                        frag.requireContext().showToast(frag.getString(R.string.error_select_reward))
                        return
                    }
                    // Only items with a non-empty uuid are checked for unchosen options. Detail
                    // rows whose optionType is 0 or null never block.
                    if (item?.uuid?.isNullOrEmpty()?.not() ?: false) {
                        val detailAdapter = frag.rewardAdapter?.detailAdapter
                        val select = (detailAdapter?.items as ArrayList<ProjectWarrantyElement>?)?.filter { (it?.optionType ?: 0) != 0 }
                        // an option that still needs a choice blocks adding to the cart
                        val selects = select?.firstOrNull {
                            it?.select.isNullOrEmpty()
                        }
                        // On a blocking row, restoreSelection is set, every row is refreshed and
                        // the list scrolls to frag.selectedPosition. The flow then stops without
                        // adding anything.
                        if (selects != null) {
                            @Suppress("NAME_SHADOWING")
                            val detailAdapter = frag.rewardAdapter?.detailAdapter
                            detailAdapter?.restoreSelection = true
                            detailAdapter?.elements = detailAdapter?.items as ArrayList<ProjectWarrantyElement>?
                            detailAdapter?.notifyItemRangeChanged(0, detailAdapter.itemCount)
                            val selectedPosition = frag.selectedPosition
                            selectedPosition?.let { data ->
                                val binding = frag.binding as RewardSelectBinding
                                binding.recyclerView.smoothScrollToPosition(data)
                            }
                            return
                        }
                    }
                    // The PaymentRequest is created once and reused. Its permalink is refreshed on
                    // every click that gets this far, even if item turns out to be null.
                    if (frag.paymentRequest == null) {
                        frag.paymentRequest = PaymentRequest(null, null, null, null, false)
                    }
                    val paymentRequest = frag.paymentRequest
                    paymentRequest?.projectPermalink = frag.viewModel.contentsState.value?.permalink
                    if (item == null) return
                    if (item != null) {
                        // Item id "0" bypasses optionLevel3. A one-line cart with the item's
                        // selectedRewardCount is posted at once, with money fixed at 1000 and
                        // extraMoney at 0, so a count of 3 still sends money 1000.
                        if (item.id == "0") {
                            val items = ArrayList<RewardItem>()
                            items.add(RewardItem(null, "0", item.selectedRewardCount))
                            frag.viewModel.apply {
                                val cartRequest = CartRequest(null, null, null, items).apply {
                                    money = 1000L
                                    extraMoney = 0L
                                    projectUUID = frag.viewModel.contentsState.value?.uuid
                                }
                                AnalyticsEvents.trackPledgeCheckout(frag.requireContext(), frag.viewModel.contentsState.value, 1000L, "0", 1, 0)
                                postWarranty(cartRequest)
                            }
                            return
                        }
                        // The first item added creates the list. It holds a copy of the item that
                        // carries every detail row, not only the chosen ones.
                        if (frag.viewModel.optionLevel3.value == null) {
                            frag.viewModel.apply {
                                optionLevel3.value = ArrayList()
                                optionLevel3.value?.add(0, item.copy().apply { items = frag.rewardAdapter?.detailAdapter?.items as ArrayList<ProjectWarrantyElement> })
                            }
                        } else {
                            // Only rows with a non-empty select count as the current choice.
                            val items = (frag.rewardAdapter?.detailAdapter?.items as ArrayList<ProjectWarrantyElement>?)?.filter { it?.select?.isNullOrEmpty()?.not() ?: false }
                            var found = false
                            val iterator = frag.viewModel.optionLevel3.value
                            if (iterator != null) {
                                for (del in iterator) {
                                    val delItems = del?.items
                                    // A match needs the same uuid and a stored items list that
                                    // contains every chosen row. For example, stored rows [A, B]
                                    // with chosen [A] match and raise the count from 1 to 2, and
                                    // when no rows are chosen the empty list matches any entry
                                    // with the same uuid.
                                    if (del?.uuid == item.uuid && items != null && delItems?.containsAll(items) ?: false) {
                                        del?.selectedRewardCount = (del?.selectedRewardCount ?: 0) + 1
                                        found = true
                                        break
                                    }
                                }
                            }
                            // Without a match, a new copy is inserted at index 0, so the newest
                            // entries come first.
                            if (!found) {
                                frag.viewModel.apply {
                                    optionLevel3.value?.add(0, item.copy().apply { this.items = frag.rewardAdapter?.detailAdapter?.items as ArrayList<ProjectWarrantyElement> })
                                }
                            }
                        }
                    }
                    val props = AnalyticsEvents.createBaseProperties("Pledge")
                    props.put("project_id", frag.viewModel.contentsState.value?.permalink ?: "")
                    props.put("project_uuid", frag.viewModel.contentsState.value?.uuid ?: "")
                    // A missing or empty uuid is reported as reward id "0".
                    props.put("reward_id", if (item?.uuid.isNullOrEmpty()) "0" else item?.uuid)
                    var rewardName: String? = item?.title
                    // For EXTRA items the name comes from the first sub-item. first() throws on an
                    // empty list, and that case leaves the name null.
                    if (item?.type == "EXTRA") {
                        rewardName =
                            try {
                                item?.items?.first()?.title
                            } catch (e: Exception) {
                                null
                            }
                    }
                    props.put("reward_name", rewardName)
                    props.put("screen_section", "ProjectDetail")
                    // Anything that is not REGULAR is reported as "extra".
                    props.put("reward_type", if (item?.type == "REGULAR") "REGULAR".lowercase(Locale.ROOT) else "EXTRA".lowercase(Locale.ROOT))
                    AnalyticsEvents.trackEvent("Added Reward To Cart", props, null)
                    // The order is showCart, then the message, then dismiss. The message is the
                    // simple class name of RewardSelectFragment.
                    frag.showCart()
                    frag.viewModel.message.value = RewardSelectFragment::class.java.simpleName
                    frag.dismiss()
                } else {
                    frag.startActivity(Intent(frag.requireActivity(), SignInActivity::class.java))
                }
            }
        }
    }

    companion object {
        /**
         * These three ids map to slots 3, 4 and 5. They are the views passed to the base class.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.v_down, 3)
            put(R.id.rv_gift, 4)
            put(R.id.lay_select, 5)
        }
    }
}
