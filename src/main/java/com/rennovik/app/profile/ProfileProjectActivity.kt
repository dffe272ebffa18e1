/*
 * Shows a paged list of one user's projects, either uploaded (type 1) or pledged (any other type),
 * and lets the user like or unlike them. restoreState reads the intent extras, registers the
 * sign-in launcher and builds the list adapter. setUpUI relies on those fields: it hands the
 * permalink and type to the view model and wraps the adapter with a count header and a load-state
 * footer. getDataFromNetwork pushes the view model's paging flow into that adapter. Every like
 * goes through handleLike, which either applies it or sends the user to sign-in and replays it
 * from the result.
 */
package com.rennovik.app.profile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.inject.HiltProfileProjectActivityBase
import app.databinding.RecyclerBinding2
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getLikedIds
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.adapter.CounterTextLoadStateAdapter
import app.adapter.LoadStateAdapter

class ProfileProjectActivity : HiltProfileProjectActivityBase<RecyclerBinding2>(R.layout.fragment_profile_project) {
	companion object {
		const val DEFAULT_INDEX = 0
		/**
		 * like is the new state, not the current one: true adds the id to the adapter's liked ids
		 * and false removes it.
		 */
		private fun handleLike(
			activity: ProfileProjectActivity,
			element: ProjectContentsElement?,
			like: Boolean
		) {
			// A null or empty access token counts as logged out, so the local liked-id list and
			// analytics are left untouched until sign-in returns.
			val isLoggedIn: Boolean = if (getAccessToken(activity).isNullOrEmpty()) {
				false
			} else {
				// setLikeList is called after the add or remove so the adapter picks up the
				// changed list.
				element?.id?.let { id -> activity.adapter?.apply { if (like) likeList.add(id) else likeList.remove(id); setLikeList(likeList) } }
				AnalyticsEvents.trackerInstance.trackLikeButtonClicked(
					activity,
					like,
					activity.adapter?.label ?: "",
					element?.permalink,
					element?.state
				)
				true
			}
			if (isLoggedIn) {
				element?.let {
					activity.viewModel.setLike(it, like)
				}
			} else {
				// The like value travels inside LoginAction, and the launcher callback passes it
				// back in as result.isLike, so the same change is replayed after sign-in. If
				// restoreState has not registered the launcher yet, it is null and nothing
				// launches.
				activity.loginLauncher?.launch(
					LoginAction(null, like, null, null, element, null, null, null)
				)
			}
		}
	}

	val viewModel: ProfileProjectViewModel by viewModels()

	private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
	private var userItem: UserItem? = null
	private var adapter: CollectionListAdapter? = null
	private lateinit var loadStateAdapter: LoadStateAdapter
	private var placeholderAdapter: CounterTextLoadStateAdapter? = null
	private var projectType: Int = 1
	private var projectCount = 0

	override fun getDataFromNetwork() {
		lifecycleScope.launch {
			viewModel.run {
				projectsFlow.collectLatest { adapter?.submitData(it) }
			}
		}
	}

	override fun getToolbarTitle(): String {
		return if (projectType == 1) getString(R.string.title_uploaded_project) else getString(R.string.title_pledge_project)
	}

	override fun restoreState(savedInstanceState: Bundle?) {
		loginLauncher = registerForActivityResult(
			SignInActivity.LoginContract()
		) { result: LoginAction? ->
			result?.let {
				handleLike(
					this,
					it.projectContentsElement,
					result.isLike
				)
			}
		}

		// Above S_V2 the typed overload is used; older versions use the untyped call with a safe
		// cast, so a wrong type yields null.
		userItem = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
			intent.getParcelableExtra("ExtraParameterUserProfile", UserItem::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra<Parcelable>("ExtraParameterUserProfile") as? UserItem
		}
		// Type 1 (the default) selects uploaded projects for the title, label, empty text and view
		// model page.
		projectType = intent.getIntExtra("ExtraParameterType", 1)
		projectCount = intent.getIntExtra("ExtraParameterCount", 0)
		adapter = CollectionListAdapter(this,
			object : BaseListAdapter2.ItemActionListener {
				override fun onProjectClicked(element: ProjectContentsElement, isLike: Boolean) {
					// Passing !isLike toggles the state: an item shown as liked (isLike true)
					// becomes handleLike(..., false), an unlike.
					handleLike(this@ProfileProjectActivity, element, !isLike)
				}

				override fun onCopyLink(permalink: String) {}
				override fun onShareLink(permalink: String) {}
				override fun onPositionSelected(position: Int) {}
				override fun onStateChanged(position: Int, stateLabel: String) {}
				override fun onCountChanged(permalink: String, updatedCount: Int) {}
				override fun onToggleChanged(permalink: String, isLike: Boolean) {}
				override fun onSaveState(outState: Bundle) {}
				override fun onProjectLiked(element: ProjectContentsElement, toggleState: Boolean) {}
			}, getLikedIds(this), 0, null)

		// Besides naming the screen, label is what handleLike sends as the analytics label.
		adapter?.label = if (projectType == 1) {
			AnalyticsEvents.trackerInstance.trackScreenView("Created Projects", AnalyticsEvents.trackerInstance.defaultProperties())
			"\ud504\ub85c\ud544/\uc62c\ub9b0\ud504\ub85c\uc81d\ud2b8"
		} else {
			AnalyticsEvents.trackerInstance.trackScreenView("Pledged Projects", AnalyticsEvents.trackerInstance.defaultProperties())
			"\ud504\ub85c\ud544/\ud6c4\uc6d0\ud55c\ud504\ub85c\uc81d\ud2b8"
		}
	}

	override fun setUpUI() {
		binding.let { item ->
			with(item.mRecyclerView) {
				itemAnimator = null
				// The view model's permalink is only overwritten when the extra carries one.
				userItem?.userPermalink?.let { viewModel.permalink = it }
				viewModel.page = projectType

				val containerStateView = EmptyData(
					R.drawable.icon_warn_big,
					RennovikApplication.appContext?.getString(if (1 == projectType) R.string.empty_upload_project else R.string.empty_backing_project),
					null,
					null,
					null,
					this@ProfileProjectActivity.dpToPx(200f),
					{},
					null
				)
				// loadStateAdapter is lateinit and is first assigned here, before the listener
				// below reads it.
				loadStateAdapter = LoadStateAdapter(containerStateView)
				layoutManager = LinearLayoutManager(this@ProfileProjectActivity)
				placeholderAdapter = CounterTextLoadStateAdapter(projectCount, null)
				// Inside with, adapter is the RecyclerView's property, so the this@ qualifier is
				// needed. The field keeps the bare list adapter for submitData and likes, while
				// the RecyclerView gets the wrapped one.
				adapter = this@ProfileProjectActivity.adapter?.withLoadStateHeaderAndFooter(
					placeholderAdapter!!,
					loadStateAdapter
				)
				itemAnimator = null

				this@ProfileProjectActivity.adapter?.apply {
					// Both extra adapters follow the refresh state only, not append.
					addLoadStateListener { loadState ->
						//update load state adapter
						loadStateAdapter.setLoadState(loadState.refresh)
						placeholderAdapter?.loadState = loadState.refresh
						//item count of the list, including the header and footer items
						val listIsEmpty = this@with.adapter?.itemCount ?: 0

						//layout setup when is not loading
						if ((loadState.append is LoadState.NotLoading || loadState.append is LoadState.Error)
							&& (loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Error)
						) {
							// A count of 2 means only the header and footer, so no rows; 12 means
							// ten rows. Switching to MORE after the scroll keeps later finished
							// appends from jumping back to the top.
							if (listIsEmpty > 2 && loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
								//when data not empty and not yet change to more state,
								//go to top
								binding.mRecyclerView.scrollToPosition(0)
								loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
							} else if (listIsEmpty == 2) {
								//layout inflate for empty or error state
								loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
							}
						} else if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
							//layout inflate for loading state
							if (listIsEmpty > 2) {
								//data not empty: keep the more state
								loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
							} else {
								// A load with no rows yet shows the loading layout instead of the
								// more footer.
								loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
							}
						}
					}
				}
			}
		}
	}
}
