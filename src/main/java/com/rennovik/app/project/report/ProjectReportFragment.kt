/*
 * Collects a project report: a category chosen by argument, a typed reason of at least 10
 * characters, and optional attached files uploaded one at a time. The report type arrives through
 * newInstance, readArguments stores it and wires LiveData observers, and initViews then picks the
 * title, hint and reason list for that type. Picked files are type- and size-checked, then
 * uploaded by ImageUploadViewModel, whose result is appended to the activity-scoped attachedFiles
 * list. Each list change rebuilds the file rows and recomputes both submit flags. A successful
 * report result logs an analytics event and shows a confirmation dialog.
 */
package com.rennovik.app.project.report

import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import oj.FinishOnDismissListener
import oj.HiltProjectReportFragmentBase
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.ImageUploadViewModel
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.ProjectReportBinding
import app.databinding.FrameTextBinding2
import app.induce.ConfirmDialogBuilder
import network2.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.deeplink.ViewUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 *
 * 신고하기
 * Project > 신고하기
 *
 */
class ProjectReportFragment
    : HiltProjectReportFragmentBase<ProjectReportBinding>(R.layout.fragment_project_report) {

    // Scoped to the activity, so this state is shared with anything else using the same activity's
    // ProjectReportViewModel.
    val reportViewModel: ProjectReportViewModel by activityViewModels()
    // Scoped to this fragment only, so its upload results are observed here and forwarded into
    // reportViewModel.
    private val imageUploadViewModel: ImageUploadViewModel by viewModels()
    // Set from the "ExtraParameterReportType" argument and compared against the Constants category
    // ids in initViews.
    var mainCategory: String? = null
    // Only the privacy branch of initViews assigns it here, and updateSubmitState needs it
    // non-empty to enable btnClose.
    var subCategory: String? = null

    // Observers are bound to the fragment itself rather than a view lifecycle, and the category
    // comes from arguments, not the bundle parameter.
    override fun readArguments(bundle: Bundle?) {
        mainCategory = arguments?.getString("ExtraParameterReportType")

        // The emitted value is used as a percentage, so 40 sets the progress bar to 40 and the
        // label to "40% 완료"; any non-negative value also shows the reason layout.
        reportViewModel.selectedCategory.observe(this) {
            if (it != null) {
                binding.btnClose.isEnabled = false
                if (it >= 0) {
                    binding.layoutReason.visibility = View.VISIBLE
                }
                binding.progressBar.progress = it
                binding.tvLabel.text = "$it% 완료"
            }
        }

        // Creates the list on first use, appends the uploaded entry to that same list instance,
        // then posts it so the attachedFiles observer below runs again.
        imageUploadViewModel.uploadedMessageImage.observe(this) { field ->
            if (reportViewModel.attachedFiles.value == null) {
                reportViewModel.attachedFiles.value = arrayListOf()
            }
            val files = reportViewModel.attachedFiles.value
            files?.add(field)
            reportViewModel.attachedFiles.postValue(files)
        }

        // Every change removes all file rows and rebuilds them, so each row's captured index
        // matches the list position it was drawn from.
        reportViewModel.attachedFiles.observe(this) {
            binding.layoutContent.removeAllViews()
            updateSubmitState()

            it?.forEachIndexed { index, field ->
                FrameTextBinding2.inflate(layoutInflater, null, false).also { holder ->
                    holder.textView.text = field.second
                    val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.topMargin = requireActivity().dpToPx(8f)
                    binding.layoutContent.addView(holder.root, lp)
                    holder.container.setOnClickListener {
                        // Removes by position; the rebuild that follows reassigns indices to the
                        // remaining rows.
                        reportViewModel.detachAt(index)
                    }
                }
            }
            binding.layoutReason.visibility =View.GONE
            // The file area is hidden when the list is null or empty and shown otherwise.
            binding.layoutContent.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvCount.text = getString(R.string.project_report_file_upload_count, it!!.size)
        }

        // Only SUCCESS is acted on; every other status leaves the screen unchanged.
        reportViewModel.reportResult.observe(this) {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val properties = AnalyticsEvents.createBaseProperties("Browse")
                    properties.put("project_state", reportViewModel.reason.value)
                    properties.put("project_id", reportViewModel.email.value)
                    properties.put("main_category", mainCategory)
                    properties.put("project_sub_category", subCategory)
                    AnalyticsEvents.trackEvent("Submitted Project Report", properties, requireContext())
                    val context = requireActivity()
                    // The dialog gets only a message and a confirm label, and a
                    // FinishOnDismissListener built from this fragment handles its dismissal.
                    ConfirmDialogBuilder(context, null, context.getString(R.string.alert_msg_report_complete),
                        context.getString(R.string.confirm), null, null, null, null,
                        FinishOnDismissListener(this), null, null, null)
                }
                else -> {

                }
            }
        }

        // When loading ends, a showing popup is dismissed and any exception from dismiss is
        // ignored.
        reportViewModel.isLoading.observe(this) {
            if (it == false) {
                if (popupWindow?.isShowing == true) {
                    try {
                        popupWindow?.dismiss()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun initViews() {

        // Starts the counter at zero before any file list has been observed.
        binding.tvCount.text = getString(R.string.project_report_file_upload_count, 0)

        // Hands the fragment to the data binding so layout expressions can call its members.
        binding.setFragment(this)
        // Each known main category sets its own title and may set a hint and a reason list; a
        // value matching none keeps the layout defaults and an empty attachments list.
        if (mainCategory == Constants.ProjectReportMainCategory.PROJECT_RULES_VIOLATION.categoryId) {
            binding.tvError.setText(R.string.project_report_project_rule_title)
            parseReasonOptions(resources.getStringArray(R.array.project_report_project))
        } else if (mainCategory == Constants.ProjectReportMainCategory.COMMUNITY_PRINCIPE_VIOLATION.categoryId) {
            binding.tvError.setText(R.string.project_report_community_title)
            binding.etReason.hint = getString(R.string.hint_report_reason_community)
            parseReasonOptions(resources.getStringArray(R.array.project_report_community))
        } else if (mainCategory == Constants.ProjectReportMainCategory.PRIVACY_RIGHTS_INFRINGEMENT.categoryId) {
            binding.tvError.setText(R.string.project_report_privacy_title)
            binding.etReason.hint = getString(R.string.hint_report_reason_privacy)
            // This category has no reason list, so its sub-category is fixed here and the hint
            // text is hidden.
            subCategory = "ABUSE_PRIVACY"
            binding.tvHint.visibility = View.GONE
        } else if (mainCategory == Constants.ProjectReportMainCategory.PROJECT_IMPLEMENTATION_ISSUES.categoryId) {
            binding.tvError.setText(R.string.project_report_implementation_title)
            binding.layoutSubmit.visibility = View.VISIBLE
            parseReasonOptions(resources.getStringArray(R.array.project_report_implementation))
        }

        ViewUtils.adjustErrorPadding(binding.tilReason)
        // Validates on every edit: 9 characters shows the minimum-length error with a red counter,
        // and 10 or more clears it and restores the gray counter.
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                with(binding.etReason.text?.length ?: 0) {
                    if (this < 10) {
                        ViewUtils.setErrorText(binding.tilReason, getString(R.string.error_report_min))
                        binding.tilReason.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.red_80))
                    } else {
                        ViewUtils.setErrorText(binding.tilReason, null)
                        binding.tilReason.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.gray_50))
                    }
                }
                // Runs after validation so both submit flags follow the new text length.
                updateSubmitState()
            }
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })
    }

    // Each entry must contain "@"; "a@b" adds the pair ("a", "b"), and any text after a second "@"
    // is dropped.
    private fun parseReasonOptions(array: Array<String>?) {
        array?.forEach {
            val parts = it.split("@")
            attachments.add((parts[0] to parts[1]) )
        }
    }

    // btnClose needs all three: at least 10 reason characters, a main category and a sub-category;
    // 9 characters disables it whatever the categories are.
    fun updateSubmitState() {
        binding.btnClose.isEnabled =
            (binding.etReason.text?.length ?: 0) >= 10 &&
                !mainCategory.isNullOrEmpty() &&
                !subCategory.isNullOrEmpty()

        // True when the reason text or the sub-category is non-empty, or any file is attached;
        // only empty text, no sub-category and no files give false.
        reportViewModel.submitEnabled.value = (! (binding.etReason.text.isNullOrEmpty() && subCategory.isNullOrEmpty()) )
                || (! reportViewModel.attachedFiles.value.isNullOrEmpty() )

    }

    override fun bindViews() { }

    // Dismissed by the isLoading observer once loading finishes.
    @JvmField var popupWindow: PopupWindow? = null

    // Holds the pairs produced by parseReasonOptions for the current main category.
    @JvmField val attachments = ArrayList<Pair<String, String>>()

    // Registered as a property initializer so the launcher exists before the fragment starts. A
    // picked file goes through MIME lookup, display name lookup, a capped read, validation and
    // then upload.
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            val intent = result.data
            val uri = intent?.data
            if (uri != null) {
                val cr = requireContext().contentResolver

                // Content URIs use the MediaStore MIME_TYPE column and give "" on any failure,
                // file URIs use the path, so "/sdcard/a.png" passes by its extension, and other
                // schemes give "".
                val mimeType = when {
                    ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true) -> {
                        try {
                            var mimeType: String? = ""
                            val selection: String? = null
                            val selectionArgs: Array<String>? = null
                            val sortOrder: String? = null
                            val cursor = cr.query(uri, arrayOf(MediaStore.MediaColumns.MIME_TYPE), selection, selectionArgs, sortOrder)
                            // A null cursor throws here and is caught, yielding "".
                            cursor!!.use {
                                val c = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                                if (cursor.moveToFirst()) {
                                    mimeType = cursor.getString(c)
                                }
                            }

                            mimeType
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }
                    ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true) -> {
                        uri.path
                    }
                    else -> {
                        ""
                    }
                }

                // A null stream makes bytes null, so no upload is started later.
                val inputStream = requireActivity().contentResolver.openInputStream(uri)
                val displayName = try {
                    // The four-argument query exists only from API 26, so older devices get a null
                    // cursor, which throws below and falls back to the URI path.
                    val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cr.query(uri, null, null, null)
                    } else {
                        null
                    }
                    cursor!!.use {
                        val c = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        if (cursor.moveToFirst()) {
                            cursor.getString(c)
                        } else {
                            uri.path
                        }
                    }
                } catch (e: Exception) {
                    uri.path
                }

                // The stream is read, and closed, stopping once past the limit, and the count read is
                // taken as the size. The limit is 10 * 1024 * 1024 = 10,485,760 bytes, exclusive, and
                // the type check matches by suffix, so "image/jpeg" passes.
                val bytes = inputStream?.use { readAtMost(it, 10 * 1024 * 1024) }
                // A null read counts as 0 bytes.
                val fileSize = bytes?.size?.toLong() ?: 0L
                // jpeg, jpg, png, pdf 형식의 10MB 미만 파일만 허용
                if (
                    (mimeType.orEmpty().endsWith("jpeg") || mimeType.orEmpty().endsWith("jpg") || mimeType.orEmpty().endsWith("png") || mimeType.orEmpty().endsWith("pdf"))
                    && fileSize < 10 * 1024 * 1024
                ) {
                } else {
                    // Any unsupported type or oversized file stops here with a toast and nothing
                    // is uploaded.
                    requireContext().showToast(R.string.toast_msg_report_file)
                    return@registerForActivityResult
                }

                // An upload starts only with the file's bytes, a display name and a project id. The
                // whole file is read into memory, and the body is wrapped so upload progress is
                // reported.
                if (bytes != null && !displayName.isNullOrEmpty()) {
                    // Without a project id the file is silently skipped.
                    val id = reportViewModel.projectId.value
                    if (id != null) {
                        // A missing or unparsable MIME type gives the body a null media type.
                        val requestBody = ProgressRequestBody(bytes.toRequestBody(mimeType?.toMediaTypeOrNull()), ProgressListener(this))
                        imageUploadViewModel.uploadReportFile(id, displayName, mimeType ?: "", requestBody)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the pick-and-upload path is only printed, with no message to the
            // user.
            e.printStackTrace()
        }
    }

    // Reads 8192-byte chunks until end of stream or until the total exceeds limit. A file of
    // exactly limit bytes is read whole, and a larger one stops within one chunk past the limit,
    // so either size fails the caller's strict comparison.
    private fun readAtMost(input: InputStream, limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (out.size() <= limit) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
        }
        return out.toByteArray()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Stores the type under the key that readArguments reads back into mainCategory.
         */
        fun newInstance(type: String?): ProjectReportFragment =
            ProjectReportFragment().apply { arguments = bundleOf("ExtraParameterReportType" to type) }
    }

}
