/*
 * Shows an onboarding step where problem zones are picked as checkboxes and keeps the shared user
 * data in step with the picks. On first composition the local view model is seeded from the stored
 * zones. Its selection then flows into the user data, and the zones there decide whether
 * continuing is enabled.
 */
package com.zenlevan.ui.onboarding.problem_zones.c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProblemZonesCFragment : Hilt_ProblemZonesCFragment() {

    override val titleRes = common.R.string.problem_zones_c_screen_title
    override val screenId = OnBoardingScreen.PROBLEM_ZONES_C
    private val viewModel: ProblemZonesCViewModel by viewModels()

    /**
     * Reports the keys of the stored zones, or null rather than an empty list when none are
     * stored.
     */
    override fun createUserProperties() = mapOf(
        "problem_zones" to userDataViewModel.userDataFlow.value.problemZones?.map { it.key }
    )

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so setup and both collectors start once when the screen enters
        // composition and are cancelled when it leaves.
        LaunchedEffect(Unit) {
            val problemZones = userDataViewModel.userDataFlow.value.problemZones
            // A null stored list is passed as empty.
            viewModel.setUp(userDataViewModel.isMale(), problemZones ?: emptyList())
            launch {
                viewModel.selectedItems.collect { selectedItems->
                    currentCoroutineContext().ensureActive()
                    userDataViewModel.updateProblemZones(selectedItems.map { it.problemsZone })
                }
            }
            launch {
                userDataViewModel.userDataFlow.collect {
                    currentCoroutineContext().ensureActive()
                    // Continue stays disabled while the stored zones are null or empty, for
                    // example after the last checked item is unchecked.
                    updateContinueButtonEnable(!it.problemZones.isNullOrEmpty())
                }
            }
        }

        val items by viewModel.items.collectAsState()
        val selectedItems by viewModel.selectedItems.collectAsState()
        OnBoardingOptionBigContent(
            items = items,
            onItemClicked = viewModel::onSelected,
            selectedItems = selectedItems,
            selectionType = SelectionType.CHECKBOX
        )
    }
}
