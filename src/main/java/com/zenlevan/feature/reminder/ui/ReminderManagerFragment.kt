/*
 * Shows the reminder settings screen in Compose and routes each user action either to the view
 * model or to an Android system settings page. ScreenContent collects the view model's state flows
 * (items, system-disabled flag, any-enabled flag and sheet destination) and passes them down, and
 * most click callbacks are debounced first. The view model is refreshed on every resume, so
 * changes made in system settings show up on return. A load event is tracked when the view is
 * created, and one analytics event per changed reminder is sent when the view is destroyed.
 */
package com.zenlevan.feature.reminder.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenlevan.core.SdkVersion
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.feature.reminder.domain.ReminderItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

@AndroidEntryPoint
class ReminderManagerFragment : Hilt_ReminderManagerFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    internal val viewModel by viewModels<ReminderManagerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, so returning from the back stack tracks another load.
        trackScreenLoad()
    }

    @Composable
    override fun ScreenContent() {
        val items by viewModel.items.collectAsState()
        // Starts as false until the flow emits, so the first frame renders as if system
        // notifications were allowed.
        val isAllDisabledInSystem by
            viewModel.isAllDisabledInSystem.collectAsState(initial = false)

        val isAnyEnabled by viewModel.isAnyEnabled.collectAsState(false)

        val scope = rememberCoroutineScope()
        // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
        val bottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )

        val destinationModal by viewModel.destinationModal.collectAsState()

        // Keyed on Unit, so it runs only when this content first enters composition, closing the
        // sheet whatever state it started in.
        LaunchedEffect(key1 = Unit) {
            bottomSheetState.hide()
        }

        // Back closes the sheet only while it is visible; otherwise the press falls through to the
        // normal back handling.
        BackHandler(enabled = bottomSheetState.isVisible) {
            scope.launch { bottomSheetState.hide() }
        }

        ModalBottomSheetLayout(
            sheetContent = {
                NewRemindersBottomSheet(destinationModal, this@ReminderManagerFragment, scope, bottomSheetState)
            },
            modifier = Modifier.clipToBounds(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            scrimColor = Color.Black.copy(alpha = 0.3f),
        ) {
            // Arguments are positional, so their order must match the screen's parameters. The
            // start-time, end-time and toggle callbacks are not debounced. The last callback opens
            // the sheet.
            ReminderManagerScreen(
                items,
                isAnyEnabled,
                isAllDisabledInSystem,
                { navigationBack() },
                { item: ReminderItem -> onDisabledItemClick(item) }.debounce(),
                { turnAll: Boolean -> onButtonClick(turnAll) }.debounce(),
                viewModel::onTimeClick.debounce(),
                viewModel::onIntervalClick.debounce(),
                { item: ReminderItem -> viewModel.onStartTimeClick(item) },
                { item: ReminderItem -> viewModel.onEndTimeClick(item) },
                viewModel::onDayTimeClick.debounce(),
                ::onCheckedChanged,
                { scope.launch { bottomSheetState.show() } },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads state on each resume, picking up permission or channel changes the user made in
        // settings opened by openNotificationSettings.
        viewModel.updateModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports all edits once, when the view is torn down, not on each toggle.
        trackSettingsChanged(viewModel.changedSettings)
    }

    companion object {

        /**
         * Only the type ids are stored under "arg_filtered", so the reader must map ids back to
         * types.
         */
        fun createBundle(
            filteredNotifications: List<NotificationType>,
        ) = bundleOf(
            "arg_filtered" to filteredNotifications.map { it.id }.toList()
        )
    }

    internal fun onCheckedChanged(
        reminderItem: ReminderItem,
        isChecked: Boolean,
    ) {
        // A reminder blocked at system level cannot be toggled here, so isChecked is ignored and
        // the user is sent to settings instead.
        if (reminderItem.disableInSystem) {
            openNotificationSettings(reminderItem.channelId)
        } else {
            viewModel.updateEnabled(reminderItem, isChecked)
        }
    }

    internal fun onDisabledItemClick(item: ReminderItem) {
        openNotificationSettings(item.channelId)
    }

    internal fun onButtonClick(isEnableItems: Boolean) {
        viewModel.turnAll(isEnableItems)
    }

    internal fun openNotificationSettings(channelId: String? = null) {
        // The exact-alarm check comes first. On Android 12 or later, when that permission is
        // missing, the user goes to its page for this package and channelId is ignored.
        if (viewModel.exactAlarmNotAllowed() && SdkVersion.isAtLeastAndroid12()) {
            startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    val uri = String.format("package:%s", requireContext().packageName)
                    data = Uri.parse(uri)
                }
            )
        } else {
            val isChannelNotFound = channelId == null
            // For example, a channel id with app notifications turned off still opens the
            // app-level page. Only a non-null id with notifications on opens the channel page.
            val showCommonSettings = isChannelNotFound || !viewModel.areNotificationsEnabled()

            val action = if (showCommonSettings) {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            } else {
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            }

            startActivity(
                Intent(action)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    .putExtra(Settings.EXTRA_APP_PACKAGE, "net.workout.lose.weight.fitness.fit.coach")
                    .apply {
                        // The channel extra is added only for the channel page, which needs it.
                        if (!showCommonSettings) {
                            putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                        }
                    }
            )
        }
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            eventName = "reminder_manager__screen__load",
            params = arrayOf("version" to "DEFAULT"),
        )
    }

    private fun trackSettingsChanged(
        changedItems: List<Pair<AnalyticNotificationStrategy, NotificationStrategyInfo>>,
    ) {
        // With no changes, nothing is sent.
        if (changedItems.isEmpty()) return

        for (changedSettings in changedItems) {
            val (strategy, strategyInfo) = changedSettings
            // The id is the type and subtype joined by a dot.
            val reminderId =
                "${strategy.analyticNotificationType}.${strategy.analyticNotificationSubtype}"
            val isEnabled = strategyInfo.isEnabled

            val params = mutableMapOf<String, Any>("reminder_id" to reminderId, "enabled" to isEnabled)

            // Strategies other than Time and Interval report only the id and the enabled flag.
            when (strategyInfo) {
                is NotificationStrategyInfo.Time -> {
                    params["time_hours"] = strategyInfo.time.hour
                    params["time_minutes"] = strategyInfo.time.minute
                }

                is NotificationStrategyInfo.Interval -> {
                    params["start_hours"] = strategyInfo.startTime.hour
                    params["start_minutes"] = strategyInfo.startTime.minute
                    params["end_hours"] = strategyInfo.endTime.hour
                    params["end_minutes"] = strategyInfo.endTime.minute
                    // intervalSeconds is reported as whole minutes, truncated: 5400 gives 90, and
                    // 90 gives 1.
                    params["interval"] = Duration.ofSeconds(strategyInfo.intervalSeconds).toMinutes()
                }

                else -> {}
            }
            // One event is sent per changed reminder, in list order.
            analyticsTracker.trackEvent(
                eventName = "reminder__settings__updated",
                params = params
            )
        }
    }
}
