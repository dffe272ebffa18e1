/*
 * Shows the user's delivery addresses as a paged list, with a bottom sheet of actions for each
 * row. Paging data flows from the view model into AddressAdapter through getDataFromNetwork.
 * restoreState must create the adapter before initListeners, the launcher callback or the
 * observers use it. Edits returned by the pick launcher patch the loaded rows in place.
 * Default-address results rewrite the flags of every loaded row, while delete results reload the
 * whole list. PagingHelper handles swipe refresh and the empty-state view.
 */
package com.rennovik.app.home.myinfo.settings.address

import app.databinding.AddressListBindingBase

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CommentOptionClickListener
import app.ui.wiring.AddressActionClickListener
import app.ui.wiring.HiltAddressActivity
import app.ui.wiring.MenuItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.AddressItem
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.AddressAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.utils.PagingHelper
import inputcontent.RefreshListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddressActivity : HiltAddressActivity<AddressListBindingBase>(R.layout.activity_address) {
    val viewModel: AddressViewModel by viewModels()
    /**
     * Lazy, so the helper is first created when initListeners calls setup on it.
     */
    private val loadStateHelper by lazy { PagingHelper<AddressItem>() }

    /**
     * Assigned in restoreState. Any read before that throws UninitializedPropertyAccessException,
     * so restoreState has to run before initListeners, setUpObserver results or launcher results
     * arrive.
     */
    lateinit var addressAdapter: AddressAdapter

    // Launcher: sub-activity returns the updated AddressItem (or null)
    val addressPickLauncher: ActivityResultLauncher<AddressItem?> =
        registerForActivityResult(AddressPickActivity.AddressPickContract()) { updated ->
            updated ?: return@registerForActivityResult
            // Stays false when no loaded row has the returned id, for example after adding a new
            // address. In that case the list is reloaded instead of patched.
            var found = false
            // Items are edited in place, not replaced. The scan covers every loaded row, so any
            // other row marked default has its default flag cleared.
            for (i in 0 until addressAdapter.itemCount) {
                // peek reads an already loaded item without making the pager fetch more. It can
                // return null, so every write below is null-safe.
                val item = addressAdapter.peek(i)
                if (item?.id == updated.id) {
                    found = true
                    item?.commonAddress = updated.commonAddress
                    item?.streetAddress = updated.streetAddress
                    item?.areaCodeAddress = updated.areaCodeAddress
                    item?.detailAddress = updated.detailAddress
                    item?.zipcode = updated.zipcode
                    item?.recipientName = updated.recipientName
                    item?.recipientPhoneNo = updated.recipientPhoneNo
                    item?.isDefault = updated.isDefault
                    addressAdapter.notifyItemChanged(i)
                    continue
                } else if (updated.isDefault == true && item?.isDefault == true) {
                    item.isDefault = false
                    addressAdapter.notifyItemChanged(i)
                }
            }
            if (!found) {
                // refresh reloads from the start, so a new or unloaded address shows up in its
                // server-side position.
                addressAdapter.refresh()
            }
        }

    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            // collectLatest cancels a submitData that is still pending when a newer PagingData is
            // emitted, so only the latest list is shown.
            viewModel.addresses.collectLatest { pagingData ->
                addressAdapter.submitData(pagingData)
            }
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_delivery_address)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.address, menu)
        // The listener receives this activity. The add menu item may be missing from the inflated
        // menu, so the lookup is null-safe.
        menu.findItem(R.id.menu_add)?.setOnMenuItemClickListener(
            MenuItemClickListener(this)
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun restoreState(saved: Bundle?) {
        addressAdapter = AddressAdapter(object : BaseListAdapter2.ItemActionListener {
            override fun onCountChanged(type: String?, count: Int) {

            }

            override fun onPositionSelected(position: Int) {
                // The item can be null if the position is not loaded. The message and listeners
                // below then receive nulls.
                val item = addressAdapter.peek(position)
                val bottomSheet = layoutInflater.inflate(R.layout.dialog_bottom_address, null)
                val dialog = BottomSheetDialog(this@AddressActivity, R.style.BottomSheetDialogTheme)
                dialog.setContentView(bottomSheet)
                // The delete confirmation text is built from the row's recipient, zipcode and
                // street, and is handed to the delete listener.
                val msg = getString(R.string.address_delete_msg, item?.recipientName, item?.zipcode, item?.streetAddress)

                val setBaseAddress = bottomSheet.findViewById<View>(R.id.lay_set_base) as LinearLayout
                val deleteAddress = bottomSheet.findViewById<View>(R.id.lay_delete) as LinearLayout
                val editAddress = bottomSheet.findViewById<View>(R.id.lay_edit) as LinearLayout
                // The set-default action is shown only when isDefault is exactly false. A true or
                // null value hides it.
                setBaseAddress.visibility = if (item?.isDefault == false) View.VISIBLE else View.GONE
                // The set-default and edit listeners are the same class, told apart only by the
                // order of their constructor arguments.
                setBaseAddress.setOnClickListener(
                    AddressActionClickListener(this@AddressActivity, item, dialog)
                )
                editAddress.setOnClickListener(
                    AddressActionClickListener(dialog, this@AddressActivity, item)
                )
                deleteAddress.setOnClickListener(
                    CommentOptionClickListener(dialog, this@AddressActivity, msg,item)
                )
                dialog.show()
            }
            override fun onStateChanged(action: Int, rta: String) {}
            override fun onProjectClicked(item: ProjectContentsElement, isBunnyMark: Boolean) {}
            override fun onProjectLiked(item: ProjectContentsElement, isBunnyMark: Boolean) {}
            override fun onShareLink(str: String) {}
            override fun onCopyLink(str: String) {}
            override fun onToggleChanged(type: String?, isChecked: Boolean) {}
            override fun onSaveState(outState: Bundle) {}
        })
    }

    override fun setUpObserver() {
        viewModel.defaultAddressResult.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.LOADING -> showProgress()
                NetworkResponse.Status.SUCCESS -> {
                    hideProgress()
                    showToastResource(R.string.success_msg_set_default_address)
                    // The success message carries the id of the new default address, which is
                    // compared with each row's id.
                    val addressId = response.message
                    for (i in 0 until this@AddressActivity.addressAdapter.itemCount) {
                        val item = this@AddressActivity.addressAdapter.peek(i)
                        // Every loaded row is cleared first and then only the matching one is set.
                        // If id 5 comes back but that row isn't loaded, no loaded row stays marked
                        // default.
                        item?.isDefault = false
                        if (item?.id == addressId) {
                            item?.isDefault = true
                        }

                    }
                    // Any row may have changed, so the whole adapter is redrawn rather than single
                    // positions.
                    this@AddressActivity.addressAdapter.notifyDataSetChanged()


                }
                NetworkResponse.Status.ERROR -> {
                    hideProgress()
                }
            }

        }

          viewModel.addressResult.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.LOADING -> showProgress()
                NetworkResponse.Status.SUCCESS -> {
                    hideProgress()
                    showToastResource(R.string.success_msg_delete_address)
                    // The deleted row is not removed locally. The list reloads from the pager.
                    this@AddressActivity.addressAdapter.refresh()
                }
                NetworkResponse.Status.ERROR -> {
                    hideProgress()
                }
            }

        }


    }

    override fun initListeners() {
        val rv = binding.rvAddress
        rv.layoutManager = LinearLayoutManager(this)
        loadStateHelper.setup(
            recyclerView = rv,
            adapter = addressAdapter as PagingDataAdapter<AddressItem, RecyclerView.ViewHolder>,
            emptyData = EmptyData(imageResId = R.drawable.icon_error_gray, title = RennovikApplication.appContext?.getString(R.string.empty_address_msg)),
            refreshLayout = binding.laySwipeRefresh,
            0,
        )
        // With no animator, rows updated through notifyItemChanged redraw at once instead of
        // cross-fading.
        rv.itemAnimator = null
        binding.laySwipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

}
