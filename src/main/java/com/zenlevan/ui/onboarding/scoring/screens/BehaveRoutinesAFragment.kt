/*
 * Defines the routines-A onboarding screen only through three overrides: its screen id, its title
 * string resource and its analytics parameter name.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveRoutinesAFragment : Hilt_BehaveRoutinesAFragment() {
    override val screenId = OnBoardingScreen.BEHAVE_ROUTINES_A
    override val titleRes = R.string.behave_routines_a_title
    override val analyticsParamName = "behave_routines_a"
}
