/*
 * Shows the DIET_A onboarding question and stores the user's multi-select diet choice.
 * ScreenContent reads the shared user data flow, sets up the screen from an optional screen config
 * and sends each tap to updateUserDiet, which writes the toggled list back through the view model.
 */
package com.zenlevan.ui.onboarding.diet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zenlevan.onboarding.models.UserDiet
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDietFragment : Hilt_UserDietFragment() {

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.DIET_A

    /**
     * Reports the saved diets as their keys, or null under "diet" when nothing is saved.
     */
    override fun createUserProperties(): Map<String, Any?> = mapOf("diet" to getSavedItem()?.map { it.key })

    @Composable
    override fun ScreenContent() {
        val userData = userDataViewModel.userDataFlow.collectAsState()
        // Continue is enabled only while at least one diet is selected.
        updateContinueButtonEnable(userData.value.diet.isNullOrEmpty().not())
        // If the flow, screen data or config is missing, the fallbacks below show the subtitle and
        // the ten-item list.
        val dietModification = remember {
            onBoardingViewModel.testaniaFlow
                ?.getScreenData(screenId)
                ?.legacyScreenConfig
                ?.userDietModification
        }
        val title = remember {
            if (dietModification?.isTitleLong == true) R.string.ob_diet_title_2 else R.string.ob_diet_title
        }

        UserDietScreen(
            title = stringResource(title),
            subtitleEnabled = dietModification?.subtitleEnabled ?: true,
            isTenElements = dietModification?.isTenItems ?: true,
            selectedDiet = userData.value.diet ?: listOf(),
            onSelectDiet = ::updateUserDiet,
        )
    }

    private fun updateUserDiet(diet: UserDiet) {
        val oldValues = userDataViewModel.userDataFlow.value.diet.orEmpty()
        // Tapping toggles membership: with [VEGAN] saved, a tap on KETO gives [VEGAN, KETO], and a
        // tap on VEGAN then gives [KETO].
        val newValues = if (diet in oldValues) {
            oldValues - diet
        } else {
            oldValues + diet
        }
        userDataViewModel.updateDiet(newValues)
    }

    private fun getSavedItem(): List<UserDiet>? = userDataViewModel.userDataFlow.value.diet
}
