/*
 * Enumerates fasting stages, each pairing a string apiKey with an hours count and a drawable icon;
 * the hours rise from 0 to 14 across the seven entries.
 */
package com.zenlevan.fasting.ui.card

import androidx.annotation.DrawableRes
import com.zenlevan.fasting.R

/**
 * Entries are declared in ascending hours, so ordinal and values() order match hours order;
 * inserting a stage out of place breaks that.
 */
enum class FastingStatus(
    val apiKey: String,
    val hours: Int,
    @DrawableRes val iconId: Int
) {
    BLOOD_SUGAR_INCREASE(
        apiKey = "blood_sugar_increase",
        hours = 0,
        iconId = R.drawable.ic_blood_sugar_increase
    ),
    GLUCOSE_DECREASE(
        apiKey = "glucose_decrease",
        hours = 3,
        iconId = R.drawable.ic_glucose_increase
    ),
    INSULIN_DECREASE(
        apiKey = "insulin_decreease",
        hours = 4,
        iconId = R.drawable.ic_insulin_decrease
    ),
    ACIDS_INCREASE(
        apiKey = "free_fatty_acids_increase",
        hours = 6,
        iconId = R.drawable.ic_fatty_acids_increase
    ),
    ENTERING_KETOSIS(
        apiKey = "entering_ketosis",
        hours = 8,
        iconId = R.drawable.ic_entering_ketosis
    ),
    HORMONE_INCREASE(
        apiKey = "human_growth_hormone_increase",
        hours = 12,
        iconId = R.drawable.ic_human_hormone_increase
    ),
    REPAIRING_PROCESSES(
        apiKey = "autophagy",
        hours = 14,
        iconId = R.drawable.ic_cell_repairing
    )
}
