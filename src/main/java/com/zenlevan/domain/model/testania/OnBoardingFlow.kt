/*
 * A serializable onboarding flow, tagged onboarding_flow, that holds only a name and its screens.
 */
package com.zenlevan.domain.model.testania

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("onboarding_flow")
@Serializable
data class OnBoardingFlow(
    override val flowName: String,
    override val data: List<ScreenData>
) : TestaniaFlow()
