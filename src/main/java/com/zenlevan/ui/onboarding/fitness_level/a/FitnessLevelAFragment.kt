/*
 * Onboarding screen where the user picks a fitness level, kept in the shared user-data view model.
 * The composable collects the view model's flow and maps the stored FitnessLevel to a
 * FitnessLevelA option by key for display. A click maps the option back to a FitnessLevel by key
 * before saving it. The same stored value also fills the user properties map.
 */
package com.zenlevan.ui.onboarding.fitness_level.a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessLevelAFragment : Hilt_FitnessLevelAFragment() {

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.FITNESS_LEVEL_A

    override val titleRes: Int
        get() = R.string.level_screen_title

    @Composable
    override fun ScreenContent() {
        val state by userDataViewModel.userDataFlow.collectAsState()

        // Continue stays disabled until some fitness level has been stored.
        updateContinueButtonEnable(state.fitnessLevel != null)

        // Map the stored fitness level to its option via key
        val selectedLevelA = remember(state.fitnessLevel) {
            // Recomputed only when the stored level changes; a key that matches no option gives
            // null, so no item appears selected.
            state.fitnessLevel?.let { prismaLevel ->
                FitnessLevelA.entries.firstOrNull { it.key == prismaLevel.key }
            }
        }

        OnBoardingSingleOptionCenterContent(
            selectedItem = selectedLevelA,
            items = FitnessLevelA.entries,
            onItemClicked = {
                // Map the selected option back to FitnessLevel via key
                val prismaLevel = FitnessLevel.entries.firstOrNull { pl -> pl.key == it.key }
                if (prismaLevel != null) {
                    // A click whose key matches no FitnessLevel is ignored, and nothing is saved.
                    userDataViewModel.updateFitnessLevel(prismaLevel)
                }
            }
        )
    }

    override fun createUserProperties(): Map<String, Any?> {
        // Reads the flow's current value directly, since this runs outside composition; with no
        // level chosen, the property value is null.
        val state = userDataViewModel.userDataFlow.value
        return mapOf(
            "fitness_level_a" to state.fitnessLevel?.key
        )
    }
}
