/*
 * Shows a paged list of notifications for one category, feeding NotificationViewModel's
 * notifications flow into a NotificationAdapter that PagingHelper wires to the RecyclerView,
 * empty-state footer and pull-to-refresh layout. setUpData creates the adapter and observers, and
 * setUpUI attaches the adapter, so setUpData has to run first. onResume starts collecting the flow
 * only on the first resume and refreshes on later ones, unless a notification was just opened.
 * Tapping an item marks it read both locally and through the view model, logs an analytics event
 * and follows its link, while delete results flag the row and may switch the list to the empty
 * state.
 */
package com.rennovik.app.home.notification

import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import base.NotificationActionListener
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.NotificationElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.NotificationAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.PagingHelper
import app.databinding.NotificationBinding
import app.deeplink.DeepLinkHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.ui.ClickDispatcher
import java.util.Locale

class NotificationFragment : BaseFragment<NotificationBinding>(R.layout.fragment_notification) {

    private val mainViewModel by activityViewModels<MainViewModel>()
    val notificationViewModel by viewModels<NotificationViewModel>()

    /**
     * Created in setUpData; setUpUI casts it without a null check, so it must exist by then, while
     * other uses go through safe calls.
     */
    @JvmField var adapter: NotificationAdapter? = null
    /**
     * False until the first onResume completes, and decides whether onResume starts collecting or
     * only refreshes.
     */
    private var dataLoaded: Boolean = false

    // Set after opening a notification so the list is not refreshed when coming back.
    private var skipNextLoad: Boolean = false

    override fun getToolbarTitle() = getString(R.string.notification)

    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    override fun onSaveInstanceState(outState: Bundle) {
        // Stores "All" when no category is set, so a restore without arguments still gets a tab.
        outState.putString(tabKey, notificationViewModel.category ?: "All")
        super.onSaveInstanceState(outState)
    }

    private val loadStateHolder = PagingHelper<NotificationElement>()

    override fun setUpData(savedInstanceState: Bundle?) {
        // The tab from arguments wins over the saved one; if both are missing, setTab falls back
        // to "All".
        val tab = arguments?.getString("ExtraParameterTab") ?: savedInstanceState?.getString(tabKey)
        setTab(tab)

        adapter = NotificationAdapter(requireActivity()) { notification ->
            if (notification != null) {
                notification.id?.let { id ->
                    adapter?.let { adapter ->
                        try {
                            // Checks every loaded position and updates each matching id, not just
                            // the first; peek reads items without asking the pager to load more.
                            for (position in 0 until adapter.itemCount) {
                                if (adapter.peek(position)?.id == id) {
                                    adapter.peek(position)?.read = true
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        } catch (ex: IndexOutOfBoundsException) {
                            // If the list changes size during the scan, the whole list is redrawn
                            // instead of single rows.
                            adapter.notifyDataSetChanged()
                        }
                    }

                    notificationViewModel.putNotificationMarkAsRead(id)

                    // Missing fields reach analytics as empty strings.
                    val category = notification.tabType ?: ""
                    val description = notification.typeDescription ?: ""
                    val type = notification.type ?: ""

                    val props = AnalyticsEvents.rennovikCreateBaseProperties("Notification")
                    props.put("noti_id", id)
                    props.put("noti_category", category.lowercase(Locale.getDefault()))
                    props.put("noti_description", description)
                    props.put("push_type", type)
                    AnalyticsEvents.trackEvent("Clicked Notification Item", props, requireContext())
                }
            }

            // Set even when the notification or its id is null, so the resume after leaving for
            // the link skips one refresh.
            skipNextLoad = true
            notification?.link?.let { DeepLinkHandler.handleViewLink(it, requireActivity(), true, null, null) }
        }
        adapter?.actionListener = NotificationActionListener(this)

        // setTab only stores the category on the view model; nothing is refreshed here.
        mainViewModel.notificationTab.observe(this) { setTab(it) }

        notificationViewModel.deleteResult.observe(this) { result ->
            if (result.status == NetworkResponse.Status.SUCCESS) {
                mainViewModel.getNotificationCount()

                var deleteAt: NotificationElement? = null
                adapter?.let { a ->
                    val deletedId = result.data?.body?.id
                    // The row stays in the paged data with isDeleted set, so positions do not
                    // shift; the scan stops at the first id match.
                    for (position in 0 until a.itemCount) {
                        if (a.peek(position)?.id == deletedId) {
                            a.peek(position)?.isDeleted = true
                            a.notifyItemChanged(position)
                            deleteAt = a.peek(position)
                            break
                        }
                    }
                }

                // True when no loaded item is a live row; for example three loaded items all
                // flagged deleted give true, and a null adapter gives null, which leaves the state
                // unchanged.
                val empty =
                    adapter?.let {
                        (0 until it.itemCount).none { i -> it.peek(i)?.isDeleted == false }
                    }

                if (empty == true) loadStateHolder.loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY

                val props = AnalyticsEvents.rennovikCreateBaseProperties("Notification")
                props.put("noti_id", result.data?.body?.id ?: "")
                // deleteAt stays null when the id is not among the loaded items, so the type is
                // sent as null and the description as "".
                props.put("noti_type", deleteAt?.type)
                props.put("noti_description", deleteAt?.typeDescription ?: "")
                AnalyticsEvents.trackEvent("Deleted Notification Item", props, requireContext())
            }
        }

        loginLauncher =
            registerForActivityResult(SignInActivity.LoginContract()) {
                // The empty view is rebuilt because its login button depends on whether a token
                // now exists.
                loadStateHolder.loadStateAdapter.setEmptyData(createEmptyData())
                adapter?.refresh()
            }
    }

    override fun setUpUI() {
        binding.setFragment(this)
        toolbar?.setNavigationOnClickListener(ClickDispatcher(this))

        notificationViewModel.putReadAll()

        if (isAdded && !isDetached) {
            // Pull-to-refresh is enabled only for users with a non-empty access token.
            binding.refreshLayout.isEnabled = getAccessToken(requireActivity()).isNullOrEmpty().not()
            // Setup runs once per view, since a set adapter means the list is already wired.
            if (binding.rvNotification.adapter == null) {
                loadStateHolder.setup(binding.rvNotification, adapter as PagingDataAdapter<NotificationElement, RecyclerView.ViewHolder>, createEmptyData(), binding.refreshLayout, 0)
                binding.rvNotification.layoutManager = LinearLayoutManager(activity)
                (binding.rvNotification.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                lifecycleScope.launchWhenCreated {
                    // Scrolls to the top each time refresh settles to NotLoading; repeated
                    // emissions with the same refresh state do not scroll again.
                    adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }?.filter { it.refresh is LoadState.NotLoading }?.collect {
                        binding.rvNotification.scrollToPosition(0)
                    }
                }
                binding.refreshLayout.setOnRefreshListener {
                    adapter?.refresh()
                    mainViewModel.getNotificationCount()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            lifecycleScope.launch {
                // collectLatest drops a pending submitData when a newer PagingData arrives.
                notificationViewModel.notifications.collectLatest { adapter?.submitData(it) }
            }
        } else {
            if (!skipNextLoad) {
                loadStateHolder.loadStateAdapter.setEmptyData(createEmptyData())
                adapter?.refresh()
            } else {
                // Each opened notification consumes exactly one resume.
                skipNextLoad = false
            }
        }
        dataLoaded = true
    }

    private fun createEmptyData(): EmptyData =
        EmptyData(
            imageResId = R.drawable.img_notification_renewal,
            title = RennovikApplication.appContext?.getString(R.string.empty_notification),
            buttonText = if (getAccessToken(requireActivity()).isNullOrEmpty()) getString(R.string.login) else null,
            textColor = Color.WHITE,
            onClick = {
                loginLauncher?.launch(LoginAction())
            },
        )

    fun setTab(tab: String?) {
        notificationViewModel.category = tab ?: "All"
    }

    companion object {
        const val tabKey = "TAB"
    }
}
