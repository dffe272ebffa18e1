/*
 * Shows a report screen whose text and visible controls depend on a type string passed in the
 * fragment arguments. newInstance stores the type in a bundle, readArguments copies it into the
 * type field, and initViews switches the layout between the "yours" and "self" variants. The view
 * model is shared with the hosting activity.
 */
package com.rennovik.app.project.report

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import oj.HiltProjectReportInfringementFragmentBase
import app.databinding.ReportInfringementBinding
import com.rennovik.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectReportInfringementFragment : HiltProjectReportInfringementFragmentBase<ReportInfringementBinding>(R.layout.fragment_project_report_infringement) {
    /**
     * Stays null until readArguments runs; any value other than "yours" or "self" leaves the
     * layout as inflated.
     */
    @JvmField
    var type: String? = null
    
    val viewModel by activityViewModels<ProjectReportViewModel>()

    companion object {
        // The bundle key must match the one readArguments reads, otherwise type stays null.
        fun newInstance(type: String?): ProjectReportInfringementFragment {
            val args = bundleOf("ExtraParameterType" to type)
            return ProjectReportInfringementFragment().apply { this.arguments = args }
        }
    }
    
    override fun readArguments(args: Bundle?) {
        type = arguments?.getString("ExtraParameterType")
    }

    override fun initViews() {
        binding.setFragment(this)
        // Each branch hides the other option and shows rootLayout and the close button. A null
        // type, as sent by the select screen, matches neither branch.
        when (type) {
            "yours" -> {
                binding.tvSelf.isVisible = false
                binding.rootLayout.isVisible = true
                binding.reasonText.text = getString(R.string.project_report_check_title)
                binding.titleText.text = getString(R.string.project_report_check)
                binding.btnHelp.isVisible = false
                binding.tvYours.isClickable = false

                binding.btnClose.isVisible = true
            }
            "self" -> {
                binding.tvYours.isVisible = false
                binding.rootLayout.isVisible = true
                binding.reasonText.text = getString(R.string.project_report_need_title)
                binding.titleText.text = getString(R.string.project_report_need)
                binding.btnHelp.setText(getString(R.string.project_report_shortcut))
                binding.tvSelf.isClickable = false

                binding.btnClose.isVisible = true
            }
        }
    }

    override fun bindViews() {
    }

}
