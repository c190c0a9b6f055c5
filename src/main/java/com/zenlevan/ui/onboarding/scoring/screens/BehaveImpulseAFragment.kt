/*
 * Declares the impulse scoring screen purely through overridden values read by its Hilt-generated
 * base, and holds no layout or logic.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import androidx.annotation.StringRes

import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveImpulseAFragment : Hilt_BehaveImpulseAFragment() {

    override val screenId: OnBoardingScreen = OnBoardingScreen.BEHAVE_IMPULSE_A

    @StringRes
    override val titleRes: Int = R.string.behave_impulse_a_title

    override val analyticsParamName: String = "behave_impulse_a"
}
