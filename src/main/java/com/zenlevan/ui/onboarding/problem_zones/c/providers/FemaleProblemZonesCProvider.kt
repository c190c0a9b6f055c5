/*
 * Supplies the fixed set of four desired-zone cards for the female variant of onboarding screen c.
 * Each card pairs a title string, an image and a ProblemZone value, and the list is built once per
 * provider instance and returned unchanged by getItems.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers

import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZoneModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class FemaleProblemZonesCProvider @Inject constructor() : BaseItemProvider<ProblemZoneModel>() {

    /**
     * Built once at construction. getItems returns this list in this order: belly, butt, breasts,
     * legs.
     */
    private val items: List<ProblemZoneModel> = listOf(
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_belly,
            imgRes = R.drawable.img_flat_belly,
            problemsZone = ProblemZone.BELLY
        ),
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_butt,
            imgRes = R.drawable.img_toned_butt,
            problemsZone = ProblemZone.BUTT
        ),
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_breasts,
            imgRes = R.drawable.img_perky_breasts,
            problemsZone = ProblemZone.BREASTS
        ),
        ProblemZoneModel(
            titleRes = common.R.string.desired_zone_legs,
            imgRes = R.drawable.img_slim_legs,
            problemsZone = ProblemZone.LEGS
        )
    )

    override fun getItems(): List<ProblemZoneModel> {
        return items
    }
}
