/*
 * Hosts a Compose screen for editing a calorie goal and leaves it once the goal is saved. The
 * fragment-scoped view model supplies progress, the current value, whether saving is allowed and a
 * restriction, and it receives the screen's edit and save callbacks. When the view model emits on
 * exitFromScreen, the fragment records analytics, shows a success toast and pops back. While
 * unsaved changes are last known to exist, the system back press opens a confirmation dialog
 * instead of leaving.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel
import com.zenlevan.ui.widgets.message_dialog.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
internal class CalorieGoalFragment : Hilt_CalorieGoalFragment() {
    private val viewModel: CalorieGoalViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same activity
     * rather than created for this screen.
     */
    private val mealPlanAnalyticViewModel: MealPlanAnalyticViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exitFromScreen
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    mealPlanAnalyticViewModel.trackMealPlanData()
                    ToastUtils.showSuccess(requireContext(), common.R.string.meal_settings_saved_settings)
                    findNavController().popBackStack()
                }
        }
    }

    @Composable
    override fun ScreenContent() {
        val progress by viewModel.progress.collectAsState()
        val currentValue by viewModel.currentValue.collectAsState()
        val canSave by viewModel.canSaveValue.collectAsState()
        val restriction by viewModel.calorieGoalRestriction.collectAsState()

        val focusManager = LocalFocusManager.current

        // Back is intercepted only while there are unsaved changes
        val lastChanges = viewModel.canSaveValue.getLastCachedValue()
        // A null cached value counts as no unsaved changes, so back is not intercepted before the
        // flow has produced a value.
        val isBackHandlerEnabled = lastChanges == true
        BackHandler(enabled = isBackHandlerEnabled, onBack = ::onBackClick)

        // The current value is passed as text built with toString.
        CalorieGoalScreen(
            currentValue = currentValue.toString(),
            canSaveValue = canSave,
            progress = progress,
            calorieGoalRestriction = restriction,
            focusManager = focusManager,
            saveCalorieGoal = viewModel::saveCalorieGoal,
            setCurrentValue = viewModel::setCurrentValue,
        )
    }

    private fun onBackClick() {
        val lastChanges = viewModel.canSaveValue.getLastCachedValue() == true
        // Only the discard button has a listener, and it pops the back stack; keep editing has
        // none.
        if (lastChanges) {
            MessageDialog.Builder(requireContext())
                .setTitle(common.R.string.dialog_message_unsaved_changes)
                .setMessage(common.R.string.dialog_message_lose_your_changes)
                .setRightButtonTitle(common.R.string.action_keep_editing)
                .setLeftButtonTitle(common.R.string.action_discard)
                .setLeftButtonListener { findNavController().popBackStack() }
                .build()
                .show(childFragmentManager, null)
        }
    }
}
