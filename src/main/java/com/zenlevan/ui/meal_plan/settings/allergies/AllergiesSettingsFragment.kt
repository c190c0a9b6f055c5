/*
 * Shows the allergy settings as Compose content inside a fragment. It collects the view model's
 * progress, change flag, allergen list and current selection as state and hands them, with
 * callbacks, to AllergiesSettingsScreen. Saving is left to the view model; when its action flow
 * emits, the fragment records meal plan analytics, shows a success toast and pops back. Back
 * presses are intercepted only while the view model says the screen can't close, and a dialog then
 * offers to discard the changes.
 */
package com.zenlevan.ui.meal_plan.settings.allergies

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel
import com.zenlevan.ui.widgets.message_dialog.MessageDialog
import common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_meal_planner.domain.model.Allergen
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel

@AndroidEntryPoint
class AllergiesSettingsFragment : Hilt_AllergiesSettingsFragment() {

    @Inject lateinit var factory: AllergiesSettingsViewModel.Factory
    @Inject lateinit var analyticsTracker: FCAnalytics

    /**
     * The delegate is lazy, so the injected factory is read only on first access of the view
     * model.
     */
    private val viewModel: AllergiesSettingsViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mealPlanAnalyticViewModel by activityViewModels<MealPlanAnalyticViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleErrors(viewModel.getError())
    }

    @Composable
    override fun ScreenContent() {
        val progress by viewModel.progress.collectAsState()
        val canApply by viewModel.hasChanges.collectAsState()
        val allergyData = viewModel.allergyData.collectAsState().value
        // Until allergy data arrives it is null, and the screen gets an empty allergen list.
        val allergies = allergyData?.allergens ?: emptyList<Allergen>()
        val currentAllergy = viewModel.currentAllergy.collectAsState().value
        // The key never changes, so the collector starts once when this enters composition and is
        // not restarted on recomposition.
        LaunchedEffect(true) {
            launch {
                // Emitted once the allergies have been saved
                viewModel.action.collect {
                    // Throws if the collecting coroutine was cancelled, so no tracking or
                    // navigation runs after the screen has left composition.
                    currentCoroutineContext().ensureActive()
                    mealPlanAnalyticViewModel.trackMealPlanData()

                    ToastUtils.showSuccess(requireContext(), R.string.meal_settings_saved_settings)
                    findNavController().popBackStack()
                }
            }
        }
        // Re-evaluated on each recomposition; while the screen can close, back is not intercepted
        // here.
        BackHandler(enabled = !viewModel.canCloseScreen()) {
            onBackClick()
        }

        // toMutableSet builds a new set from the current selection on every recomposition.
        AllergiesSettingsScreen(
            allergens = allergies,
            currentAllergies = currentAllergy.toMutableSet(),
            hasChanges = canApply,
            progress = progress,
            onActionButtonClick = viewModel::saveUserAllergies,
            onCheckedChange = viewModel::selectItems
        )
    }

    private fun onBackClick() {
        if (!viewModel.canCloseScreen()) {
            MessageDialog.Builder(requireContext())
                .setTitle(R.string.dialog_message_unsaved_changes)
                .setMessage(R.string.dialog_message_lose_your_changes)
                .setRightButtonTitle(R.string.action_keep_editing)
                .setLeftButtonTitle(R.string.action_discard)
                .setLeftButtonListener {
                    // Only the discard button leaves the screen, dropping unsaved changes.
                    findNavController().popBackStack()
                }
                .build()
                .show(childFragmentManager, null)
        }
    }
}
