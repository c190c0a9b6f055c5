/*
 * Runs the onboarding screen where the user picks bad habits, keeping the selection in
 * userDataViewModel rather than in the fragment. The composable reads the user data flow, enables
 * Continue once the list is non-empty, and turns each click into a rebuilt list that keeps NONE
 * exclusive.
 */
package com.zenlevan.ui.onboarding.bad_habits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.domain.model.testania.screen_config.BadHabitsConfig
import com.zenlevan.onboarding.models.BadHabits
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

@AndroidEntryPoint
class BadHabitsFragment : Hilt_BadHabitsFragment() {
override val screenId = OnBoardingScreen.BAD_HABITS

    /**
     * Falls back to BAD_HABITS_COLUMN when the flow, the screen data or its config is missing, and
     * is resolved only once, on first access.
     */
    private val config: BadHabitsConfig.Modification by lazy {
        (onBoardingViewModel.testaniaFlow?.getScreenData(screenId)?.
        getActualScreenConfig<BadHabitsConfig>())?.modification ?: BadHabitsConfig.Modification.BAD_HABITS_COLUMN
    }

    @Composable
    override fun ScreenContent() {
        val userState = userDataViewModel.userDataFlow.collectAsState()
        // Re-runs whenever the badHabits list changes, so a null or empty list disables Continue.
        SideKeyEffect(userState.value.badHabits) {
            updateContinueButtonEnable(userState.value.badHabits?.isEmpty() == false)
        }
        BadHabitsScreen(
            contentLayout = config.contentState,
            subtitleResId = config.titleState.subTitleResId,
            titleResId = config.titleState.titleResId,
            selectedItems = userState.value.badHabits ?: emptyList(),
            onItemClicked = this::onItemSelected
        )
    }

    private fun getSavedItems(): List<BadHabits> {
        return userDataViewModel.userDataFlow.value.badHabits.orEmpty()
    }

    /**
     * Example: with saved [NONE], selecting A gives [A], and with saved [A, B], selecting NONE
     * gives [NONE].
     */
    fun onItemSelected(selected: Boolean, item: BadHabits) {
        val savedItems = getSavedItems()
        val selectedItems = savedItems.toMutableList()
        if (selected) {
            // NONE cannot be combined with any other habit
            if (item == BadHabits.NONE) selectedItems.clear()
            if (BadHabits.NONE in savedItems) selectedItems.remove(BadHabits.NONE)
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        userDataViewModel.updateBadHabits(selectedItems)
    }

    override fun createUserProperties(): Map<String, Any> {
        // Reads the flow's current value when called and sends each habit's key under
        // "bad_habits".
        return mapOf("bad_habits" to getSavedItems().map { it.key })
    }

}
