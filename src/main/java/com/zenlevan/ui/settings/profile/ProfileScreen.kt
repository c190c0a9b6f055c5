/*
 * Profile settings screen that binds ProfileSettingsViewModel state to a bottom-sheet picker, two
 * dialogs and ProfileScreenComponent. Continuous state such as the edited user, plan settings, the
 * save flag and dialog states is collected as Compose state. One-shot flows are collected in a
 * single LaunchedEffect that lives as long as the screen. A row tap first records the picker type
 * in the view model and then shows the sheet, so the sheet content matches the tapped row. Back,
 * save and discard actions go through the private helpers below, which show the unsaved-changes
 * dialog or ask the view model to close.
 */
package com.zenlevan.ui.settings.profile

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.dialog.FitDatePickerDialog
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.core.models.Platform
import com.zenlevan.core.models.Units
import com.zenlevan.core.utils.getMills
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.settings.profile.dialogs.DataPickerDialog
import com.zenlevan.ui.settings.profile.dialogs.DataPickerType
import com.zenlevan.ui.settings.profile.dialogs.DeletePersonalDataDialog
import com.zenlevan.ui.settings.profile.dialogs.HeightPickerDialog
import com.zenlevan.ui.settings.profile.dialogs.WeightPickerDialog
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Hosts every profile editor; onCloseScreen and openCancelSubscriptionWarningScreen are handed to
 * the signal collectors rather than called directly from this UI.
 */
@Composable
fun ProfileScreen(
    onCloseScreen: () -> Unit,
    openCancelSubscriptionWarningScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewModel: ProfileSettingsViewModel = hiltViewModel()

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // With half-expanded skipped, show() goes straight from hidden to fully expanded.
    val dataPickerModel: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val dataPickerType by viewModel.destinationModal.collectAsState()
  
    // Local flag written by collectProgress and passed to the component as progress.value.
    val progress = rememberStateOf(false)

    val state by viewModel.updatedUser.collectAsState()
  
    val planSettings by viewModel.userPlanSettings.collectAsState()

    val canSave by viewModel.canSave.collectAsState()

    val backDialogState by viewModel.backDialogState.collectAsState()

    val downloadDeleteDialogState by viewModel.downloadDeleteDialogState.collectAsState()

    val dateDialogState by viewModel.dateDialogState.collectAsState()

    // Captures the current context once, so the debounced callback that restarts onboarding does
    // not change between recompositions of the lambda.
    val startActivityOpenDebunced = remember { { onStartActivityOpen(context = context) } }.debounce()
  
    // Keyed on a constant, so the collectors start once when the screen enters composition and are
    // cancelled together when it leaves.
    LaunchedEffect(key1 = true) {
        launch { collectProgress(viewModel.progress, false, progress) }
        launch { collectUserMissing(viewModel.userFlow, false, startActivityOpenDebunced) }
        launch { collectPersonalDetailsSuccess(viewModel.onDataUpdated, false, context) }
        launch { collectPersonalDetailsError(viewModel.onError, false, context) }
        launch { collectProfileDownloadSuccess(viewModel.personalDataDownloaded, false, context) }
        launch { collectOnCloseSignal(viewModel.closeScreen, false, viewModel, onCloseScreen) }
        // The sheet must start closed; the last collector is only started once it is hidden
        dataPickerModel.hide()
        launch { collectOnWarningSignal(viewModel.openCancelSubscriptionWarning, false, openCancelSubscriptionWarningScreen) }
    }

    // Enabled while the sheet is visible or while the view model reports the screen cannot close;
    // otherwise system back goes to the next handler.
    BackHandler(
        enabled = dataPickerModel.isVisible || !viewModel.canCloseScreen()
    ) {
        when {
            // The sheet takes priority, so the first back press only hides it and leaves the
            // profile edits untouched.
            dataPickerModel.isVisible -> scope.launch { dataPickerModel.hide() }
            else -> onBackClick(viewModel)
        }
    }
    ModalBottomSheetLayout(
        modifier = modifier
            .clipToBounds(),
        sheetState = dataPickerModel,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = Color.Black.copy(alpha = 0.3f),
        sheetContent = {
            when (dataPickerType) {
                // The pickers get the updatedUser flow itself rather than the collected value, and
                // write changes back through the view-model update methods.
                DataPickerType.Height -> HeightPickerDialog(
                    userState = viewModel.updatedUser,
                    updateHeightImperial = viewModel::updateHeightImperial,
                    updateHeightMetric = viewModel::updateHeightMetric,
                    onCloseDialog = {
                        scope.launch { dataPickerModel.hide() }
                    }
                )

                DataPickerType.CurrentWeight -> WeightPickerDialog(
                    userState = viewModel.updatedUser,
                    isCurrentWeightPicker = true,
                    updateWeight = viewModel::updateWeight,
                    onCloseDialog = {
                        scope.launch { dataPickerModel.hide() }
                    }
                )

                // Same picker as current weight, but it writes through updateTargetWeight and also
                // gets the plan's target weight, which is null when no plan settings are loaded.
                DataPickerType.TargetWeight -> WeightPickerDialog(
                    userState = viewModel.updatedUser,
                    isCurrentWeightPicker = false,
                    updateWeight = viewModel::updateTargetWeight,
                    onCloseDialog = {
                        scope.launch { dataPickerModel.hide() }
                    },
                    targetWeightFromPlan = planSettings?.targetWeight
                )

                DataPickerType.Units -> {
                    val headerTitle = stringResource(id = ProfileItem.UNITS.titleRes)

                    DataPickerDialog(
                        title = headerTitle,
                        items = remember { Units.entries },
                        preselectedItem = remember { viewModel.updatedUser.value.units },
                        onSaveClicked = viewModel::updateUnits.debounce(),
                        formatter = { context.getString(it.titleRes) },
                        onCloseDialog = {
                            scope.launch { dataPickerModel.hide() }
                        }
                    )
                }

                // If plan settings are still null, the step picker preselects 10_000.
                DataPickerType.StepGoal -> {
                    val headerTitle = stringResource(id = ProfileItem.STEP_GOAL.titleRes)

                    DataPickerDialog(
                        title = headerTitle,
                        items = ProfileSettingsViewModel.stepsRange,
                        preselectedItem = remember { planSettings?.stepGoal ?: 10_000 },
                        onSaveClicked = viewModel::updateSteps.debounce(),
                        onCloseDialog = {
                            scope.launch { dataPickerModel.hide() }
                        }
                    )
                }
            }
        }
    ) {
        // Confirming deletes personal data and also stops the pedometer service;
        // hasWebSubscription is true only for Platform.WEB users.
        if (downloadDeleteDialogState == ProfileSettingsViewModel.DeletePersonalDataDialogState.VISIBLE) {
            DeletePersonalDataDialog(
                hasWebSubscription = state.platform == Platform.WEB,
                onPositiveClick = {
                    viewModel.deletePersonalData()
                    context.stopPedometerService()
                    },
                onDismiss = { viewModel.showHideDeleteDialog(false) }
            )
        }
        if (dateDialogState == ProfileSettingsViewModel.DateDialogState.VISIBLE) {
            // One remembered closer is shared by both buttons: save stores the birthday first and
            // then hides the dialog, while dismiss only hides it.
            val hideDatePickerDialog: () -> Unit = remember { { viewModel.showHideDatePickerDialog(false) } }

            // The initial selection comes from birthdayOrDefault, converted to milliseconds with
            // getMills.
            FitDatePickerDialog(
                positiveButtonTitle = stringResource(id = common.R.string.action_save),
                negativeButtonTitle = stringResource(id = common.R.string.action_cancel),
                onPositive = {
                    viewModel.updateBirthday(it)
                    hideDatePickerDialog()
                },
                onDismiss = hideDatePickerDialog.debounce(),
                initialSelectedDateMillis = state.birthdayOrDefault.getMills()
            )
        }
        // Back-dialog actions: the positive button saves and then closes, the negative button
        // closes without saving, and both first hide the dialog via discardAndBack.
        val onSave = { discardAndSave(viewModel) }.debounce()
        val onBack = { discardAndBack(viewModel) }.debounce()
        val onDeleteAccount = { viewModel.onDeleteAccountClicked() }.debounce()
        ProfileScreenComponent(
            user = state,
            items = ProfileItem.entries,
            planSettings = planSettings,
            progress = progress.value,
            canSave = canSave,
            backDialogState = backDialogState,
            onPositiveClick = onSave,
            onNegativeClick = onBack,
            onDismiss = viewModel::hideBackDialog,
            onNameChange = viewModel::updateName,
            onItemClick = { item ->
                onItemClick(item, viewModel)
                if (item != ProfileItem.NAME &&
                    item != ProfileItem.DATE_OF_BIRTH
                ) {
                    // NAME is edited inline and DATE_OF_BIRTH uses its own dialog, so only the
                    // other rows open the sheet, after onItemClick has set destinationModal.
                    scope.launch { dataPickerModel.show() }
                }
            },
            onDeleteClick = onDeleteAccount,
            onActionButtonClick = viewModel::updateProfile
        )
    }
}

/**
 * createIntentWithClear starts the onboarding activity, and the activity found from the context is
 * finished so this screen cannot be returned to.
 */
private fun onStartActivityOpen(context: Context) {
    context.startActivity(StartActivity.createIntentWithClear(context))
    context.findActivity().finish()
}

/**
 * Maps a tapped row to its editor: date of birth toggles the dialog state, NAME does nothing, and
 * every other row sets the sheet's picker type.
 */
private fun onItemClick(item: ProfileItem, viewModel: ProfileSettingsViewModel) {
    when (item) {
        ProfileItem.DATE_OF_BIRTH -> viewModel.showHideDatePickerDialog(true)
        ProfileItem.HEIGHT -> viewModel.openModalDialog(DataPickerType.Height)
        ProfileItem.NAME -> Unit
        ProfileItem.CURRENT_WEIGHT -> viewModel.openModalDialog(DataPickerType.CurrentWeight)
        ProfileItem.TARGET_WEIGHT -> viewModel.openModalDialog(DataPickerType.TargetWeight)
        ProfileItem.UNITS -> viewModel.openModalDialog(DataPickerType.Units)
        ProfileItem.STEP_GOAL -> viewModel.openModalDialog(DataPickerType.StepGoal)
    }
}

/**
 * Called only while BackHandler is enabled and the sheet is hidden; if the screen cannot close
 * yet, it shows the confirmation dialog instead of leaving.
 */
private fun onBackClick(viewModel: ProfileSettingsViewModel) {
    if (!viewModel.canCloseScreen()) {
        viewModel.showBackDialog()
    } else {
        viewModel.closeScreen()
    }
}

/**
 * updateProfile is requested before closing; discardAndBack then hides the dialog and asks to
 * close, just as a discard would.
 */
private fun discardAndSave(viewModel: ProfileSettingsViewModel) {
    viewModel.updateProfile()
    discardAndBack(viewModel)
}

/**
 * The dialog is hidden before closeScreen, whose signal reaches onCloseScreen through the
 * collector started in LaunchedEffect.
 */
private fun discardAndBack(viewModel: ProfileSettingsViewModel) {
    viewModel.hideBackDialog()
    viewModel.closeScreen()
}
