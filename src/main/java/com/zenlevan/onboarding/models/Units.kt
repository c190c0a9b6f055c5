/*
 * Gives each Units value its weight-unit string resource; with no else branch, a new Units
 * constant fails to compile here.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.StringRes
import com.zenlevan.core.models.Units
import common.R

@get:StringRes
internal val Units.weightRes: Int
    get() = when (this) {
        Units.IMPERIAL -> R.string.units_imperial_weight
        Units.METRIC -> R.string.units_metric_weight
    }
