/*
 * Only overrides the screen id, title resource and analytics name consumed by its Hilt-generated
 * base class.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveEatingAFragment : Hilt_BehaveEatingAFragment() {

    override val screenId = OnBoardingScreen.BEHAVE_EATING_A

    override val titleRes: Int = R.string.behave_eating_a_title

    override val analyticsParamName: String = "behave_eating_a"

}
