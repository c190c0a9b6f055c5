/*
 * Drives a reminder settings screen by turning each managed notification strategy into a
 * ReminderItem exposed through items, and by recording which picker modal to open. The strategies
 * can be narrowed by notification IDs passed in saved state. Each edit updates the strategy's
 * info, compares that info with the snapshot from the first model build to track changed IDs,
 * rebuilds the list on the IO dispatcher, and reschedules that strategy. The init block starts the
 * first build, which fixes the snapshot that updateChanged and getChangedSettings rely on.
 */
package com.zenlevan.feature.reminder.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.domain.reminder.base.strategy.variants.BaseTimeNotificationStrategy
import com.zenlevan.feature.reminder.domain.ReminderItem
import com.zenlevan.feature.reminder.domain.ReminderItem.Basic
import com.zenlevan.feature.reminder.domain.ReminderItem.DaysTime
import com.zenlevan.feature.reminder.domain.ReminderItem.Interval
import com.zenlevan.feature.reminder.domain.ReminderItem.Time
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType.DateTimePicker
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType.IntervalDurationPicker
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType.IntervalEndTimePicker
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType.IntervalStartTimePicker
import com.zenlevan.feature.reminder.ui.wheel_picker.DataPickerType.TimePicker
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.strategy.NotificationStrategy
import tech.torravel.fitapps_notification.strategy.management_support.DayTimeNotificationStrategy
import tech.torravel.fitapps_notification.strategy.management_support.IntervalNotificationStrategy
import tech.torravel.fitapps_notification.strategy.management_support.ManageNotificationStrategy
import tech.torravel.fitapps_notification.strategy.management_support.ManualNotificationStrategy
import tech.torravel.fitapps_notification.strategy.management_support.TimeNotificationStrategy

class ReminderManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    strategies: SupportedNotificationStrategy,
    private val notificationManager: NotificationManagerCompat,
    private val scheduler: NotificationScheduler,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) : BaseViewModel() {

    /**
     * Null means no filtering; an empty list keeps no strategy at all, because any on an empty
     * list is false.
     */
    private val filteredNotificationIds: List<Int>? = savedStateHandle[ARG_FILTERED]
    /**
     * Set only by the first buildModel; until then updateChanged returns early, so edits made
     * before the first build are not tracked.
     */
    private var initialState: List<ReminderItem>? = null

    /**
     * A strategy is kept when some filtered ID matches a NotificationType whose id equals it and
     * whose strategyId equals the strategy's. The settingsPosition order also decides where group
     * headers fall in buildModel.
     */
    private val managedStrategies = strategies.list
        .filterIsInstance<ManageNotificationStrategy<*>>()
        .filter { s -> filteredNotificationIds?.any { id -> NotificationType.values().any { it.id == id && it.strategyId == s.strategyId } } ?: true }
        .sortedBy { it.settingsPosition }

    private val _items = MutableStateFlow<List<ReminderItem>>(listOf())
    val items = _items.asStateFlow()

    /**
     * Holds strategy IDs whose info differs from the initial snapshot; updateChanged keeps it free
     * of duplicates.
     */
    private val changedItemIds = mutableListOf<String>()

    /**
     * all is true on an empty list, so this emits true while items still holds its initial empty
     * value.
     */
    val isAllDisabledInSystem: Flow<Boolean> = items.map { items -> items.all { it.disableInSystem } }
    val isAnyEnabled: Flow<Boolean> = items.map { items -> items.any { it.isEnabled  } }

    /**
     * Null means no picker is shown; the open functions below set the picker variant that matches
     * the item type.
     */
    private val _destinationModal = MutableStateFlow<DataPickerType?>(null)
    val destinationModal = _destinationModal.asStateFlow()

    fun openDayTimePicker(item: DaysTime) {
        _destinationModal.value = DateTimePicker(item)
    }

    fun openIntervalPicker(item: Interval) {
        _destinationModal.value = IntervalDurationPicker(item)
    }

    fun openTimeIntervalPicker(item: Interval, isStartTime: Boolean) {
        _destinationModal.value = if (isStartTime) {
            IntervalStartTimePicker(item)
        } else {
            IntervalEndTimePicker(item)
        }
    }

    fun openTimePicker(item: Time) {
        _destinationModal.value = TimePicker(item)
    }

    /**
     * Delegates to the private overload with updateModel = true, so a single toggle rebuilds the
     * list at once.
     */
    fun updateEnabled(item: ReminderItem, enabled: Boolean) = runCoroutine {
        updateEnabled(item, enabled, updateModel = true)
    }

    fun updateTime(item: Time, newTime: LocalTime) = runCoroutine {
        getStrategy(item).updateInfo(time = newTime)
        updateChanged(item)
        updateModel()
        reschedule(getStrategy(item))
    }

    /**
     * Only the difference is sent to the strategy: with current days [MON, WED] and chosen days
     * [WED, FRI], FRI is added and MON removed.
     */
    fun updateDaysTime(item: DaysTime, time: LocalTime, days: List<DayOfWeek>) = runCoroutine {
        getStrategy(item).let { strategy ->
            val currentDays = strategy.getInfoOrDefault().days
            val newDays = days.filter { it !in currentDays }
            val oldDaysToRemove = currentDays.filter { it !in days }
            strategy.updateInfo(time = time, daysToAdd = newDays, daysToRemove = oldDaysToRemove)
            updateChanged(item)
            updateModel()
            // The DaysTime overload of getStrategy resolves here, so the concrete
            // DayTimeNotificationStrategy is rescheduled.
            reschedule(getStrategy(item))
        }
    }

    fun updateStartTime(item: Interval, newTime: LocalTime) = runCoroutine {
        getStrategy(item).let { strategy ->
            strategy.updateInfo(startTime = newTime)
            updateChanged(item)
            updateModel()
            reschedule(getStrategy(item))
        }
    }

    fun updateEndTime(item: Interval, newTime: LocalTime) = runCoroutine {
        getStrategy(item).updateInfo(endTime = newTime)
        updateChanged(item)
        updateModel()
        reschedule(getStrategy(item))
    }

    fun updateInterval(item: Interval, interval: Duration) = runCoroutine {
        getStrategy(item).updateInfo(interval = interval)
        updateChanged(item)
        updateModel()
        reschedule(getStrategy(item))
    }

    /**
     * Builds items for every managed strategy, including those that buildModel hides, and toggles
     * each without a rebuild. One updateModel at the end replaces a rebuild per item.
     */
    fun turnAll(enabled: Boolean) = runCoroutine {
        managedStrategies
            .map { createItem(it, false) }
            .forEach { item ->
                updateEnabled(item, enabled, updateModel = false)
            }
        updateModel()
    }

    /**
     * Runs buildModel on the IO dispatcher and emits the result, replacing the whole list.
     */
    fun updateModel() = runCoroutine(Dispatchers.IO, true) {
        _items.emit(buildModel())
    }

    /**
     * Pairs each changed ID with its strategy and with the info from the current list. IDs are
     * dropped when the strategy is not an AnalyticNotificationStrategy or when no shown item
     * carries that ID.
     */
    fun getChangedSettings(): List<Pair<AnalyticNotificationStrategy, NotificationStrategyInfo>> {
        return changedItemIds.mapNotNull { id ->
            val strategy = getStrategyById<ManageNotificationStrategy<*>>(id) as? AnalyticNotificationStrategy
                ?: return@mapNotNull null
            val info = items.value.find { it.strategyId == id }?.info ?: return@mapNotNull null
            strategy to info
        }
    }

    /**
     * The list is built from managedStrategies, then filtered by skippability and by user
     * features.
     */
    private suspend fun buildModel(): List<ReminderItem> {
        // Strategies that can be skipped are not shown in the list
        val strategies = managedStrategies
            .filter { it !is BaseTimeNotificationStrategy || !it.canBeSkipped }
            .applyUserFeaturesFilter()
        // A header is shown when the channel differs from the previous entry: channels A, A, B
        // give headers true, false, true. This relies on same-channel strategies sitting next to
        // each other after sorting. The first result is also stored as the initial state.
        return strategies
            .mapIndexed { index, strategy ->
                val previousStrategy = strategies.getOrNull(index - 1)
                val isFirstInGroup = index == 0 || previousStrategy?.channelData?.id != strategy.channelData.id
                return@mapIndexed createItem(strategy, isFirstInGroup)
            }
            .also(::recordInitialState)
    }

    /**
     * Takes only the first emission of user features. Without FASTING, both the start and end
     * fasting strategies are removed from a copy, so the receiver list is left as it was.
     */
    private suspend fun List<ManageNotificationStrategy<*>>.applyUserFeaturesFilter(): List<ManageNotificationStrategy<*>> {
        val userFeatures = getUserFeaturesInteractor().first()

        return buildList {
            addAll(this@applyUserFeaturesFilter)
            if (!userFeatures.contains(UserFeature.FASTING)) {
                removeIf {
                    it.strategyId == NotificationType.START_FASTING.strategyId ||
                            it.strategyId == NotificationType.END_FASTING.strategyId
                }
            }
        }
    }

    /**
     * isActive needs the channel enabled and exact alarms allowed; disableInSystem is its
     * negation. The info subtype chooses the ReminderItem subtype, and every branch copies the
     * same fields.
     */
    private suspend fun createItem(
        strategy: ManageNotificationStrategy<*>,
        isFirstInGroup: Boolean
    ): ReminderItem {

        val channelId = strategy.channelData.id
        val isActive = isChannelEnabled(channelId) && scheduler.canScheduleExactAlarm()
        val info = strategy.getInfoOrDefault()

        return when (info) {
            is NotificationStrategyInfo.Basic -> Basic(
                strategyId = strategy.strategyId,
                info = info,
                showHeader = isFirstInGroup,
                disableInSystem = !isActive,
                channelId = channelId,
                titleRes = strategy.channelData.titleRes,
                settingsTitleRes = strategy.settingsTitleRes,
                settingsDescriptionRes = strategy.settingsDescriptionRes,
            )
            is NotificationStrategyInfo.Time -> Time(
                strategyId = strategy.strategyId,
                info = info,
                showHeader = isFirstInGroup,
                disableInSystem = !isActive,
                channelId = channelId,
                titleRes = strategy.channelData.titleRes,
                settingsTitleRes = strategy.settingsTitleRes,
                settingsDescriptionRes = strategy.settingsDescriptionRes,
            )
            is NotificationStrategyInfo.DayTime -> DaysTime(
                strategyId = strategy.strategyId,
                info = info,
                showHeader = isFirstInGroup,
                disableInSystem = !isActive,
                channelId = channelId,
                titleRes = strategy.channelData.titleRes,
                settingsTitleRes = strategy.settingsTitleRes,
                settingsDescriptionRes = strategy.settingsDescriptionRes,
            )
            is NotificationStrategyInfo.Interval -> Interval(
                strategyId = strategy.strategyId,
                info = info,
                showHeader = isFirstInGroup,
                disableInSystem = !isActive,
                channelId = channelId,
                titleRes = strategy.channelData.titleRes,
                settingsTitleRes = strategy.settingsTitleRes,
                settingsDescriptionRes = strategy.settingsDescriptionRes,
            )
        }
    }

    /**
     * turnAll passes updateModel = false so many toggles can share one rebuild. Change tracking
     * and rescheduling still run for every item.
     */
    private suspend fun updateEnabled(
        item: ReminderItem,
        enabled: Boolean,
        updateModel: Boolean,
    ) {
        // Each branch hits a different getStrategy overload, so updateInfo is called on the
        // concrete strategy type.
        when (item) {
            is Basic -> getStrategy(item).updateInfo(isEnabled = enabled)
            is Time -> getStrategy(item).updateInfo(isEnabled = enabled)
            is DaysTime -> getStrategy(item).updateInfo(isEnabled = enabled)
            is Interval -> getStrategy(item).updateInfo(isEnabled = enabled)
        }
        if (updateModel) { this.updateModel() }
        updateChanged(item)
        reschedule(getStrategy(item))
    }

    /**
     * Example: a reminder that starts enabled, is turned off, then on again is added to
     * changedItemIds and then removed, because its info equals the snapshot again.
     */
    private suspend fun updateChanged(item: ReminderItem) {
        val initialState = initialState ?: return
        val itemFromInitialState = initialState.find { it.strategyId == item.strategyId } ?: return

        val initialStateInfo = itemFromInitialState.info
        val currentStrategyInfo = getStrategy(item).getInfoOrDefault()

        if (initialStateInfo == currentStrategyInfo) {
            changedItemIds.remove(item.strategyId)
        } else if (item.strategyId !in changedItemIds) {
            changedItemIds.add(item.strategyId)
        }
    }

    private suspend fun reschedule(strategy: NotificationStrategy) {
        scheduler.schedule(strategy)
    }

    private fun recordInitialState(items: List<ReminderItem>) {
        if (initialState == null) initialState = items
    }

    /**
     * A channel that does not exist counts as enabled. An existing channel only counts when its
     * importance is not IMPORTANCE_NONE, and notifications must also be enabled for the whole app.
     */
    private fun isChannelEnabled(channelId: String): Boolean {
        val notificationChannel: NotificationChannel? = notificationManager.getNotificationChannel(channelId)

        return (notificationChannel == null || notificationChannel.importance != NotificationManager.IMPORTANCE_NONE) &&
                notificationManager.areNotificationsEnabled()
    }

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    fun exactAlarmNotAllowed(): Boolean = !scheduler.canScheduleExactAlarm()

    /**
     * first throws NoSuchElementException when no managed strategy has the ID, for example one
     * excluded by the saved-state filter. The cast to T is unchecked, so a wrong T only fails
     * where the result is used.
     */
    private fun <T : ManageNotificationStrategy<*>> getStrategyById(strategyId: String): T {
        @Suppress("UNCHECKED_CAST")
        return managedStrategies.first { strategy -> strategy.strategyId == strategyId } as T
    }

    /**
     * These overloads choose the strategy type from the static item type; the ReminderItem
     * overload is used where only the base type is known.
     */
    private fun getStrategy(item: ReminderItem): ManageNotificationStrategy<*> = getStrategyById(item.strategyId)
    private fun getStrategy(item: Basic): ManualNotificationStrategy = getStrategyById(item.strategyId)
    private fun getStrategy(item: Time): TimeNotificationStrategy = getStrategyById(item.strategyId)
    private fun getStrategy(item: DaysTime): DayTimeNotificationStrategy = getStrategyById(item.strategyId)
    private fun getStrategy(item: Interval): IntervalNotificationStrategy = getStrategyById(item.strategyId)

    /**
     * Starts the first build, which also records initialState.
     */
    init {
        updateModel()
    }

    companion object {
        /**
         * Saved-state key read into filteredNotificationIds.
         */
        const val ARG_FILTERED = "arg_filtered"

        /**
         * Lists with 24 hour values and 60 minute values.
         */
        val hoursRange = (0..23).toList()
        val minutesRange = (0..59).toList()
    }
}
