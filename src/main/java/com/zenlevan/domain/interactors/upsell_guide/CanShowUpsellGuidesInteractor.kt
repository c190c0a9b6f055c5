/*
 * Emits whether upsell guides may be shown, recomputing the answer on each value of the plan
 * module's skip flag. The feature flags are read again for every emission, and only the A variant
 * can ever yield true.
 */
package com.zenlevan.domain.interactors.upsell_guide

import com.zenlevan.data.repository.GuidesRepository
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.remote_config.domain.model.ConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CanShowUpsellGuidesInteractor @Inject constructor(
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val guidesRepository: GuidesRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        return planModuleConnector.skipUpsellGuideFlow.map {
            when (getFeatureFlagsInteractor().upsellGuides) {
                ConfigModel.UpsellGuides.A -> {
                    // When skip is true, guides show only if at least one loaded guide is
                    // unpurchased, so an empty guide list gives false; when skip is false, they
                    // show.
                    if (it) {
                        hasGuideProposal()
                    } else {
                        true
                    }
                }

                else -> false
            }
        }
    }

    private suspend fun hasGuideProposal(): Boolean {
        return guidesRepository.loadGuidesData().any { !it.isPurchased }
    }
}
