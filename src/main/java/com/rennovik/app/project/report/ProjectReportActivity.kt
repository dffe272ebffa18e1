/*
 * Hosts a report flow inside a single frame. setUpUI places ProjectReportSelectFragment and passes
 * it the backer flag. setUpObserver copies intent extras into the shared view model and adds each
 * non-null destination fragment on top, on the back stack. isBacker is read in restoreState, so it
 * only reaches the select fragment when restoreState runs before setUpUI. The home button and the
 * back button each decide between confirming, popping and finishing.
 */
package com.rennovik.app.project.report

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.base.CloseBackCallback
import app.databinding.FrameTextBinding
import app.deeplink.DialogClickListener
import app.induce.ConfirmDialogBuilder
import com.rennovik.app.R
import oj.HiltReportActivity

class ProjectReportActivity : HiltReportActivity<FrameTextBinding>(R.layout.activity_project_report) {

    val viewModel: ProjectReportViewModel by viewModels()
    var isBacker = false

    override fun loadData() {
        supportActionBar?.setHomeAsUpIndicator(com.rennovik.app.R.drawable.ic_close)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            // The cancel confirmation is shown only when ProjectReportFragment is the destination
            // and submitting is enabled. Every other case closes the activity directly.
            if (viewModel.destination.value is ProjectReportFragment) {
                if(viewModel.submitEnabled.value == true) {
                    ConfirmDialogBuilder(this, null, getString(com.rennovik.app.R.string.error_report_cancel),
                        getString(com.rennovik.app.R.string.confirm),
                        getString(com.rennovik.app.R.string.cancel),
                        DialogClickListener(this), null, null, null, null, null, null)
                } else {
                    finish()
                }
            } else {
                finish()
            }
            // The method returns false even after the home press has been handled here.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun restoreState(bundle: Bundle?) {
        isBacker = intent.getBooleanExtra("ExtraParameterIsBacker", false)
    }

    override fun setUpObserver() {
        // A missing extra leaves the matching view model field null.
        viewModel.projectId.value = intent.getStringExtra("ExtraParameterProjectId")
        viewModel.description.value = intent.getStringExtra("ExtraParameterName")
        viewModel.reason.value = intent.getStringExtra("ExtraParameterState")
        viewModel.email.value = intent.getStringExtra("ExtraParameterProjectPermalink")
        viewModel.destination.observe(this) {
            if (it != null) {
                // Attached files are reset to an empty list each time a new destination is shown.
                viewModel.attachedFiles.value = arrayListOf()
                supportFragmentManager.beginTransaction().run {
                    // The fragment tag and the back stack name are always this class's simple
                    // name, whatever fragment is in it.
                    add(binding.frame.id, it, ProjectReportFragment::class.java.simpleName)
                    addToBackStack(ProjectReportFragment::class.java.simpleName)
                    commit()
                }
            }
        }
    }

    override fun setUpUI() {
        supportFragmentManager.beginTransaction().run {
            // replace is used without addToBackStack, so the select fragment is the base entry.
            // Pressing back with no entries left finishes the activity.
            replace(binding.frame.id, ProjectReportSelectFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ExtraParameterIsBacker", isBacker)
                }
            })
            commit()
        }
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            // Back first cancels a running load, then pops one fragment, and only then finishes.
            if (viewModel.isLoading.value == true) {
                viewModel.isLoading.value = false
            } else if (supportFragmentManager.backStackEntryCount != 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
