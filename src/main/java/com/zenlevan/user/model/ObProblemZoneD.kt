/*
 * Problem-zone option grouping ProblemZoneD entries with an overlay image.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class ObProblemZoneD(
    val zones: List<ProblemZoneD>,
    val key: String = zones.first().key,
    @DrawableRes val imgOverlay: Int,
    @StringRes val titleRes: Int = zones.first().titleRes,
) {
    val isWholeBody: Boolean
        get() = key == WHOLE_BODY

    companion object {
        const val WHOLE_BODY = "whole_body"
    }
}
