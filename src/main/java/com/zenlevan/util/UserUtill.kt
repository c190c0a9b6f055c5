/*
 * Compose helpers that return the given weight or height, or a default for the given units from
 * UserUtils when it is null, cached across recompositions.
 */
package com.zenlevan.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils

@Composable
fun rememberCurrentWeightOrDefault(weight: Double?, obWeightUnits: Units): Double {
    // Recomputed when weight or obWeightUnits change.
    return remember(weight, obWeightUnits) {
        weight ?: UserUtils.getDefaultWeight(obWeightUnits)
    }
}

@Composable
fun rememberHeightOrDefault(height: Double?, units: Units): Double {
    return remember(height, units) {
        height ?: UserUtils.getDefaultHeight(units)
    }
}
