/*
 * Models the display states of a weight-tracking card as a closed set of immutable variants. Each
 * variant carries the numbers and string resource ids it needs. Logged variants hold weights with
 * their units. Not-logged variants hold only text resources, plus a date in the long-ago case. The
 * future-days variant can be built with no data at all.
 */
package com.zenlevan.weight_tracker.ui.card

import androidx.annotation.StringRes
import com.zenlevan.core.models.Units
import common.R
import java.time.LocalDate

sealed class WeightCardState {

    /**
     * Lose and gain variants keep firstLoggedWeight alongside current and target weights, while
     * the maintain variant has no starting-weight field.
     */
    data class LoggedLoseWeight(
        val currentWeight: Double,
        val targetWeight: Double,
        val firstLoggedWeight: Double,
        val units: Units,
        @param:StringRes val subTitleRes: Int = R.string.weight_tracker_subtitle_logged_lose_weight
    ) : WeightCardState()

    data class LoggedGainMuscles(
        val currentWeight: Double,
        val targetWeight: Double,
        val firstLoggedWeight: Double,
        val units: Units,
        @param:StringRes val subTitleRes: Int = R.string.weight_tracker_subtitle_logged_gain_weight
    ) : WeightCardState()

    data class LoggedMaintainWeight(
        val currentWeight: Double,
        val targetWeight: Double,
        val units: Units,
        @param:StringRes val subTitleRes: Int = R.string.weight_tracker_subtitle_maintain_weight
    ) : WeightCardState()

    data class NotLoggedShortTimeAgo(
        @param:StringRes val titleRes: Int = R.string.weight_tracker_title_not_logged,
        @param:StringRes val subTitleRes: Int = R.string.weight_tracker_subtitle_not_logged_long
    ) : WeightCardState()

    /**
     * lustLoggedDate has no default, so it must always be supplied, unlike every field of
     * NotLoggedShortTimeAgo.
     */
    data class NotLoggedLongTimeAgo(
        val lustLoggedDate: LocalDate,
        @param:StringRes val titleRes: Int = R.string.weight_tracker_title_not_logged,
        @param:StringRes val subTitleRes: Int = R.string.weight_tracker_subtitle_not_logged_short
    ) : WeightCardState()

    /**
     * Every field has a default, so FutureDays() alone is valid. Weights are then null and units
     * fall back to METRIC, so callers must handle missing numbers.
     */
    data class FutureDays(
        val currentWeight: Double? = null,
        val targetWeight: Double? = null,
        val units: Units = Units.METRIC,
        @param:StringRes val titleRes: Int = R.string.weight_tracker_title_future_days
    ) : WeightCardState()
}
