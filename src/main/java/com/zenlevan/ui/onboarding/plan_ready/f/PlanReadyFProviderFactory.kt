/*
 * Hands the female and male provider bindings to GenderProviderFactory, and the fragment calls
 * create with the user's isMale flag.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import com.zenlevan.di.providers.GenderProviderFactory

import javax.inject.Inject
import javax.inject.Provider

class PlanReadyFProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemalePlanReadyFProvider>,
    override val maleProvider: Provider<MalePlanReadyFProvider>,
) : GenderProviderFactory<PlanReadyFProvider>()
