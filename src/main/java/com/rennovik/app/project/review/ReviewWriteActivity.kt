/*
 * Screen for writing a new project warranty review or changing an existing one, chosen by the
 * ReviewElement passed in the launching intent. restoreState reads that element and sets the mode
 * and ids; getToolbarTitle, loadData and setUpUI read them, so restoreState must run first.
 * loadData requests keywords and, when needed, the stored review; observers turn those responses
 * into keyword chips and form contents. Confirm checks the text length and uploads the images; the
 * uploaded paths then trigger submitReview, and the post or modify result shows a dialog.
 * ReviewWriteContract starts this screen with a ReviewElement and reads one back from a RESULT_OK
 * result.
 */
package com.rennovik.app.project.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.core.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import generated.ComponentSupplier
import base.ReviewDismissListener
import app.click3.DialogClickListener
import app.base.CloseBackCallback
import app.base.setDebouncedClickListener
import app.databinding.ImageAddFormBinding
import app.databinding.OnboardingCategoryBinding
import app.induce.ConfirmDialogBuilder
import app.deeplink.ViewUtils
import com.rennovik.app.R
import com.rennovik.app.core.ImageUploadViewModel
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.core.network.models.ReviewKeywordElement
import com.rennovik.app.core.network.request.ReviewRequest
import com.rennovik.app.image.AlbumListActivity
import com.rennovik.app.image.ImagePicker
import com.rennovik.app.utils.AnalyticsEvents

/**
 * Implements ComponentSupplier itself and builds its own Hilt component manager and view model
 * factory instead of relying on a generated base class.
 */
class ReviewWriteActivity : BaseActivity<ImageAddFormBinding>(R.layout.activity_review_write), ComponentSupplier<Any> {

    /**
     * Created lazily so that the Hilt component is built only when generatedComponent is first
     * called.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's activity factory so that the viewModels() delegates
     * below get injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val reviewViewModel: ReviewWriteViewModel by viewModels()
    private val imageUploadViewModel: ImageUploadViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private var review: ReviewElement? = null
    /**
     * True only when the passed review already has a projectWarrantyReviewId; with no review it
     * stays false and the screen writes a new review.
     */
    private var isModify: Boolean = false
    private var projectUuid: String? = null
    private var projectWarrantyId: String? = null
    private var pledgeInfo: String? = null

    /**
     * Holds the selected keyword texts; addKeywordViews reads this list to set each chip's
     * selected state, and fillReviewData updates chips created before it is filled.
     */
    private val selectKeywordElements = ArrayList<String>()

    /**
     * Registered in restoreState, before loadData hands it to keywordContainer; AndroidX requires
     * registration before the activity reaches STARTED.
     */
    private lateinit var imageAddPickLauncher: ActivityResultLauncher<ImagePicker>
    override fun restoreState(savedInstanceState: Bundle?) {
        AnalyticsEvents.trackScreenView("Review", AnalyticsEvents.getScreenProperties())

        intent.let {
            // From API 33 the typed getParcelableExtra is used; older versions use the deprecated
            // call plus a safe cast, so a value of another type gives null.
            review = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                it.getParcelableExtra("ExtraParameterReview", ReviewElement::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("ExtraParameterReview") as? ReviewElement
            }
        }

        // With no review extra, the ids and pledgeInfo stay null and isModify stays false.
        review?.let {
            isModify = (it.projectWarrantyReviewId != null)
            projectUuid = it.projectUuid
            projectWarrantyId = it.warrantyId
            pledgeInfo = it.pledgeOrPledgeDetail
        }

        // A null picker result is ignored and keeps the current images; a non-null list replaces
        // them.
        imageAddPickLauncher = registerForActivityResult(AlbumListActivity.PickerContract()) { imagePaths ->
            imagePaths?.let {
                binding.keywordContainer.setImages(it)
            }
        }
    }

    override fun getToolbarTitle(): String {
        return if (isModify) getString(R.string.tilte_modify_review)
        else getString(R.string.title_write_review)
    }

    /**
     * A review passed without body text is fetched by its id, and the reviewDetailResult observer
     * fills the form. A review with text is filled directly in setUpUI.
     */
    override fun loadData() {
        // 수정하기일 경우
        if (isModify && review?.body.isNullOrEmpty()) {
            review?.let { item ->
                item.projectWarrantyReviewId?.let { reviewViewModel.getReviewOfID(it) }
            }
        }
        projectWarrantyId?.let { reviewViewModel.putIsReceived(it) }
        reviewViewModel.getKeywords()
        binding.keywordContainer.setImageLauncher(imageAddPickLauncher)
    }

    override fun setUpObserver() {
        reviewViewModel.keywordsResult.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                addKeywordViews(it.data?.body?.result)
            } else {
                showToast(it.message)
            }
        }

        // The second step of submission: confirm starts the upload, and its result (the uploaded
        // paths) is what actually sends the review.
        imageUploadViewModel.uploadedImagePaths.observe(this) {
            submitReview(it)
        }

        reviewViewModel.reviewModifyResult.observe(this) {
            hideProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val content: String = getString(R.string.alert_msg_project_review_modify)
                val confirm: String = getString(R.string.confirm)
                // The modify dialog passes 0 to ReviewDismissListener and the post dialog below
                // passes 1, each together with the response.
                ConfirmDialogBuilder(this, null, content, confirm, null, null, null, null,
                    ReviewDismissListener(it, this, 0), null, null, null)
            } else {
                showToast(it.message)
            }
        }

        reviewViewModel.reviewPostResult.observe(this) {
            hideProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val content: String = getString(R.string.alert_msg_thanks_for_review)
                val confirm: String = getString(R.string.confirm)
                ConfirmDialogBuilder(this, null, content, confirm, null, null, null, null,
                    ReviewDismissListener(it, this, 1), null, null, null)
            } else {
                showToast(it.message)
            }
        }

        // The fetched review replaces the one from the intent, so later submits use its
        // projectWarrantyReviewId.
        reviewViewModel.reviewDetailResult.observe(this) {
            hideProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                review = it.data?.body?.result
                fillReviewData()
            } else {
                showToast(it.message)
            }
        }
    }

    override fun setUpUI() {
        // At most 10 images can be attached.
        binding.keywordContainer.setImageLimit(10)

        ViewUtils.adjustErrorPadding(binding.layMessage)

        // 최대 글자 수를 넘거나 1~9자일 경우 오류 표시
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the length from the field rather than from s. An empty field counts as 0
                // and shows no error, while 1 to 9 characters does. For example, 5 characters are
                // red and 0 are gray.
                val length = binding.etMessage.text?.length ?: 0
                if (length > binding.layMessage.counterMaxLength ||
                    length in 1..9) {
                    ViewUtils.setErrorText(binding.layMessage, getString(R.string.error_review_limit))
                    binding.layMessage.setCounterTextColor(ContextCompat.getColorStateList(this@ReviewWriteActivity, R.color.red_80))
                } else {
                    ViewUtils.setErrorText(binding.layMessage, null)
                    binding.layMessage.setCounterTextColor(ContextCompat.getColorStateList(this@ReviewWriteActivity, R.color.gray_50))
                }
            }
        })

        // A review of 10 characters up to the counter limit is sent once its images are uploaded.
        binding.btnConfirm.setDebouncedClickListener {
            val length = binding.etMessage.text?.length ?: 0
            // This is stricter than the watcher, because an empty field is rejected too. For
            // example, 9 characters show the error and 10 start the upload. Progress stays visible
            // until the post or modify observer hides it.
            if (length < 10 || length > binding.layMessage.counterMaxLength) {
                ViewUtils.setErrorText(binding.layMessage, getString(R.string.error_review_limit))
            } else {
                showProgress()
                imageUploadViewModel.uploadImages(this, binding.keywordContainer.images, "reviewFile", projectUuid)
            }
        }

        // 수정하기 > 텍스트 적용
        if (isModify && review?.body.isNullOrEmpty().not()) {
            fillReviewData()
        }

        // Back press does not close the screen directly. It opens an exit or cancel dialog whose
        // clicks go to DialogClickListener.
        onBackPressedDispatcher.addCallback(this@ReviewWriteActivity, CloseBackCallback {
            val title: String = getString(R.string.alert_msg_close_review_write)
            val cancel: String = getString(R.string.cancel)
            val exit: String = getString(R.string.exit)
            ConfirmDialogBuilder(this@ReviewWriteActivity, null, title, exit, cancel,
                DialogClickListener(this@ReviewWriteActivity), null, null, null, null, null, null)
        })
    }

    /**
     * Each image URL becomes a BucketElement whose first argument is its list index. Keywords are
     * appended to the selection, and only chips already in flexLayout are updated here. Chips
     * added later read the selection in addKeywordViews, so the result is the same whichever of
     * the keyword and detail responses arrives first.
     */
    private fun fillReviewData() {
        binding.etMessage.setText(review?.body)
        binding.keywordContainer.setImages(ArrayList<BucketElement>().apply {
            review?.reviewImageUrls?.forEachIndexed{ index, item ->
                add(BucketElement(index, null, null, null, null, item, 0, null))
            }
        })
        review?.keywords?.forEach {
            selectKeywordElements.add(it)
        }
        for (i in 0 until binding.flexLayout.childCount) {
            // Expects every flexLayout child to contain tv_selector; the !! throws for a child
            // without it.
            val chip = binding.flexLayout.getChildAt(i).findViewById<TextView>(R.id.tv_selector)!!
            chip.isSelected = selectKeywordElements.contains(chip.text.toString())
        }
    }

    /**
     * A null list adds no chips. Each call appends chips and never clears flexLayout.
     */
    private fun addKeywordViews(reviewKeywords: ArrayList<ReviewKeywordElement>?) {
        reviewKeywords?.forEach { reviewKeyword ->
            val keywordBinding = OnboardingCategoryBinding.inflate(LayoutInflater.from(this@ReviewWriteActivity))

            keywordBinding.tvSelector.setBackgroundResource(R.drawable.selector_review_keyword)
            keywordBinding.tvSelector.text = reviewKeyword.keyword
            keywordBinding.tvSelector.isSelected = selectKeywordElements.contains(reviewKeyword.keyword)
            // A tap toggles the keyword in or out of the selection.
            keywordBinding.tvSelector.setDebouncedClickListener {
                it.isSelected = !it.isSelected
                // Uses the state after the flip, so a chip that becomes selected adds its text and
                // a chip that becomes unselected removes it. A null keyword is added as an empty
                // string.
                if (it.isSelected) selectKeywordElements.add(reviewKeyword.keyword.orEmpty()) else selectKeywordElements.remove(reviewKeyword.keyword)
            }
            binding.flexLayout.addView(keywordBinding.root)
        }
    }

    /**
     * A null upload result is sent as an empty file list. The keyword list is the live selection,
     * not a snapshot.
     */
    private fun submitReview(files: ArrayList<String>?) {
        val reviewRequest = ReviewRequest().apply {
            this.body = binding.etMessage.text.toString()
            this.files = files ?: arrayListOf()
            this.keywords = selectKeywordElements
            this.projectWarrantyId = this@ReviewWriteActivity.projectWarrantyId
        }
        // Passes null as the review id when no review was given or it has no
        // projectWarrantyReviewId, and the existing id when editing.
        reviewViewModel.postReview(review?.projectWarrantyReviewId, reviewRequest)
    }

    /**
     * Uses the same "ExtraParameterReview" key in both directions: to pass the review into this
     * screen and to read one back from its result.
     */
    class ReviewWriteContract : ActivityResultContract<ReviewElement, ReviewElement?>() {

        override fun createIntent(context: Context, input: ReviewElement): Intent {
            return Intent(context, ReviewWriteActivity::class.java).apply {
                putExtra("ExtraParameterReview", input)
            }
        }

        /**
         * Returns null for any non-OK result, a missing intent, a missing extra, or an extra that
         * is not a ReviewElement.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ReviewElement? {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }

            val data = intent ?: return null
            return if (data.hasExtra("ExtraParameterReview")) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    data.getParcelableExtra("ExtraParameterReview", ReviewElement::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("ExtraParameterReview") as? ReviewElement
                }
            } else {
                null
            }
        }
    }
}
