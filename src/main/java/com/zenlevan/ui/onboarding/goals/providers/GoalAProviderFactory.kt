/*
 * Gives the base factory injected Provider handles for the female and male goal lists, so neither
 * list is built until get() is called.
 */
package com.zenlevan.ui.onboarding.goals.providers

import com.zenlevan.di.providers.ItemGenderProviderFactory
import com.zenlevan.onboarding.models.UserGoal
import javax.inject.Inject
import javax.inject.Provider

class GoalAProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemaleGoalsAItemProvider>,
    override val maleProvider: Provider<MaleGoalsAItemProvider>,
) : ItemGenderProviderFactory<UserGoal>()
