/*
 * Lets the signed-in user write a new community post for a project or edit an existing one, either
 * as the project's creator or as a backer. restoreState reads the post passed in through
 * PostWriteContract and derives postType from it. initViews and initListeners then wire the
 * observers, prefill the editor and choose the hints and guidance text by comparing the post's
 * creatorPermalink with the current user's permalink. On save, picked images are uploaded first
 * when there are any, and the uploadedImagePaths observer sends the post once their paths arrive;
 * without images the post is sent directly. A successful postResult finishes the screen, returning
 * the saved post as the activity result unless the screen was opened in support-only mode.
 */
package com.rennovik.app.project

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.CloseBackCallback
import click.ClickTouchListeners
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DialogClickListener
import app.deeplink.ViewUtils
import app.induce.ConfirmDialogBuilder
import app.project.HiltProjectPostWriteActivity
import com.rennovik.app.R
import app.databinding.ProjectPostWriteBinding
import com.rennovik.app.core.ImageUploadViewModel
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.openWebView
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.request.PostRequest
import com.rennovik.app.core.network.request.PostRequestForBacker
import com.rennovik.app.image.AlbumListActivity
import com.rennovik.app.project.community.CommunityUploadViewModel
import com.rennovik.app.utils.AnalyticsEvents
import java.util.Locale
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

/**
 * Forwards to app.deeplink.linkifyKeyword with the receiver as the text argument, so call sites
 * can chain it directly onto a getString result.
 */
private fun String.linkifyKeyword(context: Context, keyword: String, onClick: () -> Unit) =
        app.deeplink.linkifyKeyword(this, context, keyword, onClick)

/**
 * Hilt entry point, so the activity-scoped view models below can be created through viewModels().
 */
@AndroidEntryPoint
class ProjectPostWriteActivity : HiltProjectPostWriteActivity<ProjectPostWriteBinding>(R.layout.activity_project_post_write) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Scoped to this activity by the viewModels delegate, so it keeps the same instance across
    // configuration changes and its LiveData can re-deliver the last value to the observers
    // registered in initViews.
    val communityViewModel by viewModels<CommunityUploadViewModel>()
    val imageViewModel by viewModels<ImageUploadViewModel>()
    // When true, restoreState falls back to "SUPPORT" if the post carries no type, and a
    // successful save shows a toast and finishes without setting a result.
    val isSupportOnly by lazy { intent.getBooleanExtra("ExtraParameterFlag", false) }
    // Empty when the extra is missing. Backer uploads use it only when post has no projectId.
    val projectId by lazy { intent.getStringExtra("ExtraParameterProjectId") ?: "" }

    // Either the post being edited (its id is non-empty) or a carrier of project fields for a new
    // post. It stays null when no post extra was passed.
    var post: CommunityElement? = null

    // Holds "DEFAULT", "SUPPORT" or "PREPARATION" as set by restoreState or updatePostTypeTabs.
    // Both request builders prefer post?.postType over this value.
    private var postType: String? = null
    // Filled only in edit mode, from the old body's <img> tags or from postImageUrls, to prefill
    // the image picker view.
    private var images =
            arrayListOf<BucketElement>()

    // Launches this screen with the post to edit and returns the saved post, or null when the user
    // backs out or no post comes back.
    class PostWriteContract : ActivityResultContract<CommunityElement, CommunityElement?>() {
        override fun createIntent(context: Context, input: CommunityElement): Intent {
            return Intent(context, ProjectPostWriteActivity::class.java).apply {
                putExtra("ExtraParameterPost", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): CommunityElement? {
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    intent?.let {
                        // S_V2 is API 32, so API 33 and later use the typed getParcelableExtra.
                        // Older releases use the untyped call, where the safe cast yields null for
                        // any other Parcelable.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            it.getParcelableExtra(
                                    "ExtraParameterPost",
                                    CommunityElement::class.java
                            )

                        } else {
                            it.getParcelableExtra<Parcelable>("ExtraParameterPost") as? CommunityElement
                        }
                    }
                }

                else -> {
                    // Any result other than RESULT_OK, including RESULT_CANCELED, maps to null.
                    null
                }
            }
        }
    }

    // Builds the creator-side request. It is used by uploadAndSubmit and by the uploadedImagePaths
    // observer when the user is the creator.
    fun createPostRequest(): PostRequest {
        return PostRequest().apply {
            visibleTo =
                    if (binding.cbOnlyShowBacker.isChecked) {
                        "BACKER".uppercase(Locale.getDefault())
                    } else {
                        "PUBLIC".uppercase(Locale.getDefault())
                    }
            // Both line-break forms become <br>. Because \n is replaced first, "a\r\nb" becomes
            // "a\r<br>b" and then "a<br><br>b".
            body =
                    binding.etContent.text
                            .toString()
                            .replace("\n", "<br>")
                            .replace("\r", "<br>")

            // An edited post keeps its stored type. Only a post without a type takes the one
            // chosen on this screen.
            postType = post?.postType ?: this@ProjectPostWriteActivity.postType
        }
    }

    // A null post or an empty id both count as a new post.
    fun isEditMode() = !post?.id.isNullOrEmpty()

    // Only the text is checked, so a post that has images but no text closes without asking.
    fun confirmExit() {
        if (binding.etContent.text?.isNotEmpty() == true) {
            // Builds the exit confirmation with a DialogClickListener bound to this activity. The
            // remaining slots are passed as null.
            ConfirmDialogBuilder(
                    this@ProjectPostWriteActivity,
                    null,
                    getString(R.string.are_you_really_exit),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    DialogClickListener(this@ProjectPostWriteActivity),
                    null, null, null, null, null, null
            )
        } else {
            finish()
        }
    }

    // Hides the soft keyboard when a touch ends or moves outside the focused EditText. Focus
    // itself is not cleared.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // WebView 영역에서는 포커스 해제하지 않도록 예외 처리 필요
        val v = currentFocus
        if (v != null) {
            var isClearFocus = false
            // ACTION_DOWN never triggers hiding, so a tap that starts outside the field only
            // closes the keyboard once it moves or lifts.
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                // Focused editors whose class belongs to the android.webkit package are skipped,
                // so touches there never close the keyboard.
                if (v is EditText && !v::class.java.name.startsWith("android.webkit.")) {
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    // Converts the raw screen position into the parent's coordinate space. rawX
                    // minus the view's screen x gives the offset inside the view, and adding left
                    // lines it up with left and right. Example: left=20, screen x=120, rawX=150
                    // gives x=50, which counts as inside when right is at least 50.
                    val x = ev.rawX + v.left - location[0]
                    val y = ev.rawY + v.top - location[1]
                    if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                        isClearFocus = true
                    }
                }
            }
            // Uses the decor view's application window token, so the keyboard closes for the whole
            // window rather than for one view.
            if (isClearFocus) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always forwarded, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun loadData() {
        // The launcher is registered when the activity is constructed. Here it is only handed to
        // the image view, which starts the album picker.
        binding.imageAddView.setImageLauncher(imagePickerLauncher)
    }

    // savedInstanceState is ignored. post and postType are rebuilt from the launch intent every
    // time.
    override fun restoreState(savedInstanceState: Bundle?) {
        val intent = intent
        post =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableExtra("ExtraParameterPost", CommunityElement::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("ExtraParameterPost") as? CommunityElement
                }

        // Priority order: the post's own non-empty type first. Then, outside support-only mode,
        // the creator gets "PREPARATION" for a prelaunched project and "DEFAULT" otherwise, and
        // anyone else gets "SUPPORT". Support-only mode always gets "SUPPORT". With no post extra,
        // the creator check compares null against the user's permalink, which matches only if that
        // permalink is also null.
        postType =
                if (!post?.postType.isNullOrEmpty()) {
                    post?.postType
                } else if (!isSupportOnly) {
                    if (post?.creatorPermalink == this.getUserPermalink()) {
                        if (post?.projectStatus == "prelaunched") {
                            "PREPARATION"
                        } else {
                            "DEFAULT"
                        }
                    } else {
                        "SUPPORT"
                    }
                } else {
                    "SUPPORT"
                }
    }

    override fun initViews() {

        // Runs once the image upload reports the uploaded paths, and sends the post with them.
        // Creators fall back to an empty project id, while backers fall back to the projectId
        // extra.
        imageViewModel.uploadedImagePaths.observe(this) {
            if (post?.creatorPermalink == this.getUserPermalink()) {
                // 작성자가 본인
                communityViewModel.uploadCommunityV2(
                        post?.projectId ?: "",
                        post?.id,
                        createPostRequest(),
                        it
                )
            } else {
                // 작성자가 후원자
                communityViewModel.uploadCommunityV3(
                        post?.projectId ?: projectId,
                        post?.id,
                        createBackerPostRequest(),
                        it
                )
            }
        }

        // Completes the save flow started by submitPost, uploadAndSubmit or the image-path
        // observer.
        communityViewModel.postResult.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS with no result hides the progress but leaves the screen open.
                    val result = it.data?.body?.result
                    // This lambda parameter shadows the post field and holds the saved post
                    // returned by the server.
                    result?.let { post ->
                        // 후원자 서포트 후의 작성 화면은 Activity Result 를 받지 않음
                        if (isSupportOnly) {
                            showToast(getString(R.string.completed_writing_support_msg))
                            finish()
                        } else {
                            // Delivered to PostWriteContract.parseResult under the same extra key
                            // it reads.
                            setResult(RESULT_OK, Intent().apply { putExtra("ExtraParameterPost", post) })
                            finish()
                        }
                    }
                }

                // A failed post ends the wait; the screen stays open with what was written.
                NetworkResponse.Status.ERROR -> hideProgress()

                else -> {}
            }
        }

        // Logs analytics once per finished upload. The status is reset afterwards, so a LiveData
        // re-delivery to a new observer does not log the same post twice.
        communityViewModel.postStatus.observe(this) {
            when (it) {
                "BACKER_POST_FINISHED" -> {
                    val screenSection =
                            if (isSupportOnly) "complete_pledge" else "community"
                    val projectId = post?.projectId
                    // Only "DEFAULT" maps to "default". "SUPPORT", "PREPARATION" and a null
                    // postType are all reported as "support".
                    val type =
                            if (postType == "DEFAULT") {
                                "default"
                            } else {
                                "support"
                            }

                    AnalyticsEvents.submittedBackerPost(
                            activity = this@ProjectPostWriteActivity,
                            screenSection = screenSection,
                            projectId = projectId,
                            type = type
                    )
                    // Setting null re-notifies this observer, and the null value falls through to
                    // the empty else branch.
                    communityViewModel.postStatus.value = null
                }

                "CREATOR_POST_FINISHED" -> {
                    // Reports the project's status at the moment of writing, taken from the post
                    // passed in.
                    val projectId = post?.projectId
                    val projectStatus = post?.projectStatus
                    AnalyticsEvents.submittedCreatorPost(
                            activity = this@ProjectPostWriteActivity,
                            projectId = projectId,
                            projectState = projectStatus
                    )
                    communityViewModel.postStatus.value = null
                }

                else -> {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        // Gives the layout binding a reference to this activity, so views in the layout can call
        // its public methods.
        binding.setActivity(this)
        ViewUtils.adjustErrorPadding(binding.layContent)

        // Caps the number of images that can be attached to 10.
        binding.imageAddView.setImageLimitInCommunityWrite(10)

        binding.etContent.setOnTouchListener(ClickTouchListeners.DEFAULT)
        // The watcher is added before the edit-mode setText calls below, so prefilled text is
        // validated straight away.
        binding.etContent.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // 10자 미만의 글은 작성자 본인만 등록 가능
                        val condition =
                                binding.etContent.text != null &&
                                        (binding.etContent.text?.length ?: 0) >= 1 &&
                                        (binding.etContent.text?.length ?: 0) <= (binding.layContent.counterMaxLength) &&
                                        (
                                                !(
                                                        (binding.etContent.text?.length ?: 0) >= 1 &&
                                                                (binding.etContent.text?.length ?: 0) < 10
                                                        ) ||
                                                        post?.creatorPermalink == this@ProjectPostWriteActivity.getUserPermalink()
                                                )

                        if (condition) {
                            ViewUtils.setErrorText(binding.layContent, null)
                            binding.layContent.setCounterTextColor(
                                    ContextCompat.getColorStateList(
                                            this@ProjectPostWriteActivity,
                                            R.color.gray_50
                                    )
                            )
                            binding.saveButton.isSelected = true
                            binding.saveButton.setBackgroundColor(
                                    resources.getColor(R.color.peach_80, null)
                            )
                            binding.saveButton.setTextColor(R.color.white)
                            binding.saveButton.isEnabled = true
                        } else {
                            // A tab serves as a non-null error text, putting the layout into its
                            // error state and turning the counter red.
                            ViewUtils.setErrorText(binding.layContent, "\t")
                            binding.layContent.isErrorEnabled = true
                            binding.layContent.setCounterTextColor(
                                    ContextCompat.getColorStateList(
                                            this@ProjectPostWriteActivity,
                                            R.color.red_80
                                    )
                            )
                            binding.saveButton.setBackgroundColor(
                                    resources.getColor(R.color.gray_30, null)
                            )
                            binding.saveButton.setTextColor(R.color.gray_50)
                            binding.saveButton.isEnabled = false
                        }
                    }
                }
        )

        // Edit mode. A new post skips the prefill and shows the write title instead.
        if (!post?.id.isNullOrEmpty()) {
            binding.tvTitle.setText(R.string.change_post)

            // An edited post with an empty body gets only a progress indicator, with no prefill.
            if (!post?.body.isNullOrEmpty()) {
                try {
                    // Any value other than "PUBLIC" (as the app sends), including null, checks the
                    // backer-only box.
                    binding.cbOnlyShowBacker.isChecked = post?.visibleTo != "PUBLIC"

                    if (post?.bodyType == "HTML_TAG") {
                        // The two <br> that the body builder puts in front of each <img> are
                        // dropped before parsing. Otherwise, once images are stripped and <br>
                        // becomes a newline, those breaks would leave extra lines in the editor.
                        val post = post?.body?.let { Jsoup.parseBodyFragment(it.replace("<br><br><img src", "<img src")) }
                        // Turning off pretty printing keeps Jsoup from adding its own indentation
                        // and line breaks to the HTML that becomes editor text.
                        post?.outputSettings(
                                Document.OutputSettings().apply {
                                    prettyPrint(false)
                                }
                        )
                        // Adds a newline at each <br> and at the start of each <p>, so line breaks
                        // survive once the tags are stripped.
                        post?.select("br")?.append("\n")
                        post?.select("p")?.prepend("\n")

                        // Each <img> src is collected in document order, so the images are
                        // restored in the same order they appear in the body.
                        post?.select("img")?.forEach {
                            images.add(
                                    BucketElement(1, null, null, null, null, it.attr("src"), 0, null)
                            )
                        }

                        // An empty Safelist keeps text only, and "\n\n" is collapsed because <p>
                        // and <br> each contributed a newline. Jsoup escapes <, > and & in the
                        // cleaned text, so they are turned back to show literally in the editor.
                        binding.etContent.setText(
                                Jsoup.clean(
                                        post?.html()?.replace("\n\n", "\n")?.replace("&nbsp;", " "),
                                        "",
                                        Safelist(),
                                        Document.OutputSettings().apply { prettyPrint(false) }
                                )
                                        .replace("&lt;", "<")
                                        .replace("&gt;", ">")
                                        .replace("&amp;", "&")
                        )
                        binding.imageAddView.setImagesInCommunityWrite(images)
                    } else {
                        // Plain bodies go into the editor unchanged, and their images come from
                        // postImageUrls instead.
                        binding.etContent.setText(post?.body)
                        post?.postImageUrls?.forEach {
                            images.add(
                                    BucketElement(1, null, null, null, null, it, 0, null)
                            )
                        }
                        binding.imageAddView.setImagesInCommunityWrite(images)
                    }
                } catch (e: Exception) {
                }
            } else {
                showProgress()
            }
        } else {
            binding.tvTitle.setText(R.string.write_post)
        }

        // Creators writing a preparation-type post or posting on a prelaunched project get the
        // hint for pre-launch backers, and the backer-only box is hidden. Hiding it does not
        // uncheck it, so an edited post keeps whatever visibleTo set earlier.
        if (post?.creatorPermalink == this.getUserPermalink()) {
            // creator
            if (post?.projectStatus != "prelaunched") {
                if (post?.postType != "PREPARATION") {
                    binding.etContent.hint = getString(R.string.what_is_talk_about_with_backer)
                } else {
                    binding.cbOnlyShowBacker.visibility = View.GONE
                    binding.etContent.hint = getString(R.string.what_is_talk_about_with_spare_backer)
                }
            } else {
                binding.cbOnlyShowBacker.visibility = View.GONE
                binding.etContent.hint = getString(R.string.what_is_talk_about_with_spare_backer)
            }
        } else {
            // backer
            binding.etContent.hint = getString(R.string.what_is_talk_about_with_creator)
            // Backers never see the backer-only box. The type tabs appear only for new posts,
            // because edits keep the stored type.
            binding.cbOnlyShowBacker.visibility = View.GONE
            (binding.supportFilterLayout.parent as View).visibility =
                    if (post?.id.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            // Also normalises postType, since any value other than "DEFAULT" becomes "SUPPORT".
            updatePostTypeTabs(postType)
        }

        // Creators see the tips and precautions list and no project card. Backers see the project
        // card and no list header.
        if (post?.creatorPermalink == this.getUserPermalink()) {
            binding.projectCardBinding.root.visibility = View.GONE
            // The prelaunched variant hides items seven and five and shifts the precaution texts
            // onto different items.
            if (post?.projectStatus == "prelaunched") {
                binding.itemBaseBinding.apply {
                    this.itemEight.titleText.text =
                            getString(R.string.community_update_tip_for_spare_backer_1)
                    this.itemTen.titleText.text = getString(R.string.community_update_tip_4)
                    this.itemEleven.titleText.text = getString(R.string.community_update_tip_5)
                    this.itemNine.titleText.text =
                            getString(R.string.community_update_tip_for_spare_backer_4).linkifyKeyword(
                                    context = this@ProjectPostWriteActivity,
                                    keyword = getString(R.string.creator_guide),
                                    onClick = {
                                        openWebView("https://creator.crowdfunding.example/")
                                    }
                            )
                    // Without LinkMovementMethod the clickable span added by linkifyKeyword would
                    // not respond to taps.
                    this.itemNine.titleText.movementMethod = LinkMovementMethod.getInstance()

                    this.itemSeven.root.visibility = View.GONE
                    this.itemTwo.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_2)
                    this.itemFour.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_3)
                    this.itemSix.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_4)
                    this.itemThree.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_5)
                                    .linkifyKeyword(
                                            context = this@ProjectPostWriteActivity,
                                            keyword = getString(R.string.community_rennovik_help_center),
                                            onClick = {
                                                openWebView("https://help.crowdfunding.example/hc/ko")
                                            }
                                    )
                    this.itemThree.titleText.movementMethod = LinkMovementMethod.getInstance()
                    this.itemOne.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_6)
                                    .linkifyKeyword(
                                            context = this@ProjectPostWriteActivity,
                                            keyword = getString(R.string.community_principle),
                                            onClick = {
                                                openWebView("https://help.crowdfunding.example/hc/ko/articles/360052340593")
                                            }
                                    )
                    this.itemOne.titleText.movementMethod = LinkMovementMethod.getInstance()
                    this.itemFive.root.visibility = View.GONE
                }
            } else {
                binding.itemBaseBinding.apply {
                    this.itemEight.titleText.text = getString(R.string.community_update_tip_1)
                    this.itemTen.titleText.text = getString(R.string.community_update_tip_2)
                    this.itemEleven.titleText.text = getString(R.string.community_update_tip_3)
                    this.itemNine.titleText.text = getString(R.string.community_update_tip_4)
                    this.itemSeven.titleText.text = getString(R.string.community_update_tip_5)
                    this.itemTwo.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_1)
                    this.itemFour.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_2)
                    this.itemSix.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_3)
                    this.itemThree.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_4)
                    this.itemOne.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_5)
                                    .linkifyKeyword(
                                            context = this@ProjectPostWriteActivity,
                                            keyword = getString(R.string.community_rennovik_help_center),
                                            onClick = {
                                                openWebView("https://help.crowdfunding.example/hc/ko")
                                            }
                                    )
                    this.itemOne.titleText.movementMethod = LinkMovementMethod.getInstance()
                    this.itemFive.titleText.text =
                            getString(R.string.community_precaution_content_for_creator_notice_6)
                                    .linkifyKeyword(
                                            context = this@ProjectPostWriteActivity,
                                            keyword = getString(R.string.community_principle),
                                            onClick = {
                                                openWebView("https://help.crowdfunding.example/hc/ko/articles/360052340593")
                                            }
                                    )
                    this.itemFive.titleText.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            // For backers, the card title follows the postType set in restoreState.
            // updatePostTypeTabs rewrites it again when the tabs change.
            binding.itemBaseBinding.headerLayout.visibility = View.GONE
            binding.projectCardBinding.apply {
                this.titleView.text =
                        if (postType == "DEFAULT") {
                            getString(R.string.community_info_type_opinion)
                        } else {
                            getString(R.string.community_info_type_support)
                        }
                this.firstItemBinding.titleText.text =
                        getString(R.string.community_precaution_content_for_backer_notice_1)
                this.secondItemBinding.titleText.text =
                        getString(R.string.community_precaution_content_for_backer_notice_2)
                                .linkifyKeyword(
                                        context = this@ProjectPostWriteActivity,
                                        keyword = getString(R.string.community_principle),
                                        onClick = {
                                            openWebView("https://help.crowdfunding.example/hc/ko/articles/360052340593")
                                        }
                                )
                this.secondItemBinding.titleText.movementMethod =
                        LinkMovementMethod.getInstance()
                this.thirdItemBinding.titleText.text =
                        getString(R.string.community_precaution_content_for_backer_notice_3)
            }
        }

        // Routes the back gesture and button through confirmExit, so unsaved text prompts a
        // confirmation before closing.
        onBackPressedDispatcher.addCallback(this, CloseBackCallback{ confirmExit() })
    }

    // Unlike createPostRequest, this request is always public and sends the raw text without
    // converting line breaks to <br>.
    fun createBackerPostRequest(): PostRequestForBacker {
        return PostRequestForBacker().apply {
            visibleTo = "PUBLIC".uppercase(Locale.getDefault())
            postType = post?.postType ?: this@ProjectPostWriteActivity.postType
            body = binding.etContent.text.toString()
        }
    }

    // Only "DEFAULT" selects the default tab. Every other value, including null, selects support
    // and forces postType to "SUPPORT".
    fun updatePostTypeTabs(type: String?) {
        when (type) {
            "DEFAULT" -> {
                postType = "DEFAULT"

                binding.supportFilterLayout.apply {
                    setTextColor(resources.getColor(R.color.gray_70, null))
                    background = ContextCompat.getDrawable(
                        this@ProjectPostWriteActivity,
                        R.drawable.rounded_rect_stroke_gray_30_radius_51,
                    )
                }

                binding.defaultFilterLayout.apply {
                    setTextColor(resources.getColor(R.color.white, null))
                    background =
                        ContextCompat.getDrawable(
                            this@ProjectPostWriteActivity,
                            R.drawable.rounded_rect_gray_70_radius_51,
                        )
                }

                // Keeps the card title in step with the tab that is selected.
                binding.projectCardBinding.titleView.text =
                    getString(R.string.community_info_type_opinion)

                // 서포트 타입은 이미지 첨부 허용하지 않음
                binding.imageAddView.visibility = View.VISIBLE
            }

            else -> {
                postType = "SUPPORT"
                binding.supportFilterLayout.apply {
                    setTextColor(resources.getColor(R.color.white, null))
                    background =
                        ContextCompat.getDrawable(
                            this@ProjectPostWriteActivity,
                            R.drawable.rounded_rect_gray_70_radius_51,
                        )
                }

                // In support-only mode the default tab is drawn with greyed colours.
                binding.defaultFilterLayout.apply {
                    setTextColor(
                        if (isSupportOnly) resources.getColor(
                            R.color.gray_50,
                            null
                        ) else resources.getColor(R.color.gray_70, null),
                    )
                    background =
                        ContextCompat.getDrawable(
                            this@ProjectPostWriteActivity,
                            if (isSupportOnly) R.drawable.rounded_rect_gray_20_radius_51 else R.drawable.rounded_rect_stroke_gray_30_radius_51,
                        )
                }

                binding.projectCardBinding.titleView.text =
                    getString(R.string.community_info_type_support)

                // 서포트 타입은 이미지 첨부 허용하지 않음
                binding.imageAddView.visibility = View.GONE
            }
        }
    }

    // Support posts are sent at once without images. For other types, picked images are uploaded
    // first and the post is sent by the uploadedImagePaths observer. Without images the post goes
    // straight out as a backer request.
    fun submitPost() {
        if (postType == "SUPPORT") {
            communityViewModel.uploadCommunityV3(
                    post?.projectId ?: projectId,
                    post?.id,
                    createBackerPostRequest(),
                    null
            )
        } else {
            if (binding.imageAddView.images.size > 0) {
                imageViewModel.uploadImages(
                        this,
                        binding.imageAddView.images,
                        "COMMUNITY",
                        post?.projectId ?: ""
                )
            } else {
                communityViewModel.uploadCommunityV3(
                        post?.projectId ?: projectId,
                        post?.id,
                        createBackerPostRequest(),
                        null
                )
            }
        }
    }

    // With images, the post is sent later by the uploadedImagePaths observer, which picks the V2
    // or V3 upload by comparing permalinks rather than by which method started the upload. Without
    // images, the V2 upload is called directly.
    fun uploadAndSubmit() {
        if (binding.imageAddView.images.size > 0) {
            imageViewModel.uploadImages(
                    this,
                    binding.imageAddView.images,
                    "COMMUNITY",
                    post?.projectId ?: ""
            )
        } else {
            communityViewModel.uploadCommunityV2(
                    post?.projectId ?: "",
                    post?.id,
                    createPostRequest(),
                    null
            )
        }
    }

    // As a property initializer it registers while the activity is being constructed, which the
    // Activity Result API requires to happen before the activity is started.
    private val imagePickerLauncher =
            registerForActivityResult(AlbumListActivity.PickerContract()) {
                // A cancelled pick returns null and leaves the current images untouched.
                if (it != null) {
                    binding.imageAddView.setImagesInCommunityWrite(it)
                }
            }
}
