/*
 * Hosts the profile editing screen: it draws ProfileScreenComponent inside a modal bottom sheet,
 * and the view model's destinationModal value picks which picker fills that sheet. A click on an
 * item goes through onItemClick. The birthday opens a separate date dialog. Any other item asks
 * the view model for a picker type, and then the sheet is shown. A LaunchedEffect subscribes once
 * to the view model's event flows and starts the sheet hidden. Back presses close the sheet first,
 * then either close the screen or show the back dialog, depending on canCloseScreen.
 */
package com.zenlevan.ui.settings.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.core.extensions.toCalendar
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.ui.settings.profile.dialogs.DataPickerDialog
import com.zenlevan.ui.settings.profile.dialogs.DataPickerType
import com.zenlevan.ui.settings.profile.dialogs.HeightPickerDialog
import com.zenlevan.ui.settings.profile.dialogs.WeightPickerDialog
import com.zenlevan.core.models.Units
import com.zenlevan.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_core.utils.debounceWithArg

/**
 * The class overrides ScreenContent as its composable entry point, and Hilt fills the injected
 * field.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Read only inside the confirm callbacks of the delete and download dialogs.
     */
    @Inject lateinit var analyticsTracker: FCAnalytics

    /**
     * Scoped to this fragment, so editing state in the view model outlives recompositions of
     * ScreenContent.
     */
    internal val viewModel by viewModels<ProfileSettingsViewModel>()

    @Composable
    override fun ScreenContent() {
        // The list order follows the declaration order of ProfileItem.
        val items = ProfileItem.values().toList()
        val scope = rememberCoroutineScope()
        // With skipHalfExpanded set to true, the sheet moves straight between hidden and fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // When the view model changes this value, the sheet content recomposes with another
        // picker, even while the sheet is open.
        val type by viewModel.destinationModal.collectAsState()
        // Unlike the other state here, this is local state that the progress collector below
        // writes into, not a value read with collectAsState.
        var progress by rememberStateOf(initialValue = false)
        val user by viewModel.updatedUser.collectAsState()
        val canSave by viewModel.canSave.collectAsState()
        val backDialog by viewModel.backDialogState.collectAsState()

        // The key never changes, so the block runs once while the screen stays composed and is
        // cancelled when it leaves. Each launch starts a concurrent child coroutine without
        // waiting, so the hide call at the end runs right away.
        LaunchedEffect(true) {
            launch {
                viewModel.progress.collect {
                    progress = it
                }
            }

            launch {
                viewModel.userFlow.collect(SignedOutCollector(this@ProfileFragment))
            }

            launch {
                viewModel.onDataUpdated.collect {

                }
            }

            launch {
                viewModel.onError.collect(PersonalDetailsErrorCollector(this@ProfileFragment))
            }

            launch {
                viewModel.personalDataDownloaded.collect { s ->

                }
            }

            launch {
                viewModel.closeScreen.collect(PopBackCollector(this@ProfileFragment))
            }

            // Makes sure the sheet starts hidden each time this effect runs.
            sheetState.hide()
        }

        // The enabled flag is worked out at recomposition. When the sheet is hidden and the screen
        // can close, the handler is off and back is handled normally.
        BackHandler(enabled = sheetState.isVisible || !viewModel.canCloseScreen()) {
            if (sheetState.isVisible) {
                scope.launch { sheetState.hide() }
            } else {
                // The sheet is hidden here, so onBackClick checks canCloseScreen again and picks
                // between closing and the back dialog.
                onBackClick()
            }
        }

        ModalBottomSheetLayout(
            modifier = Modifier.clipToBounds(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            scrimColor = Color.Black.copy(alpha = 0.3f),
            sheetContent = {
                when (type) {
                    // The picker gets the updatedUser flow itself, not a snapshot, so it sees each
                    // update it makes.
                    DataPickerType.Height -> {
                        HeightPickerDialog(
                            userState = viewModel.updatedUser,
                            updateHeightImperial = viewModel::updateHeightImperial,
                            updateHeightMetric = viewModel::updateHeightMetric,
                            onCloseDialog = {
                                scope.launch { sheetState.hide() }
                            }
                        )
                    }

                    // Both weight branches use the same picker. They differ only in the
                    // isCurrentWeightPicker flag and which view model update receives the value.
                    DataPickerType.CurrentWeight-> {
                        WeightPickerDialog(
                            userState = viewModel.updatedUser,
                            isCurrentWeightPicker = true,
                            updateWeight = viewModel::updateWeight,
                            onCloseDialog = {
                                scope.launch { sheetState.hide() }
                            }
                        )
                    }

                    DataPickerType.TargetWeight -> {
                        WeightPickerDialog(
                            userState = viewModel.updatedUser,
                            isCurrentWeightPicker = false,
                            updateWeight = viewModel::updateTargetWeight,
                            onCloseDialog = {
                                scope.launch { sheetState.hide() }
                            }
                        )
                    }

                    // The item list and the preselected unit are remembered with no keys, so the
                    // preselection is the unit held when this branch was first composed. It does
                    // not follow later changes while the branch stays composed.
                    DataPickerType.Units -> {
                        DataPickerDialog(
                            title = stringResource(id = ProfileItem.UNITS.titleRes),
                            items = remember { Units.values().toList() },
                            preselectedItem = remember { viewModel.updatedUser.value.units },
                            onSaveClicked = debounceWithArg<Units> { units ->
                                viewModel.updateUnits(units)
                            },
                            onCloseDialog = {
                                scope.launch { sheetState.hide() }
                            },
                            formatter = { units -> getString(units.titleRes) }
                        )
                    }

                    // When userPlanSettings holds null, the picker preselects 10,000 steps.
                    DataPickerType.StepGoal -> {
                        DataPickerDialog(
                            title = stringResource(id = ProfileItem.STEP_GOAL.titleRes),
                            items = ProfileSettingsViewModel.stepsRange,
                            preselectedItem = remember { viewModel.userPlanSettings.value?.stepGoal ?: 10_000 },
                            onSaveClicked = debounceWithArg<Int> { steps ->
                                viewModel.updateSteps(steps)
                            },
                            onCloseDialog = {
                                scope.launch { sheetState.hide() }
                            }
                        )
                    }

                    else -> Unit
                }
            },
            content = {
                ProfileScreenComponent(
                    user = user,
                    items = items,
                    planSettings = viewModel.userPlanSettings.collectAsState().value,
                    progress = progress,
                    canSave = canSave,
                    backDialogState = backDialog,
                    onPositiveClick = this@ProfileFragment::discardAndSave,
                    onNegativeClick = this@ProfileFragment::discardAndBack,
                    onDismiss = viewModel::hideBackDialog,
                    onNameChange = viewModel::updateName,
                    onItemClick = { item ->
                        onItemClick(item)
                        // The birthday is picked in a dialog, every other item in the bottom sheet
                        if (item != ProfileItem.DATE_OF_BIRTH) {
                            // onItemClick has already set the picker type by now, so the sheet
                            // opens with the matching content.
                            scope.launch { sheetState.show() }
                        }
                    },
                    onDeleteClick = debounce(action = ::onDeleteClick),
                    onActionButtonClick = viewModel::updateProfile
                )
            }
        )
    }

    /**
     * false leads to the back dialog, true closes the screen at once.
     */
    internal fun onBackClick() {
        when (viewModel.canCloseScreen()) {
            false -> viewModel.showBackDialog()
            true -> viewModel.closeScreen()
        }
    }

    /**
     * updateProfile is called and the screen closes straight after, without waiting for any result
     * from the view model.
     */
    internal fun discardAndSave() {
        viewModel.updateProfile()
        discardAndBack()
    }

    /**
     * The dialog is hidden before closing, so its state in the view model is cleared even if the
     * screen stays alive.
     */
    internal fun discardAndBack() {
        viewModel.hideBackDialog()
        viewModel.closeScreen()
    }

    /**
     * On confirm, the callback argument is ignored and the steps run in order: delete the data,
     * stop the pedometer service, log "user_delete", then reset the analytics user.
     */
    internal fun onDeleteClick() {
        DialogUtils
            .createDeleteDataDialog(requireContext(), { _ ->
                viewModel.deletePersonalData()
                requireActivity().stopPedometerService()

                analyticsTracker.trackEvent("user_delete")
                analyticsTracker.resetUser()
            })
            .show()
    }

    /**
     * The email typed into the dialog goes to downloadPersonalData, and then the request is logged
     * as "user_data_request".
     */
    internal fun onDownloadClick() {
        DialogUtils
            .createDownloadDataDialog(requireContext()) { email ->
                viewModel.downloadPersonalData(email)

                analyticsTracker.trackEvent("user_data_request")
            }
            .show()
    }

    /**
     * DATE_OF_BIRTH opens a date dialog. The other five listed items set a sheet type in the view
     * model. Any remaining item does nothing here.
     */
    internal fun onItemClick(item: ProfileItem) {
        when (item) {
            ProfileItem.DATE_OF_BIRTH -> showBirthdayDialog()
            ProfileItem.HEIGHT -> viewModel.openModalDialog(DataPickerType.Height)
            ProfileItem.CURRENT_WEIGHT -> viewModel.openModalDialog(DataPickerType.CurrentWeight)
            ProfileItem.TARGET_WEIGHT -> viewModel.openModalDialog(DataPickerType.TargetWeight)
            ProfileItem.UNITS -> viewModel.openModalDialog(DataPickerType.Units)
            ProfileItem.STEP_GOAL -> viewModel.openModalDialog(DataPickerType.StepGoal)
            else -> Unit
        }
    }

    /**
     * The dialog starts on the user's birthdayOrDefault, converted to a Calendar. Its callback
     * ignores the first argument and passes the picked date to updateBirthday.
     */
    private fun showBirthdayDialog() {
        val dialog = DialogUtils.createDateDialog(
            context = requireContext(),
            currentDate = viewModel.updatedUser.value.birthdayOrDefault.toCalendar()
        ) { _, datetime ->
            viewModel.updateBirthday(datetime)
        }

        dialog.show()
    }
}
