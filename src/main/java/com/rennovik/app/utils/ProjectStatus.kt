package com.rennovik.app.utils

/**
 * Project states, as the "status" query value the server reads, with their filter labels.
 */
enum class ProjectStatus(val value: String, val label: String) {
    ON_GOING("ongoing", "진행중"),
    PRE_LAUNCHED("prelaunched", "공개예정"),
    SUCCEEDED("succeeded", "성공"),
    FAILED("failed", "실패")
}
