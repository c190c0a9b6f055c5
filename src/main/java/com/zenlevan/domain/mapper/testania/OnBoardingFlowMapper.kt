/*
 * Converts a testania flow model into the domain onboarding flow, passing each screen entry
 * through the injected ScreenDataMapper.
 */
package com.zenlevan.domain.mapper.testania

import com.zenlevan.domain.model.testania.OnBoardingFlow
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

class OnBoardingFlowMapper @Inject constructor(
    private val screenDataMapper: ScreenDataMapper
) : Mapper<TestaniaFlowApiModel, OnBoardingFlow> {

    override fun map(from: TestaniaFlowApiModel): OnBoardingFlow {
        // A null screen list becomes an empty list, so callers get no null data.
        return OnBoardingFlow(
            flowName = from.flowName,
            data = from.data?.map { screenDataMapper.map(it) } ?: emptyList()
        )
    }
}
