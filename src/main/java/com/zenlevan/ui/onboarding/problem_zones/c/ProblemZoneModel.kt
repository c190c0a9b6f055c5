/*
 * Pairs a problem zone with its title and icon resources as an onboarding option, keyed by that
 * zone's key unless another key is given.
 */
package com.zenlevan.ui.onboarding.problem_zones.c

import com.zenlevan.core.onboarding.ObOptionWithIcon
import com.zenlevan.onboarding.models.ProblemZone

data class ProblemZoneModel(
    override val titleRes: Int,
    override val imgRes: Int,
    val problemsZone: ProblemZone,
    override val key: String = problemsZone.key
) : ObOptionWithIcon
