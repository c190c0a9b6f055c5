package com.zenlevan.ui.onboarding.problem_zones.c.providers

import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZoneModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

/**
 * Supplies the female options for the C variant of the problem-zones step. It holds four fixed
 * entries, each pairing a label, an image and the ProblemZone it records.
 */
class FemaleProblemZonesCProvider @Inject constructor() : BaseItemProvider<ProblemZoneModel>() {

    /**
     * This list is built once per provider instance, and its entry order is the order getItems
     * returns.
     */
    private val items: List<ProblemZoneModel> = listOf(
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_belly,
            imageRes = R.drawable.img_flat_belly,
            zone = ProblemZone.BELLY
        ),
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_butt,
            imageRes = R.drawable.img_toned_butt,
            zone = ProblemZone.BUTT
        ),
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_breasts,
            imageRes = R.drawable.img_perky_breasts,
            zone = ProblemZone.BREASTS
        ),
        ProblemZoneModel(
            textRes = common.R.string.desired_zone_legs,
            imageRes = R.drawable.img_slim_legs,
            zone = ProblemZone.LEGS
        )
    )

    /**
     * Returns the same list object on every call.
     */
    override fun getItems(): List<ProblemZoneModel> {
        return items
    }
}
