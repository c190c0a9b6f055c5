/*
 * Onboarding choice that groups ProblemZoneD entries with an overlay image.
 */
package com.zenlevan.onboarding.models

import kotlinx.serialization.Serializable

/**
 * Key and title default to the first zone's, so an empty zones list throws unless both are given.
 */
@Serializable
data class ObProblemZoneD(
    val zones: List<ProblemZoneD>,
    val key: String = zones.first().key,
    val imgOverlay: Int,
    val titleRes: Int = zones.first().titleRes,
) {
    companion object {
        const val WHOLE_BODY = "whole_body"
    }

    fun isWholeBody(): Boolean {
        return this.key == WHOLE_BODY
    }
}
