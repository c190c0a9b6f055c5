/*
 * Binds the female and male variant A providers into ItemGenderProviderFactory, whose create call
 * the fragment uses with isMale() to pick one list.
 */
package com.zenlevan.ui.onboarding.target_body_type.a

import com.zenlevan.di.providers.ItemGenderProviderFactory
import com.zenlevan.ui.onboarding.target_body_type.TargetBodyTypeModel

import javax.inject.Inject
import javax.inject.Provider

class TargetBodyTypeAProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemaleTargetBodyTypeAItemProvider>,
    override val maleProvider: Provider<MaleTargetBodyTypeAItemProvider>
) : ItemGenderProviderFactory<TargetBodyTypeModel>()
