/*
 * Shows a bottom sheet listing one project's coupons and lets the user download them one at a time
 * or all at once. The coupons and project identifiers come from the fragment arguments. Taps go to
 * the activity-scoped AvailableCouponViewModel, and three of its LiveData streams drive the view:
 * a refreshed coupon list, error codes and download results. After each change, the number of
 * publishable coupons decides whether the all-download button is enabled, and onDownloadAction
 * reports the outcome to whoever set it. setupViews relies on initArguments having already read
 * the coupons and built the adapter.
 */
package com.rennovik.app.project.available_coupon

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingBottomSheet
import app.databinding.AvailableCouponFragmentBinding
import app.deeplink.DialogClickListener
import app.induce.ConfirmDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CouponDownloadActionType
import com.rennovik.app.core.network.models.CouponElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.AvailableCouponAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.utils.AnalyticsEvents

class AvailableCouponFragment : BaseBindingBottomSheet<AvailableCouponFragmentBinding>(R.layout.dialog_bottom_available_coupon) {

    /**
     * Set by the caller to learn which kind of download finished. It is invoked with NONE when a
     * refreshed list has no publishable coupons left.
     */
    var onDownloadAction: ((CouponDownloadActionType) -> Unit)? = null
    /**
     * Mirrors the adapter's items by index, because download results update both by position, so
     * the two must stay in the same order.
     */
    var coupons: ArrayList<CouponElement>? = null
    var couponAdapter: AvailableCouponAdapter? = null
    /**
     * Scoped to the host activity, so its LiveData values outlive this sheet and are shared with
     * anything else on that activity.
     */
    val viewModel: AvailableCouponViewModel by activityViewModels()

    /**
     * A missing argument falls back to an empty string, which is then passed as is to the download
     * call and to analytics.
     */
    val projectUuid by lazy { arguments?.getString("KEY_PROJECT_UUID") ?: "" }
    val permalink by lazy { arguments?.getString("KEY_PERMALINK") ?: "" }
    val projectState by lazy { arguments?.getString("KEY_PROJECT_STATE") ?: "" }

    override fun initArguments(savedInstanceState: Bundle?) {
        coupons = arguments?.let {
            // Above API 32 the class-typed overload is used, and older versions need the untyped
            // call. A missing key or bundle leaves coupons null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) it.getParcelableArrayList("KEY_COUPON_LIST", CouponElement::class.java)
            else it.getParcelableArrayList<CouponElement>("KEY_COUPON_LIST")
        }
        couponAdapter = AvailableCouponAdapter(requireActivity()).apply { addItems(coupons) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogFragmentTheme)
            .apply {
                // Opens fully expanded with dragging off, so the sheet cannot be swiped to a
                // partial height or dragged away.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
    }

    override fun initViews() {
    }

    override fun setupViews() {
        binding.fragment = this@AvailableCouponFragment
        with(binding) {
            fragment = this@AvailableCouponFragment
            emptyText.text = getString(R.string.coupon_available_title, coupons?.size ?: 0)
            couponList.layoutManager = LinearLayoutManager(requireActivity())
            couponList.adapter = couponAdapter
            // Only onPositionSelected is acted on, and the other callbacks of the shared listener
            // interface stay empty.
            couponAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
                override fun onStateChanged(position: Int, state: String?) {}
                override fun onCountChanged(type: String, updatedCount: Int) {}
                override fun onProjectLiked(content: ProjectContentsElement?, isLiked: Boolean) {}
                override fun onProjectClicked(content: ProjectContentsElement?, isClickedTitle: Boolean) {}
                override fun onToggleChanged(key: String?, isToggle: Boolean) {}
                override fun onSaveState(savedInstanceState: Bundle) {}
                override fun onShareLink(link: String) {}
                override fun onCopyLink(link: String) {}
                override fun onPositionSelected(pos: Int) {
                    (couponAdapter?.getItem(pos) as CouponElement?)?.key?.let {
                        viewModel.downloadCouponFromRemote(projectUuid, listOf(it), pos)
                        AnalyticsEvents.also { tracker ->
                            val properties = tracker.createBaseProperties("Browse")
                            properties["project_id"] = permalink
                            properties["project_state"] = projectState
                            properties["coupon_id"] = it
                            tracker.trackEvent("Clicked Download Coupon Button", properties, requireContext())
                        }
                    }
                }
            }
            // All Download 버튼 활성화 여부 판단
            val publishableCoupons = coupons?.count { it.isPublishable == true } ?: 0
            // Counted from the argument list. For example, 3 coupons with 2 publishable enable the
            // button, and 0 publishable disables it.
            updateAllDownloadButton(publishableCoupons)
            couponButton.visibility = View.VISIBLE
        }

        // Only SUCCESS responses are handled, so other statuses leave the list and progress bar as
        // they are. A null body empties the adapter and gives a count of 0.
        viewModel.couponList.observe(this) { resp ->
            if (resp.status == NetworkResponse.Status.SUCCESS) {
                val newList: ArrayList<CouponElement>? =
                    resp.data?.body?.result?.contents
                couponAdapter?.clear()
                couponAdapter?.addItems(newList)
                coupons = newList
                binding.pbLoad.visibility = View.GONE
                binding.emptyText.text = getString(R.string.coupon_available_title, newList?.size ?: 0)
                // 새로 가져온 리스트로 전체 다운로드 버튼 활성화 여부 판단
                val publishableCount = newList?.count { it.isPublishable == true } ?: 0
                updateAllDownloadButton(publishableCount)
                // 전체 다운로드 후 남은 발행 가능한 쿠폰이 없습니다.
                if (publishableCount == 0)
                    onDownloadAction?.invoke(CouponDownloadActionType.NONE)
            }
        }

        viewModel.errorMessage.observe(this) {
            when (it) {
                "" -> requireContext().showToast(getString(R.string.toast_msg_error_network))
                ERROR_DOWNLOAD -> showDownloadFailed(false)
                ERROR_DOWNLOAD_ALL -> showDownloadFailed(true)
                else -> {}
            }
            // Cleared only after a message: setting null again from its own null would call this
            // observer again without end.
            if (it != null) viewModel.errorMessage.value = null
        }
        // Receives a pair of action type and position, where a null position means an all-download
        // finished. Resetting the value to null re-enters this observer, which then does nothing;
        // the captured pair still drives the toast and callback below.
        viewModel.downloadResult.observe(this) {
            if (it != null) {
                if (it.second == null) {
                    // Flips every publishable adapter item to downloaded and usable and copies the
                    // change to coupons at the same index. With 5 items where rows 1 and 3 are
                    // publishable, only those two rows are redrawn.
                    couponAdapter?.items?.forEachIndexed { idx, item ->
                        val coupon = item as CouponElement
                        if (coupon.isPublishable == true) {
                            coupon.isPublishable = false
                            coupon.isUsable = true
                            coupons?.get(idx)?.isPublishable = false
                            coupons?.get(idx)?.isUsable = true
                            couponAdapter?.notifyItemChanged(idx)
                        }
                    }
                    updateAllDownloadButton(0)
                    viewModel.downloadResult.value = null
                } else {
                    val pos = it.second ?: ZERO
                    coupons?.get(pos)?.isPublishable = false
                    (couponAdapter?.getItem(pos) as CouponElement?)?.isPublishable = false
                    (couponAdapter?.getItem(pos) as CouponElement?)?.isUsable = true
                    couponAdapter?.notifyItemChanged(pos)
                    // Recounted from coupons after the row was updated, so the just-downloaded
                    // coupon no longer counts toward the button.
                    val publishableCount = coupons?.count { isPublish -> isPublish.isPublishable == true } ?: 0
                    updateAllDownloadButton(publishableCount)
                    viewModel.downloadResult.value = null
                }
                // A null position always gives the all-downloaded message, while single downloads
                // pick their text from the action type.
                when (it.second) {
                    null -> getString(R.string.coupon_all_downloaded_action)
                    else -> when (it.first) {
                        // 1. 팔로워 업데이트 이벤트
                        CouponDownloadActionType.FOLLOWERS -> getString(R.string.coupon_down_action_follow)
                        // 2. 프리런치 업데이트 이벤트
                        CouponDownloadActionType.PRELAUNCHED -> getString(R.string.coupon_down_action_prelaunched)
                        // 3. 좋아요 업데이트 이벤트
                        CouponDownloadActionType.LIKED -> getString(R.string.coupon_down_action_like)
                        // 4. 팔로우 및 프리런치 업데이트 이벤트
                        CouponDownloadActionType.FOLLOWED_AND_PRELAUNCHED -> getString(R.string.coupon_all_down_action_follow_and_prelaunched)
                        // 5. 팔로우 및 좋아요 업데이트 이벤트
                        CouponDownloadActionType.FOLLOWED_AND_LIKED -> getString(R.string.coupon_all_down_action_follow_and_like)
                        // 6. 일반적인 쿠폰 다운로드 이벤트
                        else -> getString(R.string.coupon_download)
                    }
                }.let { msg ->
                    requireActivity().showToast(msg)
                }
                // Runs after the toast for both single and full downloads, passing the action type
                // on.
                onDownloadAction?.invoke(it.first)
            }
        }
    }

    fun updateAllDownloadButton(count: Int) {
        // Any positive count gives the active, enabled style, and zero or a negative count gives
        // the disabled, all-downloaded look.
        if (count in 1..Int.MAX_VALUE) {
            binding.couponButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_stroke_peach80_radius1)
            binding.couponButton.text = getString(R.string.coupon_all_download)
            binding.couponButton.setTextAppearance(R.style.Peach80_Size14)
            binding.couponButton.isEnabled = true
        } else {
            binding.couponButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_gray_30_radius1)
            binding.couponButton.text = getString(R.string.coupon_all_downloaded)
            binding.couponButton.setTextAppearance(R.style.Gray50_Size14)
            binding.couponButton.isEnabled = false
        }
    }

    /**
     * Builds a confirm dialog with no title, the single or all failure message and one confirm
     * label, passing null for the remaining listener and option slots.
     */
    private fun showDownloadFailed(isAll: Boolean) {
        val context: Context = requireActivity()
        ConfirmDialogBuilder(
            context,
            null,
            (if (isAll) getString(R.string.coupon_all_download_failed) else getString(R.string.coupon_download_failed)),
            context.getString(R.string.confirm),
            null,
            DialogClickListener(this),
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Matches the style given to the dialog in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragmentTheme
    }

    companion object {
        const val ZERO = 0
        /**
         * Compared against viewModel.errorMessage, so the view model must emit exactly these
         * strings for a failure dialog to appear.
         */
        const val ERROR_DOWNLOAD = "DOWNLOAD_FAILED"
        const val ERROR_DOWNLOAD_ALL = "DOWNLOAD_ALL_FAILED"
    }
}
