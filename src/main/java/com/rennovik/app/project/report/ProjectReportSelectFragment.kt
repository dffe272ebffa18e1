/*
 * Lets the user pick a report category and passes the next screen to the activity-shared
 * ProjectReportViewModel by setting its destination. readArguments reads the backer flag, and
 * initViews hands this fragment to the binding. onClick then maps each option view to a new
 * fragment instance: either a category-specific ProjectReportFragment or the infringement screen.
 */
package com.rennovik.app.project.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import oj.HiltProjectReportSelectFragmentBase
import com.rennovik.app.Constants
import app.databinding.ReportSelectBinding
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectReportSelectFragment : HiltProjectReportSelectFragmentBase<ReportSelectBinding>(R.layout.fragment_project_report_select) {
    /**
     * Defaults to false, so the backer-only options stay blocked when the argument is absent.
     */
    private var isBacker: Boolean = false
    
    private val viewModel by activityViewModels<ProjectReportViewModel>()

    override fun readArguments(args: Bundle?) {
        isBacker = arguments?.getBoolean("ExtraParameterIsBacker", false) ?: false
    }
    
    override fun initViews() {
        binding.setFragment(this)
    }

    /**
     * Compares the clicked view's id with the five option ids; a view with any other id does
     * nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            binding.optionA.id -> {
                viewModel.destination.value = ProjectReportFragment.newInstance(Constants.ProjectReportMainCategory.COMMUNITY_PRINCIPE_VIOLATION.categoryId)
            }
            binding.optionB.id -> {
                // Passes a null type, so the infringement screen applies neither of its
                // type-specific layouts.
                viewModel.destination.value = ProjectReportInfringementFragment.newInstance(null)
            }
            binding.optionC.id -> {
                viewModel.destination.value = ProjectReportFragment.newInstance(Constants.ProjectReportMainCategory.PROJECT_RULES_VIOLATION.categoryId)
            }
            binding.optionD.id -> {
                // Options D and E are only for backers: a non-backer gets a toast, and destination
                // is left unchanged.
                if (isBacker.not()) {
                    requireActivity().showToast(R.string.alert_msg_report_only_backer)
                }
                if (isBacker) {
                    viewModel.destination.value = ProjectReportFragment.newInstance(Constants.ProjectReportMainCategory.PRIVACY_RIGHTS_INFRINGEMENT.categoryId)
                }
            }
            binding.optionE.id -> {
                if (isBacker.not()) {
                    requireActivity().showToast(R.string.alert_msg_report_only_backer)
                }
                if (isBacker) {
                    viewModel.destination.value = ProjectReportFragment.newInstance(Constants.ProjectReportMainCategory.PROJECT_IMPLEMENTATION_ISSUES.categoryId)
                }
            }
        }
    }
    
    override fun bindViews() {
    }
    
}
