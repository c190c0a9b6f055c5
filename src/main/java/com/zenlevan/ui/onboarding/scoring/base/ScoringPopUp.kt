/*
 * Names three scoring pop-ups, each with a string key that the dialogs pass as their screen id.
 */
package com.zenlevan.ui.onboarding.scoring.base

enum class ScoringPopUp(val key: String) {
    BEHAVE_EATING_B("behave_eating_b"),
    BEHAVE_ROUTINES_B("behave_routines_b"),
    BEHAVE_IMPULSE_B("behave_impulse_b")
}
