/*
 * Holds a project community's creator and warrantier counts.
 */
package com.rennovik.app.core.network.models

/**
 * Both counts default to null, so a missing count stays distinct from zero.
 */
data class ProjectCommunityCountElement(var creatorCount: Int? = null, // 크리에이터 수
                                        var warrantierCount: Int? = null
)
