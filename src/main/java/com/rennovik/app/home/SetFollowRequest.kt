/*
 * Follows or unfollows the user identified by permalink, depending on isFollow.
 */
package com.rennovik.app.home

suspend fun setFollowRequest(isFollow: Boolean, model: HomeViewModel, permalink: String) {
    //팔로우 하는 부분
    if(isFollow) {
        model.categoryRepository.followUser(permalink)
    } else {
        model.categoryRepository.unfollowUser(permalink)
    }
}
