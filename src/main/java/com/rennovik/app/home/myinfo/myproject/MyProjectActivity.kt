/*
 * Shows the signed-in user's projects as five status sections (published, reviewed, reviewing,
 * prelaunched, draft) stacked in one RecyclerView through a ConcatAdapter. initListeners must run
 * before loadData: it creates one MyProjectAdapter per section, joins them into the ConcatAdapter
 * and connects each to a LiveData in MyProjectViewModel. Paging requests come back from the
 * adapters through onStateChanged, and setProjects merges each new page into the items already
 * shown. Deletion results remove the item from the draft section, and the empty view appears only
 * when every section is empty.
 */
package com.rennovik.app.home.myinfo.myproject

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingActivity
import com.rennovik.app.R
import com.rennovik.app.WebViewActivity
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.core.BaseActivity
import com.rennovik.app.core.extensions.getLoginToken
import com.rennovik.app.core.extensions.getSavedPermalink
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.MyProjectResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.MyProjectAdapter
import app.databinding.ProgressListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.deeplink.ActionClickListener

class MyProjectActivity : BaseBindingActivity<ProgressListBinding>(R.layout.activity_my_project) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * The five section adapters stay null until initListeners creates them, so the non-null
     * assertions there hold only because creation comes first.
     */
    private var publishedAdapter: MyProjectAdapter? = null
    private var reviewedAdapter: MyProjectAdapter? = null
    private var reviewingAdapter: MyProjectAdapter? = null
    private var prelaunchedAdapter: MyProjectAdapter? = null
    private var draftAdapter: MyProjectAdapter? = null

    private val viewModel: MyProjectViewModel by viewModels()

    /**
     * Sections appear in the order their adapters are added, and its itemCount is the total across
     * all sections, which updateEmptyView relies on.
     */
    private val concatAdapter = ConcatAdapter()

    private val itemListener = object : BaseListAdapter2.ItemActionListener {
        override fun onProjectClicked(element: ProjectContentsElement, isEnd: Boolean) {
        }

        override fun onProjectLiked(element: ProjectContentsElement, isLiked: Boolean) {
        }

        override fun onSaveState(outState: Bundle?) {}

        override fun onToggleChanged(uuid: String, isChecked: Boolean) {
        }

        override fun onShareLink(uuid: String) {
        }

        // Opens a confirmation dialog with the delete-confirmation title and passes the item's
        // uuid on to ActionClickListener.
        override fun onCopyLink(uuid: String) {
            showConfirmDialog(
                getString(R.string.alert_title_really_delete),
                ActionClickListener(this@MyProjectActivity, uuid),
            )
        }

        override fun onCountChanged(uuid: String, count: Int) {
        }

        // Shows progress before asking for the next page of the section named by state; a null
        // state shows progress but sends no request, so nothing hides it until an observer fires.
        override fun onStateChanged(page: Int, state: String?) {
            showProgress()
            if (state != null) {
                viewModel.getMore(state, page)
            }
        }

        override fun onPositionSelected(selectedPosition: Int) {
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    override fun getToolbarTitle() = getString(R.string.title_my_project)

    override fun initListeners() {
        publishedAdapter = MyProjectAdapter(this, "published").apply {
            setListener(itemListener)
        }
        reviewedAdapter = MyProjectAdapter(this, "reviewed").apply {
            setListener(itemListener)
        }
        reviewingAdapter = MyProjectAdapter(this, "reviewing").apply {
            setListener(itemListener)
        }
        prelaunchedAdapter = MyProjectAdapter(this, "prelaunched").apply {
            setListener(itemListener)
        }
        draftAdapter = MyProjectAdapter(this, "draft").apply {
            setListener(itemListener)
        }
        // Adding in this order places published first and draft last in the list.
        concatAdapter.addAdapter(publishedAdapter!!)
        concatAdapter.addAdapter(reviewedAdapter!!)
        concatAdapter.addAdapter(reviewingAdapter!!)
        concatAdapter.addAdapter(prelaunchedAdapter!!)
        concatAdapter.addAdapter(draftAdapter!!)

        // Each section observer changes its adapter only on SUCCESS; any other status just hides
        // the progress indicator.
        viewModel.publishedProjects.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    setProjects(publishedAdapter, it.data)
                }
                else -> {}
            }
            hideProgress()
        }
        viewModel.reviewedProjects.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    setProjects(reviewedAdapter, it.data)
                }
                else -> {}
            }
            hideProgress()
        }
        viewModel.reviewingProjects.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    setProjects(reviewingAdapter, it.data)
                }
                else -> {}
            }
            hideProgress()
        }
        viewModel.prelaunchedProjects.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    setProjects(prelaunchedAdapter, it.data)
                }
                else -> {}
            }
            hideProgress()
        }
        // Only the draft observer also hides the progress bar and checks for the empty view.
        viewModel.draftProjects.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    setProjects(draftAdapter, it.data)
                }
                else -> {}
            }
            hideProgress()
            binding.progressBar.visibility = View.GONE

            updateEmptyView()
        }

        viewModel.deleteResult.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Keeps every draft item except the one whose uuid equals the deleted id; for
                    // example, three drafts with one match leave two.
                    val arr = draftAdapter?.currentList?.filterNot { element ->
                        element.uuid == it.data?.body?.id
                    }
                    draftAdapter?.submitList(arr)

                    // Waits 100 ms so the submitted list can be applied before the total item
                    // count is read; the check runs only when the draft list became empty.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(100)

                        if (arr.isNullOrEmpty()) {
                            updateEmptyView()
                        }
                    }
                }
                else -> {}
            }
            hideProgress()
        }

        // The saved permalink gates loading: loadData requests nothing when it is null or empty.
        viewModel.projectId = getSavedPermalink(this)

        // Kept hidden until a draft result or a deletion decides whether anything is shown.
        binding.layEmpty.emptyLayout.visibility = View.GONE
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = concatAdapter
    }

    override fun loadData() {
        if (!viewModel.projectId.isNullOrEmpty()) {
            viewModel.getAllList()
        }
    }

    // Prepends the adapter's current items to the loaded page and submits the result.
    private fun setProjects(adapter: MyProjectAdapter?, response: MyProjectResponse?) {
        // Falls back to 0 when the response, body, result or total is missing.
        adapter?.totalCount = response?.body?.result?.total ?: 0
        val appendedObj = adapter?.currentList
        if (appendedObj != null) {
            response?.apply {
                // Insertion at index 0 keeps the items already shown ahead of the new page, so ten
                // shown items and a ten-item page submit twenty; this changes the response's own
                // list, and nothing is added when projects is null.
                this.body?.result?.projects?.addAll(0, appendedObj)
            }
        }
        // A missing hasNext counts as false.
        adapter?.submitProjects(response?.body?.result?.projects, response?.body?.result?.hasNext ?: false)
    }

    // Shows the empty view only when none of the sections has items.
    private fun updateEmptyView() {
        // Only an empty total across all five sections shows the empty layout, which is then
        // filled with its icon, tint, message and upload action.
        if (concatAdapter.itemCount == 0) {
            binding.layEmpty.emptyLayout.visibility = View.VISIBLE
            binding.layEmpty.iconView.setImageResource(R.drawable.icon_write_1)
            binding.layEmpty.iconView.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.gray_40
                )
            )
            binding.layEmpty.messageView.visibility = View.VISIBLE
            binding.layEmpty.messageView.text = getString(R.string.empty_my_project)
            binding.layEmpty.actionView.text = getString(R.string.upload_project)
            binding.layEmpty.actionView.setBackgroundResource(R.drawable.selector_stroke_gray_30_radius_1)
            binding.layEmpty.actionView.visibility = View.VISIBLE
            binding.layEmpty.actionView.setOnClickListener(EmptyButtonClickListener(this))
        } else {
            binding.layEmpty.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Sends the user to sign-in when no login token is stored, and to WebViewActivity otherwise.
     */
    private class EmptyButtonClickListener(private val activity: BaseActivity<*>) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (activity.getLoginToken().isNullOrEmpty()) {
                activity.startActivity(Intent(activity, SignInActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, WebViewActivity::class.java))
            }
        }
    }
}
