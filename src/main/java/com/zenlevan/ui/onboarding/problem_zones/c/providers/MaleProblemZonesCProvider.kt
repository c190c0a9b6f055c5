/*
 * Supplies the three desired-zone cards for the male variant of screen c, built once at
 * construction and returned unchanged by getItems. Its ProblemZone values are ABS, ARMS_CHEST and
 * LEGS, and LEGS is the only one shared with the female set, under the same title string.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers

import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZoneModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class MaleProblemZonesCProvider @Inject constructor() : BaseItemProvider<ProblemZoneModel>() {

    /**
     * getItems returns this list in this order: abs, arms and chest, legs.
     */
    private val items: List<ProblemZoneModel> = listOf(
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_belly_man,
            imgRes = R.drawable.abs,
            problemsZone = ProblemZone.ABS
        ),
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_arms_and_chest,
            imgRes = R.drawable.armschest,
            problemsZone = ProblemZone.ARMS_CHEST
        ),
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_legs,
            imgRes = R.drawable.legs,
            problemsZone = ProblemZone.LEGS
        )
    )

    override fun getItems(): List<ProblemZoneModel> {
        return items
    }
}
