/*
 * Supplies a fixed set of three goal choices for the female variant (weight loss, bikini body,
 * postpartum recovery), always in that order.
 */
package com.zenlevan.ui.onboarding.goals.providers

import com.zenlevan.onboarding.models.UserGoal
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class FemaleGoalsAItemProvider @Inject constructor() : BaseItemProvider<UserGoal>() {
    private val items: List<UserGoal> = listOf(
        UserGoal.WEIGHT_LOSS,
        UserGoal.BIKINI_BODY,
        UserGoal.POSTPARTUM_RECOVERY,
    )

    override fun getItems(): List<UserGoal> = items
}
