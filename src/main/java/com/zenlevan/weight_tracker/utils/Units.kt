/*
 * Maps each measurement system to the string resource for its weight unit label.
 */
package com.zenlevan.weight_tracker.utils

import com.zenlevan.core.models.Units
import common.R

val Units.weightRes: Int
    inline get() = when (this) {
        Units.METRIC -> R.string.units_metric_weight
        Units.IMPERIAL -> R.string.units_imperial_weight
    }
