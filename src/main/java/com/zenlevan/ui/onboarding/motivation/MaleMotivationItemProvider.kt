package com.zenlevan.ui.onboarding.motivation

import com.zenlevan.onboarding.models.Motivation
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

/**
 * Motivation options for male users; HEALTH_MAN stands where the female list has HEALTH.
 */
class MaleMotivationItemProvider @Inject constructor() : BaseItemProvider<Motivation>() {
    private val items: List<Motivation> = listOf(
        Motivation.HEALTH_MAN,
        Motivation.IMMUNE,
        Motivation.LOOKING_BETTER,
        Motivation.STRENGTH,
        Motivation.LIBIDO,
    )

    override fun getItems(): List<Motivation> = items
}
