/*
 * Posts upload progress as a whole percentage to the report view model's selectedCategory; 512 of
 * 2048 bytes gives 25, and a zero or unknown length posts nothing.
 */
package com.rennovik.app.project.report

import network2.ProgressRequestBody

class ProgressListener(private val fragment: ProjectReportFragment) : ProgressRequestBody.ProgressListener {
    override fun onProgress(bytesWritten: Long, contentLength: Long) {
        if (contentLength > 0) {
            fragment.reportViewModel.selectedCategory.postValue((bytesWritten * 100 / contentLength).toInt())
        }
    }
}
