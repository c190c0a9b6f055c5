/*
 * Hands the male and female screen c providers to ItemGenderProviderFactory as javax.inject
 * Providers, so each concrete provider is obtained through get() rather than at injection.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers

import com.zenlevan.di.providers.ItemGenderProviderFactory
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZoneModel
import javax.inject.Inject
import javax.inject.Provider

class ProblemZonesCProviderFactory @Inject constructor(
    override val maleProvider: Provider<MaleProblemZonesCProvider>,
    override val femaleProvider: Provider<FemaleProblemZonesCProvider>
) : ItemGenderProviderFactory<ProblemZoneModel>()
