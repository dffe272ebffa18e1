/*
 * Data binding for the project report screen that wires six clickable views to actions on the
 * bound ProjectReportFragment. Views are resolved once through mapBindings into a 23-slot array,
 * and the id table in the companion object supplies slots 6 to 22. Each click listener is a
 * ClickHandler that carries a source id and routes back into _internalCallbackOnClick, which reads
 * the fragment at click time. Listeners are attached only in executeBindings, and only when the
 * full-rebind bit is set, which invalidateAll sets during construction. Setting the fragment marks
 * its own bit and asks for a rebind, but no view changes on that bit alone.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ClickHandler
import app.click3.DialogClickListener
import app.induce.ConfirmDialogBuilder
import oj.ReportContentsListener
import oj.ReportPopupDismissListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennovik.app.R
import com.rennovik.app.core.custom.TBButton
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.MessageElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.DropdownAdapter
import com.rennovik.app.message.MessageActivity
import com.rennovik.app.project.report.ProjectReportFragment

/**
 * Slot order in the views array is fixed by mapBindings and the id table below, so each index
 * passed to the superclass must match the layout's slot for that view, or the cast fails at
 * construction.
 */
open class ProjectReportBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ProjectReportBinding(
    bindingComponent,
    root,
    0,
    views[14] as TextInputEditText,
    views[3] as ConstraintLayout,
    views[21] as LinearLayout,
    views[18] as ConstraintLayout,
    views[11] as ConstraintLayout,
    views[8] as ConstraintLayout,
    views[19] as ProgressBar,
    views[13] as TextInputLayout,
    views[15] as TextView,
    views[10] as TextView,
    views[7] as TextView,
    views[16] as TextView,
    views[17] as TextView,
    views[1] as TBButton,
    views[5] as TBButton,
    views[20] as TextView,
    views[2] as TextView,
    views[12] as TextView,
    views[4] as TBButton,
    views[6] as TextView,
    views[9] as TextView,
    views[22] as TextView
), ClickHandler.Listener {
    // Bit 1: fragment variable changed, bit 2: full rebind requested
    var mDirtyFlags: Long = -1L
    /**
     * Root ConstraintLayout taken from slot 0; its click hides the soft keyboard.
     */
    val rootLayout: ConstraintLayout
    /**
     * Each mCallback field is a ClickHandler whose number is the source id later seen in
     * _internalCallbackOnClick; the field suffix does not match that id, for example mCallback10
     * sends 4.
     */
    val mCallback8: View.OnClickListener
    val mCallback9: View.OnClickListener
    val mCallback7: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback10: View.OnClickListener

    /**
     * Public entry point that resolves the 23 views from the inflated root before delegating to
     * the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds)
    )

    init {
        // Clearing the tags on the tagged views stops the binding framework from treating them as
        // unbound layout tags after mapping.
        layWait.setTag(null as Any?)
        rootLayout = views[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        btnCancel.setTag(null as Any?)
        btnSubmit.setTag(null as Any?)
        tvHint.setTag(null as Any?)
        btnClose.setTag(null as Any?)
        // Storing this binding on the root lets the framework find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source ids route clicks as follows: 1 from the root layout, 2 from btnCancel, 3 from
        // tvHint, 4 from layWait, 5 from btnClose and 6 from btnSubmit, once executeBindings
        // attaches them.
        mCallback8 = ClickHandler(this, 2)
        mCallback9 = ClickHandler(this, 3)
        mCallback7 = ClickHandler(this, 1)
        mCallback5 = ClickHandler(this, 5)
        mCallback6 = ClickHandler(this, 6)
        mCallback10 = ClickHandler(this, 4)
        // Must run after the callbacks are built, because the rebind it requests attaches them to
        // the views.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops the starting -1 and leaves only the full-rebind
            // bit, which is the single bit executeBindings checks.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Any nonzero flag counts as pending, including the fragment bit alone, even though that bit
     * produces no view update.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only variable id 9, the fragment, is accepted; false for any other id tells the caller this
     * binding did not take it.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (9 == variableId) {
            setFragment(variable as ProjectReportFragment?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The fragment is stored before the flag is raised, so a rebind that reads the flag already
     * sees the new fragment.
     */
    override fun setFragment(Fragment: ProjectReportFragment?) {
        this.fragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving mid-bind raises a new flag
     * for the next pass rather than being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Listeners are attached only on a full rebind. Changing the fragment needs no
        // reattachment, because every callback reads the fragment field when clicked.
        if ((dirtyFlags and 2L) != 0L) {
            layWait.setOnClickListener(mCallback10)
            rootLayout.setOnClickListener(mCallback7)
            btnCancel.setOnClickListener(mCallback8)
            btnSubmit.setOnClickListener(mCallback6)
            tvHint.setOnClickListener(mCallback9)
            btnClose.setOnClickListener(mCallback5)
        }
    }

    final override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            // With a null attachment list the count is 0. A count of 5 or more shows a one-button
            // limit dialog; for example, 4 files opens the picker, and 5 shows the alert.
            4 -> {
                val currentFragment: ProjectReportFragment? = fragment
                if (currentFragment != null) {
                    val attachedFiles: ArrayList<Pair<String, String>>? =
                        currentFragment.reportViewModel.attachedFiles.value
                    if ((attachedFiles?.size ?: 0) >= 5) {
                        val context: Context = currentFragment.requireActivity()
                        val message = context.getString(R.string.alert_msg_report_file_upload_limit)
                        val confirm = context.getString(R.string.confirm)
                        ConfirmDialogBuilder(context, null, message, confirm, null, null, null, null, null, null, null, null)
                    } else {
                        val mimeTypes = arrayOf("application/pdf", "image/jpg", "image/jpeg", "image/png")
                        val intent = Intent()
                        // The wildcard type is narrowed by the MIME_TYPES extra, so the chooser
                        // offers PDF, JPG, JPEG and PNG documents.
                        intent.setType("*/*")
                        intent.setAction("android.intent.action.GET_CONTENT")
                        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        currentFragment.filePickerLauncher.launch(Intent.createChooser(intent, "Select Picture"), null)
                    }
                }
            }
            // Goes back first and then resets the view model, clearing the attachment list to
            // empty and the loading flag to false.
            6 -> {
                val currentFragment: ProjectReportFragment? = fragment
                if (currentFragment != null) {
                    currentFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    currentFragment.reportViewModel.attachedFiles.value = ArrayList()
                    currentFragment.reportViewModel.isLoading.value = false
                }
            }
            // Shows a confirm dialog with both buttons; its DialogClickListener is built from the
            // fragment.
            5 -> {
                val currentFragment: ProjectReportFragment? = fragment
                if (currentFragment != null) {
                    val context: Context = currentFragment.requireActivity()
                    val message = context.getString(R.string.alert_msg_report_really)
                    val listener = DialogClickListener(currentFragment)
                    val confirm = context.getString(R.string.confirm)
                    val cancel = context.getString(R.string.cancel)
                    ConfirmDialogBuilder(context, null, message, confirm, cancel, listener, null, null, null, null, null, null)
                }
            }
            // Builds a dropdown as wide as tvHint, with height -2, the platform's wrap-content
            // value, and keeps it on the fragment so the dismiss listener and later code can reach
            // it.
            3 -> {
                val currentFragment: ProjectReportFragment? = fragment
                if (currentFragment != null) {
                    val layoutInflater = currentFragment.layoutInflater
                    val popupBinding: PopupListBinding = ViewDataBinding.inflateInternal(
                        layoutInflater,
                        R.layout.widget_popup_list,
                        null,
                        false,
                        null
                    )
                    currentFragment.popupWindow = PopupWindow(
                        popupBinding.root,
                        (currentFragment.binding as ProjectReportBinding).tvHint.width,
                        -2
                    )
                    val dropdownAdapter = DropdownAdapter()
                    val items = ArrayList<Any?>()
                    // Only the first value of each attachment pair becomes a dropdown entry, in
                    // the list's order.
                    val iterator = currentFragment.attachments.iterator()
                    while (iterator.hasNext()) {
                        items.add((iterator.next() as Pair<*, *>).first)
                    }
                    // Each window step rereads currentFragment.popupWindow and checks it for null,
                    // because the property is mutable and may not stay the window just built.
                    val backgroundWindow: PopupWindow? = currentFragment.popupWindow
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                currentFragment.requireActivity(),
                                R.drawable.popup_rounded_background
                            )
                        )
                    }
                    val elevatedWindow: PopupWindow? = currentFragment.popupWindow
                    if (elevatedWindow != null) {
                        elevatedWindow.elevation = currentFragment.requireActivity().dpToPx(5.0f).toFloat()
                    }
                    dropdownAdapter.addItems(items)
                    dropdownAdapter.listener = ReportContentsListener(currentFragment)
                    val recyclerView = popupBinding.recyclerView
                    recyclerView.setLayoutManager(LinearLayoutManager(currentFragment.requireActivity()))
                    recyclerView.setAdapter(dropdownAdapter)
                    val touchableWindow: PopupWindow? = currentFragment.popupWindow
                    if (touchableWindow != null) {
                        // Outside touches can close the popup, which then calls
                        // ReportPopupDismissListener for the fragment.
                        touchableWindow.setOutsideTouchable(true)
                    }
                    val dismissibleWindow: PopupWindow? = currentFragment.popupWindow
                    if (dismissibleWindow != null) {
                        dismissibleWindow.setOnDismissListener(ReportPopupDismissListener(currentFragment))
                    }
                    val shownWindow: PopupWindow? = currentFragment.popupWindow
                    if (shownWindow != null) {
                        val anchor: TextView = (currentFragment.binding as ProjectReportBinding).tvHint
                        val yOffset = currentFragment.requireActivity().dpToPx(10.0f)
                        // The popup opens directly under tvHint, shifted down by 10dp converted to
                        // pixels.
                        shownWindow.showAsDropDown(anchor, 0, yOffset)
                    }
                    // The hint gets a stroked background while the popup is open, and isLoading is
                    // set true in the view model.
                    val hintView: TextView = (currentFragment.binding as ProjectReportBinding).tvHint
                    hintView.setBackground(
                        ContextCompat.getDrawable(
                            currentFragment.requireActivity(),
                            R.drawable.rounded_rect_stroke_gray_90
                        )
                    )
                    currentFragment.reportViewModel.isLoading.value = true
                }
            }
            // Opens MessageActivity in USER message mode, passing the view model's email as the
            // permalink of an otherwise empty ProjectContentsElement.
            2 -> {
                val currentFragment: ProjectReportFragment? = fragment
                if (currentFragment != null) {
                    val contentsElement = ProjectContentsElement()
                    contentsElement.permalink = currentFragment.reportViewModel.email.value
                    val context: Context = currentFragment.requireContext()
                    val intent = Intent(context, MessageActivity::class.java)
                    val messageElement = MessageElement(project = contentsElement)
                    intent.putExtra("ExtraParameterMessage", messageElement)
                    intent.putExtra("ExtraParameterMessageType", "USER")
                    context.startActivity(intent)
                }
            }
            1 -> {
                val currentFragment = fragment
                if (currentFragment != null) {
                    val activity = currentFragment.requireActivity()
                    // When no view has focus, a new View of the activity supplies the window token
                    // so that the hide call still receives a view.
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus: View? = activity.getCurrentFocus()
                    inputMethodManager.hideSoftInputFromWindow(
                        (if (currentFocus != null) currentFocus else View(activity)).windowToken, 0
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_title, 6)
            sViewsWithIds.put(R.id.tv_explain, 7)
            sViewsWithIds.put(R.id.lay_wait, 8)
            sViewsWithIds.put(R.id.tv_wait, 9)
            sViewsWithIds.put(R.id.tv_creator_report_explain, 10)
            sViewsWithIds.put(R.id.lay_reason, 11)
            sViewsWithIds.put(R.id.tv_reason_title, 12)
            sViewsWithIds.put(R.id.til_reason, 13)
            sViewsWithIds.put(R.id.et_reason, 14)
            sViewsWithIds.put(R.id.tv_attachments_title, 15)
            sViewsWithIds.put(R.id.tv_file_count, 16)
            sViewsWithIds.put(R.id.tv_file_kind, 17)
            sViewsWithIds.put(R.id.lay_progress, 18)
            sViewsWithIds.put(R.id.pb_file, 19)
            sViewsWithIds.put(R.id.tv_progress, 20)
            sViewsWithIds.put(R.id.lay_attachments_list, 21)
            sViewsWithIds.put(R.id.tv_warring, 22)
        }
    }
}
