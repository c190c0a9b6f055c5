package com.zenlevan.ui.onboarding.motivation

import com.zenlevan.onboarding.models.Motivation
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

/**
 * Motivation options for female users: the entries of [Motivation] that have no male twin.
 */
class FemaleMotivationItemProvider @Inject constructor() : BaseItemProvider<Motivation>() {
    private val items: List<Motivation> = listOf(
        Motivation.HEALTH,
        Motivation.RELIEVE_STRESS,
        Motivation.GAIN_CONFIDENCE,
        Motivation.GET_FIRM_AND_TONED,
        Motivation.BOOST_ENERGY,
        Motivation.GAIN_HEALTHY_HABITS,
    )

    override fun getItems(): List<Motivation> = items
}
