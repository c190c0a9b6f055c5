/*
 * Supplies a fixed set of two goal choices for the male variant, muscle gain then weight loss,
 * returning the same list on every call.
 */
package com.zenlevan.ui.onboarding.goals.providers

import com.zenlevan.onboarding.models.UserGoal
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class MaleGoalsAItemProvider @Inject constructor() : BaseItemProvider<UserGoal>() {
    private val items: List<UserGoal> = listOf(
        UserGoal.MUSCLE_GAIN,
        UserGoal.WEIGHT_LOSS_MAN,
    )

    override fun getItems(): List<UserGoal> = items
}
