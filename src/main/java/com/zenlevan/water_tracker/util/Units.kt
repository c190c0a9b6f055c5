/*
 * Maps measurement units to volume label string resources, choosing a small or a big label by
 * amount.
 */
package com.zenlevan.water_tracker.util

import com.zenlevan.core.models.Units

internal val Units.volumeSmallRes
    get() =
        when (this) {
            Units.IMPERIAL -> common.R.string.units_imperial_volume
            Units.METRIC -> common.R.string.units_metric_volume_ml
        }

internal val Units.volumeBigRes
    get() =
        when (this) {
            Units.IMPERIAL -> common.R.string.units_imperial_volume
            Units.METRIC -> common.R.string.units_metric_volume_liters
        }

/**
 * Returns a label id only and never converts the value: metric 500 gets the ml label and metric
 * 1500 the liters one, while imperial gets the same label for both.
 */
internal fun Units.getVolumeStr(value: Int): Int {
    return if (value < 1000) {
        volumeSmallRes
    } else {
        volumeBigRes
    }
}
