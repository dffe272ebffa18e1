/*
 * Shows a bottom-sheet dialog that lists the project elements passed in its arguments in a
 * horizontal list, and routes taps on its views either to dismissal or to click handlers. The
 * title hides itself after four seconds. When the dialog is dismissed, it posts an empty fragment
 * result under its class's simple name, so a listener registered under that key learns the dialog
 * has closed.
 */
package com.rennovik.app.project

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingDialogFragment
import app.base.setDebouncedClickListener
import app.click3.MultiClickListener
import app.databinding.ListHeaderBinding
import app.decor.GridSpacingItemDecoration
import app.ui.ClickDispatcher
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.ProjectGridAdapter

class LoverProjectFragment : BaseBindingDialogFragment<ListHeaderBinding>(R.layout.dialog_bottom_lover_project) {

    private val projectAdapter by lazy { ProjectGridAdapter(requireActivity(), 3, "프로젝트/좋아할(모달)") }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        with(binding) {
            // The list is read from the "ExtraParameterProject" argument, using the typed overload
            // from Android 13 onward and the deprecated one before that; missing arguments make
            // the cast yield null.
            projectAdapter.addItems(arguments?.run{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    this.getParcelableArrayList("ExtraParameterProject", ProjectContentsElement::class.java)
                else
                    @Suppress("DEPRECATION") this.getParcelableArrayList<ProjectContentsElement>("ExtraParameterProject")
            } as ArrayList<Any>?)
            recyclerView.adapter = projectAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            val space = requireActivity().dpToPx(8f)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, space ,false, 0))
            iconView.setDebouncedClickListener(ClickDispatcher(this@LoverProjectFragment))
            divider.setDebouncedClickListener { dismiss() }
            container.setDebouncedClickListener(MultiClickListener(binding, this@LoverProjectFragment))
            // Runs once, 4000 ms after setup.
            titleView.postDelayed({ titleView.visibility = View.GONE }, 4000L)
        }
    }
    
    override fun setupObservers() {
    }
    
    override fun onRestoreState(bundle: Bundle) {
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The result key is "LoverProjectFragment", and the bundle carries no data.
        setFragmentResult(javaClass.simpleName, Bundle())
    }
}
