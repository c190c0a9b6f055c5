/*
 * Gives the gender provider factory base injectable female and male body type item providers. The
 * fragment calls create with the user's sex to get its list.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a

import com.zenlevan.di.providers.ItemGenderProviderFactory
import com.zenlevan.ui.onboarding.actual_body_type.ActualBodyTypeModel

import javax.inject.Inject
import javax.inject.Provider

class ActualBodyTypeAProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemaleActualBodyTypeAItemProvider>,
    override val maleProvider: Provider<MaleActualBodyTypeAItemProvider>,
): ItemGenderProviderFactory<ActualBodyTypeModel>()
