/*
 * Holds the animation length in milliseconds; the fragment waits this long before enabling
 * Continue.
 */
@file:JvmName("BehaveResultBFragmentKt")

package com.zenlevan.ui.onboarding.scoring.screens.result.b

const val BEHAVE_RESULT_B_ANIMATION_DURATION = 2500L
