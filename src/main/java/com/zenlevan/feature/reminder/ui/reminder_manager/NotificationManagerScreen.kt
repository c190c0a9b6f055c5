/*
 * Shows the notification reminder settings screen, with a bottom sheet for choosing the reminder
 * time. The view model is built once from a factory and `notificationType`, and its state flow
 * drives both the item list and the sheet's time. On first composition the screen logs its load
 * and, on Android 13+, may ask for notification permission. It then collects one-shot effects that
 * close the screen or open the sheet. User actions and resume events go back to the view model as
 * `NotificationRemindersEvent`s, while settings intents go out through `openIntent`.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager

import android.content.Intent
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.extensions.notNull
import com.zenlevan.core.utils.IntentUtils
import com.zenlevan.feature.reminder.di.rememberReminderManagerMviViewModelFactory
import com.zenlevan.feature.reminder.ui.models.NotificationRemindersEffect
import com.zenlevan.feature.reminder.ui.models.NotificationRemindersEvent
import com.zenlevan.feature.reminder.ui.models.items.NotificationReminderItem
import com.zenlevan.feature.reminder.ui.wheel_picker.ChangeTimeDialog
import java.time.LocalTime
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Callers supply navigation and intent launching, so the screen never starts activities or pops
 * itself directly.
 */
@Composable
fun NotificationManagerScreen(
    notificationType: NotificationItemType,
    onBackPressed: () -> Unit,
    openIntent: (intent: Intent) -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    val viewModelFactory = rememberReminderManagerMviViewModelFactory()
    // The key is the factory's hash code, so a factory instance with a different hash gets a
    // separate view model. The creation lambda runs only when none exists yet for that key, so a
    // later `notificationType` does not reach an existing model.
    val notificationViewModel = viewModel<ReminderManagerMviViewModel>(
        key = viewModelFactory.hashCode().toString()
    ) {
        viewModelFactory.create(notificationType)
    }

    val notificationScreenState by notificationViewModel.uiState.collectAsState()
    // The notification permission only has to be requested on Android 13 and later.
    val notificationPermissionState = if (SdkVersion.isAtLeastAndroid13()) {
        rememberPermissionState("android.permission.POST_NOTIFICATIONS")
    } else {
        null
    }
    // This is true when the permission state exists and reports no permission. It feeds both the
    // disabled look of the items and `isAllReminders`.
    val permissionMissing = notificationPermissionState?.hasPermission?.not().notNull()

    // Keyed on `Unit`, this block runs once while the screen stays in composition. Its steps are
    // sequential: `requestPermission()` suspends until the user answers, so the effect collector
    // below starts only after the permission steps finish.
    LaunchedEffect(Unit) {
        notificationViewModel.trackScreenLoad()

        if (
            notificationPermissionState != null
            && !notificationPermissionState.permissionRequested
            && notificationPermissionState.hasPermission.not()
        ) {
            // The permission-dialog load is logged only when permission was never requested and is
            // still missing. This keeps a repeat visit after a denial from logging it again.
            notificationViewModel.trackNotificationPermissionLoad()
        }

        if (notificationPermissionState != null && notificationPermissionState.hasPermission.not()) {
            // The request result is passed straight to analytics. Later permission changes are
            // picked up by the `ON_RESUME` handler.
            notificationViewModel.trackUserNotificationPermission(
                permissionAccepted = notificationPermissionState.requestPermission()
            )
        }

        // The collector runs in a child coroutine of the effect scope, so it is cancelled when the
        // screen leaves composition.
        launch {
            notificationViewModel.uiEffect.collect { effect ->
                when (effect) {
                    NotificationRemindersEffect.Close -> onBackPressed()
                    // `show()` suspends while the sheet animates, so the next effect is handled
                    // only after the sheet is shown.
                    NotificationRemindersEffect.OpenWorkoutReminderTimeDialog -> bottomSheetState.show()
                }
            }
        }
    }

    // Each resume reports the current permission, for example after returning from the system
    // settings opened through `openIntent`. Below Android 13 there is no permission state, so
    // `true` is sent.
    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> notificationViewModel.handleEvent(
                NotificationRemindersEvent.NotificationPermissionProvided(
                    notificationPermissionState?.hasPermission ?: true
                )
            )
            else -> Unit
        }
    }

    // Back closes the bottom sheet first if it is visible. Only a second back, with the sheet
    // hidden, asks the view model to close the screen.
    BackHandler {
        if (bottomSheetState.isVisible) {
            coroutineScope.launch { bottomSheetState.hide() }
        } else {
            notificationViewModel.handleEvent(NotificationRemindersEvent.OnScreenClose)
        }
    }

    FitTheme {
        // The cast throws if the theme provides another `ExtraColors` implementation.
        val scrimColor = (LocalExtraColors.current as ExtraColorsImpl).scrimColor
        ModalBottomSheetLayout(
            modifier = Modifier.clipToBounds(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            scrimColor = scrimColor,
            sheetContent = {
                val reminderTime =
                    notificationScreenState.notificationStatus.reminderTime?.nonImmutableValue ?: LocalTime.of(8, 0)

                ChangeTimeDialog(
                    selectedTime = reminderTime,
                    title = stringResource(id = common.R.string.reminders_reminder_time),
                    onSaveClicked = { time ->
                        notificationViewModel.handleEvent(
                            NotificationRemindersEvent.ReminderTimeChanged(time)
                        )
                    },
                    onCloseDialog = {
                        coroutineScope.launch { bottomSheetState.hide() }
                    }
                )
            }
        ) {
            // A local copy is used for both the `remember` key and `isAnyEnabled`. The items list
            // is re-read only when a new state object arrives.
            val uiNotificationScreenState = notificationScreenState

            NotificationScreenContent(
                items = remember(uiNotificationScreenState) { uiNotificationScreenState.notificationItems },
                isAnyEnabled = uiNotificationScreenState.isAnyEnabled(),
                onCheckedChange = { reminder, enabled ->
                    when (reminder) {
                        is NotificationReminderItem.ReminderTime -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.OnTimeDialogOpen
                        )
                        is NotificationReminderItem.Workout -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.WorkoutReminderSwitched(enabled)
                        )
                        is NotificationReminderItem.SmartReminder -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.SmartReminderSwitched(enabled)
                        )
                        is NotificationReminderItem.Fasting -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.FastingReminderSwitched(enabled)
                        )
                        is NotificationReminderItem.Steps -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.StepTrackerReminderSwitched(enabled)
                        )
                        is NotificationReminderItem.WeightIn -> notificationViewModel.handleEvent(
                            NotificationRemindersEvent.WeighTrackerReminderSwitched(enabled)
                        )
                    }
                },
                onDisabledItemClick = { _, _ ->
                    openIntent(IntentUtils.getNotificationSettingsIntent(context))
                },
                notificationsDisabled = permissionMissing,
                onTooltipClick = {
                    openIntent(IntentUtils.getNotificationSettingsIntent(context))
                },
                onTimeItemClick = {
                    notificationViewModel.handleEvent(NotificationRemindersEvent.OnTimeDialogOpen)
                },
                onBackClick = {
                    notificationViewModel.handleEvent(NotificationRemindersEvent.OnScreenClose)
                },
                turnButtonClick = { enabled ->
                    notificationViewModel.handleEvent(
                        NotificationRemindersEvent.TurnAllRemindersClicked(enabled)
                    )
                },
                isAllReminders = permissionMissing.not() && (notificationType == NotificationItemType.ALL),
            )
        }
    }
}

/**
 * The preview uses the `ALL` type with no-op callbacks. It still goes through the real factory and
 * view model, so it depends on those being creatable in the preview environment.
 */
@Composable
@Preview
private fun NotificationManagerScreenPreview() {
    FitTheme {
        NotificationManagerScreen(
            notificationType = NotificationItemType.ALL,
            onBackPressed = { },
            openIntent = {}
        )
    }
}
