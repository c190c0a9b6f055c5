package com.zenlevan.ui.onboarding.problem_zones.c.providers

import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZoneModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

/**
 * Male counterpart with three entries. ABS and ARMS_CHEST appear only here, while LEGS is shared
 * with the female list and uses the same label string.
 */
class MaleProblemZonesCProvider @Inject constructor() : BaseItemProvider<ProblemZoneModel>() {

    private val items: List<ProblemZoneModel> = listOf(
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_belly_man,
            imageRes = R.drawable.abs,
            zone = ProblemZone.ABS
        ),
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_arms_and_chest,
            imageRes = R.drawable.armschest,
            zone = ProblemZone.ARMS_CHEST
        ),
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_legs,
            imageRes = R.drawable.legs,
            zone = ProblemZone.LEGS
        )
    )

    /**
     * Returns the same list object on every call, in the order defined above.
     */
    override fun getItems(): List<ProblemZoneModel> {
        return items
    }
}
