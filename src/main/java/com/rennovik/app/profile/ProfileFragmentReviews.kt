/*
 * Collects review data until cancelled, and collectLatest drops an unfinished submit when newer
 * data arrives.
 */
package com.rennovik.app.profile

import kotlinx.coroutines.flow.collectLatest

suspend fun ProfileFragment.collectReviews() {
    reviewViewModel.reviewsFlow.collectLatest {
        reviewAdapter?.submitData(it)
    }
}
