/*
 * Lets the user edit the list of profile websites. The list arrives as a parcelable extra on the
 * host activity's intent, is shown through WebsiteAddAdapter, and goes back to that activity as
 * the result when back is pressed. Adding an entry first rejects exact duplicates, then inserts
 * the item locally, shows progress and asks ChangeWebsiteViewModel to save it. When the save
 * result arrives, the item's id is replaced with the server id and progress is dismissed; a delete
 * result only dismisses progress. initViews must run before onClickAdd, since it creates the
 * adapter that both the add path and the back handler read.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.website

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.network.models.WebsiteItem
import com.rennovik.app.list.adapter.WebsiteAddAdapter
import app.databinding.ChangeWebsiteBinding
import app.talsatro.ChangeWebsiteItemListener
import app.talsatro.InjectedBaseFragment
import app.talsatro.WebsiteTextWatcher
import app.deeplink.ViewUtils

class ChangeWebsiteFragment : InjectedBaseFragment<ChangeWebsiteBinding>(R.layout.fragment_change_website) {
    val viewModel by viewModels<ChangeWebsiteViewModel>()
    var adapter: WebsiteAddAdapter? = null

    override fun readArguments(arguments: Bundle?) {
    }

    override fun setUpData(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        val binding = binding
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // Any exception during setup is sent to Crashlytics and skips every step after it, so a
        // failure before the adapter is assigned leaves it null and adding then changes no list.
        try {
            // Both observers are tied to viewLifecycleOwner, so they are removed when the
            // fragment's view is destroyed.
            viewModel.deleteResult.observe(viewLifecycleOwner) {
                dismissProgress()
            }
            viewModel.talsaTroResult.observe(viewLifecycleOwner) { urlPair ->
                dismissProgress()
                adapter?.run {
                    // Replace the temporary id of the saved item with the id returned by the server
                    for (i in 0 until itemCount) {
                        // urlPair.first is the id the item had when it was saved; if that was
                        // null, the first item with a null id is updated, and a null server id is
                        // written just the same.
                        if (getItem(i)?.id == urlPair.first) {
                            getItem(i)?.id = urlPair.second
                            notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
            val websites: MutableList<WebsiteItem>? =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    @Suppress("DEPRECATION")
                    requireActivity().intent.getParcelableArrayListExtra(
                        "ExtraParameterProfileWebSite"
                    )
                } else {
                    requireActivity().intent.getParcelableArrayListExtra(
                        "ExtraParameterProfileWebSite",
                        WebsiteItem::class.java
                    )
                }

            // websites is null when the extra is absent and is passed to the adapter as it is.
            adapter = WebsiteAddAdapter(data = websites, listener = ChangeWebsiteItemListener(this))
            binding.mRecyclerView.adapter = adapter
            binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
            // Focus the input and show the soft keyboard
            requireActivity().let {
                val editText = binding.mInput
                if (editText.requestFocus()) {
                    (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            binding.mInput.addTextChangedListener(WebsiteTextWatcher(this))
            onBackPressed = {
                // Return the edited website list to the calling activity
                val intent = Intent()
                intent.putExtra(
                    "ExtraParameterProfileWebSite",
                    adapter?.getItems()
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun onClickAdd() {
        val newWebsite = binding.mInput.text.toString()
        if (adapter?.getItems()?.any(WebsiteUrlMatcher(newWebsite)) == true) {
            ViewUtils.setErrorText(binding.mInputLayout, getString(R.string.website_already_added))
            return
        }
        // The new item holds only the typed text, with its other fields null, and is shown before
        // the save finishes; the talsaTroResult observer fills in its id later.
        val item = WebsiteItem(null, newWebsite, null)
        adapter?.addItem(item)
        showProgress()
        viewModel.saveWebsite(item)
        binding.mInput.setText("")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
