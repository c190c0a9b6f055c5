/*
 * Shows the motivation step of onboarding as a checkbox list and keeps the user's choices in the
 * shared user data. The view model is seeded from stored data once, its selection flow is copied
 * into user data, and the user data flow drives whether Continue is enabled.
 */
package com.zenlevan.ui.onboarding.motivation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.zenlevan.components.onboarding.OnBoardingOptionLittleContent
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MotivationFragment : Hilt_MotivationFragment() {
    override val titleRes = common.R.string.motivation_screen_title
    override val screenId = OnBoardingScreen.MOTIVATION
    private val viewModel: MotivationViewModel by viewModels()

    /**
     * Reports the keys of the stored motivations, or null when none have been set.
     */
    override fun createUserProperties() = mapOf(
        "motivation" to (userDataViewModel.userDataFlow.value.motivation?.map { it.key })
    )

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(Unit) {
            // Seeds the view model with gender and any motivations already saved (an empty list
            // when null), so returning to this step shows earlier picks.
            viewModel.setUp(userDataViewModel.isMale(), userDataViewModel.userDataFlow.value.motivation ?: emptyList())
            launch {
                viewModel.selectedItems.collect {
                    // Stops this collector once the effect's scope is cancelled, such as when the
                    // screen leaves composition.
                    currentCoroutineContext().ensureActive()
                    userDataViewModel.updateMotivations(it)
                }
            }
            // Continue is only allowed once at least one motivation is chosen
            launch {
                userDataViewModel.userDataFlow.collect {
                    currentCoroutineContext().ensureActive()
                    updateContinueButtonEnable(!it.motivation.isNullOrEmpty())
                }
            }
        }
        val items by viewModel.items.collectAsState()
        val selectedItems by viewModel.selectedItems.collectAsState()
        // Clicks go to onSelected, and the resulting selection returns here through selectedItems.
        OnBoardingOptionLittleContent(
            items = items,
            onItemClicked = viewModel::onSelected,
            selectedItems = selectedItems,
            selectionType = SelectionType.CHECKBOX
        )
    }
}
