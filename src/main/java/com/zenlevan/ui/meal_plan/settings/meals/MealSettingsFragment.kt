/*
 * Hosts the meal-settings Compose screen: it collects the view model's flows into state and passes
 * them, with the view model's save, toggle and reset callbacks, to MealSettingsScreen. Each save
 * event records meal-plan analytics, shows a success toast and leaves the screen. While the view
 * model reports that the screen cannot close, back presses open a dialog asking whether to discard
 * changes.
 */
package com.zenlevan.ui.meal_plan.settings.meals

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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
internal class MealSettingsFragment : Hilt_MealSettingsFragment() {
    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: MealSettingsViewModel by viewModels()
    private val mealPlanAnalyticViewModel by activityViewModels<MealPlanAnalyticViewModel>()

    @Composable
    override fun ScreenContent() {
        val progress by viewModel.progress.collectAsState()

        // Until the flows emit, the screen shows no meals, no changes and default settings.
        val meals by viewModel.mealSettings.collectAsState(emptyList())
        val hasChanges by viewModel.hasChanges.collectAsState(false)

        // Валидны ли настройки
        val isValidData by viewModel.isValidData.collectAsState(true)

        val isDefaultSettings by viewModel.isDefaultSettings.collectAsState(true)

        // The key is a constant, so the collector starts once when the content enters composition
        // and is cancelled when it leaves, not on every recomposition.
        LaunchedEffect(true) {
            // Collect save events in a child coroutine of the effect scope
            launch {
                viewModel.saved.collect {
                    // If the effect was cancelled before this emission is handled, this throws,
                    // which skips the tracking, toast and navigation.
                    currentCoroutineContext().ensureActive()
                    mealPlanAnalyticViewModel.trackMealPlanData()
                    ToastUtils.showSuccess(requireContext(), common.R.string.meal_settings_saved_settings)
                    findNavController().popBackStack()
                }
            }
        }

        // The back callback is enabled only while canCloseScreen() is false, and that value is
        // read again on each recomposition.
        BackHandler(!viewModel.canCloseScreen(), ::onBackClick)

        MealSettingsScreen(
            meals = meals,
            isValidData = isValidData,
            isDefaultSettings = isDefaultSettings,
            progress = progress,
            hasChanges = hasChanges,
            onActionButtonClick = viewModel::saveSettings,
            onCheckedChange = viewModel::setupMealSettings,
            onResetCLick = viewModel::resetToDefaultSettings
        )
    }

    private fun onBackClick() {
        if (!viewModel.canCloseScreen()) {
            MessageDialog.Builder(requireContext())
                .setTitle(common.R.string.dialog_message_unsaved_changes)
                .setMessage(common.R.string.dialog_message_lose_your_changes)
                .setRightButtonTitle(common.R.string.action_keep_editing)
                .setLeftButtonTitle(common.R.string.action_discard)
                .setLeftButtonListener {
                    // Only the discard button leaves the screen; the other button just closes the
                    // dialog.
                    findNavController().popBackStack()
                }
                .build()
                .show(childFragmentManager, null)
        }
    }
}
