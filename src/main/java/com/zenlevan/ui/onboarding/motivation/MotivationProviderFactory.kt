package com.zenlevan.ui.onboarding.motivation

import com.zenlevan.di.providers.ItemGenderProviderFactory
import com.zenlevan.onboarding.models.Motivation
import javax.inject.Inject
import javax.inject.Provider

/**
 * Picks the motivation options by gender; neither provider is built until it is asked for.
 */
class MotivationProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemaleMotivationItemProvider>,
    override val maleProvider: Provider<MaleMotivationItemProvider>,
) : ItemGenderProviderFactory<Motivation>()
