/*
 * Configures one onboarding scoring screen by overriding three values that the Hilt-generated base
 * class reads, and adds no behavior of its own.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import androidx.annotation.StringRes

import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveChoiceAFragment : Hilt_BehaveChoiceAFragment() {

    override val screenId: OnBoardingScreen = OnBoardingScreen.BEHAVE_CHOICE_A

    @StringRes
    override val titleRes: Int = R.string.behave_choice_a_title

    /**
     * Same text as the screen enum entry, lowercased.
     */
    override val analyticsParamName: String = "behave_choice_a"
}
