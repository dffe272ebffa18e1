/*
 * Gson-mapped collection model holding its projects, cover images and curation data. Several
 * setters are private, so outside code can read those fields but cannot assign them.
 * getSortedCollectionProjects groups and reorders the projects list in place and returns that same
 * list, or null when there are no projects.
 */
package com.rennovik.app.core.network.models

import com.google.gson.annotations.SerializedName

class CollectionElement {
    var id: String? = null

    var uuid: String? = null
    var projects: ArrayList<ProjectContentsElement>? = null

    var title: String? = null
    var description: String? = null

    var mobileDetailImageUrl: String? = null

    /**
     * Gson reads either coverImageUrl or coverImagePath into this field and writes it back as
     * coverImageUrl.
     */
    @SerializedName(value = "coverImageUrl", alternate = ["coverImagePath"])
    var coverImageUrl: String? = null

    @SerializedName(value = "bigCoverImageUrl", alternate = ["bigCoverImagePath"])
    var bigCoverImageUrl: String? = null
    var startDate: String? = null
        private set
    var endDate: String? = null
        private set
    var projectsCount = 0
    var discoverType: String? = null
        private set
    var sections: ArrayList<CurationSection>? = null
        private set
    var projectCoverImages: List<String>? = null
        private set
    var contentUrl: String? = null
        private set
    var tagName: String? = null
        private set
    var banner: Banner? = null
        private set
    var permalink: String? = null

    // Reorders projects in place: shuffled ongoing ones first, then shuffled pre-launched ones, then the rest.
    fun getSortedCollectionProjects(): ArrayList<ProjectContentsElement>? {
        // A local val allows smart casting past the null check, yet clearing it still empties the
        // object's own list.
        val projects = projects
        val preLaunchedProjects by lazy { arrayListOf<ProjectContentsElement>() }
        val onGoingProjects by lazy { arrayListOf<ProjectContentsElement>() }
        val leftProjects by lazy { arrayListOf<ProjectContentsElement>() }
        if (projects != null) {
            for (element in projects) {
                // State is tested first, so a prelaunched project goes to that group even when
                // isOngoing is true.
                if (element.state == "prelaunched") {
                    preLaunchedProjects.add(element)
                } else if (element.isOngoing) {
                    onGoingProjects.add(element)
                }
                else leftProjects.add(element)
            }
            // Only these two groups are shuffled; leftProjects keeps its original order, so [A
            // left, B ongoing, C left] becomes [B, A, C].
            onGoingProjects.shuffle()
            preLaunchedProjects.shuffle()
            // The groups already hold every element, so clearing before refilling loses nothing.
            projects.clear()
            projects.addAll(ArrayList(onGoingProjects + preLaunchedProjects + leftProjects))
        }
        return projects
    }
}
