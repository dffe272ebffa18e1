package com.rennovik.app.utils

/**
 * Project list orders, as the "sort" query value the server reads.
 */
enum class ProjectSort(val value: String) {
    RECOMMEND("recommend"),
    POPULAR("popular"),
    PUBLISHED_AT("publishedAt"),
    OPENED_AT("openedAt"),
    ENDED_AT("endedAt"),
    PLEDGES("pledges"),
    AMOUNT("amount")
}
