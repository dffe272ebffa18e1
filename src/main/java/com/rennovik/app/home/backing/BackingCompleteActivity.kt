/*
 * Reads the pledge id and an optional payment request from the intent, asks the view model for the
 * pledge summary and popular projects, and fills the screen as each LiveData reports success. The
 * creator, popular and recommended sections stay hidden until their data arrives. The pledge
 * result stores the project and creator permalinks; the follow button later sends the creator
 * permalink.
 */
package com.rennovik.app.home.backing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BackingCompleteBinding
import app.ui.ClickDispatcher
import backing.BackingCompleteActivityBase
import com.bumptech.glide.Glide
import com.rennovik.app.R
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.request.PaymentRequest
import com.rennovik.app.list.adapter.ProjectListAdapter

/**
 * Shown once a pledge is stored: which backer the user became and how far the pledge moved the
 * project, the share buttons, the creator with a follow button, and projects to look at next.
 * The pledge comes as "ExtraParameterWarrantyId".
 */
class BackingCompleteActivity : BackingCompleteActivityBase<BackingCompleteBinding>(R.layout.activity_backing_complete) {
    private val viewModel: BackingCompleteViewModel by viewModels()
    var warrantyId: String? = null
    var projectId: String? = null
    private var paymentRequest: PaymentRequest? = null
    private var creatorPermalink: String? = null
    /**
     * Both adapters are created lazily, the first time setUpUI touches them.
     */
    private val recommendAdapter by lazy { ProjectListAdapter(this, 10) }
    private val popularAdapter by lazy { ProjectListAdapter(this, 10) }

    override fun restoreState(savedInstanceState: Bundle?) {
        warrantyId = intent.getStringExtra("ExtraParameterWarrantyId")
        // SDK_INT above S_V2 means API 33 or later, which uses the typed getParcelableExtra; older
        // releases take the untyped call and a safe cast, giving null for a missing extra or one
        // of another type.
        paymentRequest = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterPaymentInformation", PaymentRequest::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ExtraParameterPaymentInformation") as? PaymentRequest
        }
    }

    override fun setUpUI() {
        binding.setActivity(this)
        binding.recyclerViewSecond.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewSecond.adapter = recommendAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = popularAdapter
        // layoutA is shown by the creator profile, layoutB by popular projects and layoutC by
        // recommendations, each only after its own successful result.
        binding.layoutA.visibility = View.GONE
        binding.layoutB.visibility = View.GONE
        binding.layoutC.visibility = View.GONE
    }

    override fun setUpObserver() {
        viewModel.warrantyLiveData.observe(this) { response ->
            if (response.status != NetworkResponse.Status.SUCCESS) return@observe
            // A success that carries no result is ignored, like loading and error states.
            val element = response.data?.body?.result ?: return@observe
            projectId = element.permalink
            creatorPermalink = element.creatorPermalink
            // A missing number or rate is formatted as 0 rather than left out.
            binding.subtitleText.text = getString(R.string.backing_complete_order, element.number ?: 0)
            findViewById<TextView>(R.id.tv_became_backer)!!.text = getString(R.string.backing_complete_rate, element.projectTitle.orEmpty(), element.previousCompletionRate ?: 0, element.completionRate ?: 0)
            val shareData = ShareManagerData(
                element.projectTitle, element.summary, element.nickname, element.coverImageUrl,
                element.permalink, element.projectUUID, element.categoryName, element.number, element.contributionRate
            )
            val fragment = BackingCompleteShareManagerFragment()
            fragment.arguments = Bundle().apply { putParcelable("ExtraParameterBackingCompleteShareData", shareData) }
            // commitAllowingStateLoss lets the replace run even if the observer fires after state
            // is saved, though the transaction can then be lost on restore; each new success
            // replaces the share fragment in lay_share.
            supportFragmentManager.beginTransaction().replace(R.id.lay_share, fragment).commitAllowingStateLoss()
        }
        viewModel.recommendLiveData.observe(this) { response ->
            val contents = response.data?.body?.result?.contents
            // A failure or an empty list leaves the section as it was; a non-empty success
            // replaces every item and shows it.
            if (response.status == NetworkResponse.Status.SUCCESS && !contents.isNullOrEmpty()) {
                recommendAdapter.clear()
                recommendAdapter.addItems(ArrayList<Any>(contents))
                binding.layoutC.visibility = View.VISIBLE
            }
        }
        viewModel.popularLiveData.observe(this) { response ->
            val contents = response.data?.body?.result?.contents
            if (response.status == NetworkResponse.Status.SUCCESS && !contents.isNullOrEmpty()) {
                popularAdapter.clear()
                popularAdapter.addItems(ArrayList<Any>(contents))
                binding.layoutB.visibility = View.VISIBLE
            }
        }
        viewModel.userProfileLiveData.observe(this) { response ->
            val user = response.data?.body?.result
            if (response.status != NetworkResponse.Status.SUCCESS || user == null) return@observe
            // fullname is preferred, and name is used only when fullname is null.
            binding.priceText.text = user.fullname ?: user.name
            binding.descriptionText.text = getString(R.string.follower_count, (user.followerCount ?: 0).toString())
            binding.avatarView.setAvatar(Glide.with(this).asDrawable(), user)
            binding.layoutA.visibility = View.VISIBLE
        }
        // Only the pair's first value is read: true shows the following label and disables the
        // button, so it cannot be tapped again.
        viewModel.followState.observe(this) { (isFollowing, _) ->
            binding.button.setText(getString(if (isFollowing) R.string.following else R.string.follow))
            binding.button.isEnabled = !isFollowing
        }
    }

    override fun initListeners() {
        binding.frameLayout.setOnClickListener(ClickDispatcher(this))
        binding.button.setOnClickListener {
            viewModel.setFollow(creatorPermalink)
            // The button switches to following at once, before the follow request has any result.
            viewModel.followState.value = true to false
        }
    }

    override fun loadData() {
        warrantyId?.let {
            // The view model survives recreation, so while it still holds a pledge value both
            // requests are skipped; without a pledge id nothing loads.
            if (viewModel.warrantyLiveData.value == null) {
                viewModel.getWarrantyComplete(it)
                viewModel.getPopularProjects()
            }
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.title_backing_complete)

}
