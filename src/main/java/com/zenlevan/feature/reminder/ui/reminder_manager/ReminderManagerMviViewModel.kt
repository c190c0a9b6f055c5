/*
 * Runs the reminder settings screen as an MVI view model, routing every incoming event through
 * handleEvent to one private handler per event type. On init it loads the fasting feature flag and
 * the stored notification status, and keeps a second copy of that status as the baseline. The
 * switch and time handlers only edit the in-memory status, and every switch is forced off while
 * notification permission is missing. On close it posts a Close effect first, then saves the
 * status and records analytics only if permission was granted and the status differs from the
 * baseline.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.core.extensions.formatTimeWithSeconds
import com.zenlevan.feature.reminder.environment.ReminderModuleEnvironment
import com.zenlevan.feature.reminder.ui.models.NotificationReminderState
import com.zenlevan.feature.reminder.ui.models.NotificationRemindersEffect
import com.zenlevan.feature.reminder.ui.models.NotificationRemindersEvent
import com.zenlevan.feature.reminder.ui.models.toNotificationStatus
import com.zenlevan.feature.reminder.ui.models.toNotificationStatusDomain
import com.zenlevan.user.interactors.user_features.IsFastingFeatureEnabledInteractor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalTime
import java.util.Locale

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * The notificationType value is supplied per instance through Factory, while the other
 * dependencies are injected; state starts as NotificationReminderState.initial until the init
 * coroutine replaces it.
 */
class ReminderManagerMviViewModel @AssistedInject constructor(
    @Assisted private val notificationType: NotificationItemType,
    private val isFastingFeatureEnabledInteractor: IsFastingFeatureEnabledInteractor,
    private val reminderModuleEnvironment: ReminderModuleEnvironment,
    private val analyticsTracker: FCAnalytics,
    @Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher,
    logger: MviStateLogger,
) : MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>(
    NotificationReminderState.initial,
    dispatcher,
    logger,
) {

    /**
     * Dagger generates this factory's implementation; callers pass only the item type, and Dagger
     * fills in the remaining constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(notificationItemType: NotificationItemType): ReminderManagerMviViewModel
    }

    /**
     * Exposes the assisted Factory as a property, so code that holds an object of this type can
     * build view models with a chosen item type.
     */
    interface ReminderManagerMviViewModelEntryPoint {
        val reminderManagerMviViewModelAssistedFactory: Factory
    }

    /**
     * Loading starts as soon as the view model is constructed, so the UI shows the initial state
     * until the OnInit coroutine finishes.
     */
    init {
        handleEvent(NotificationRemindersEvent.OnInit)
    }

    /**
     * Because the when is the function's expression body, it must be exhaustive, so a new event
     * type needs a branch here; each branch passes the current scope on to its handler.
     */
    override fun MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope.handleEvent() =
        when (val e = event) {
            NotificationRemindersEvent.OnInit -> handleInit(this)

            is NotificationRemindersEvent.NotificationPermissionProvided ->
                handleNotificationPermissionProvided(
                    this,
                    e.isNotificationProvided
                )

            is NotificationRemindersEvent.WorkoutReminderSwitched -> handleWorkoutReminderSwitched(this, e.isOn)
            is NotificationRemindersEvent.SmartReminderSwitched -> handleSmartReminderSwitched(this, e.isOn)
            is NotificationRemindersEvent.ReminderTimeChanged -> handleReminderTimeChanged(this, e.time)
            is NotificationRemindersEvent.StepTrackerReminderSwitched -> handleStepTrackerReminderSwitched(this, e.isOn)
            is NotificationRemindersEvent.WeighTrackerReminderSwitched -> handleWeighTrackerReminderSwitched(this, e.isOn)
            is NotificationRemindersEvent.FastingReminderSwitched -> handleFastingReminderSwitched(this, e.isOn)
            is NotificationRemindersEvent.TurnAllRemindersClicked -> handleTurnAllRemindersClicked(this, e.isOn)
            NotificationRemindersEvent.OnScreenClose -> handleOnScreenClose(this)
            NotificationRemindersEvent.OnTimeDialogOpen -> handleOnTimeDialogOpen(this)
        }

    /**
     * Not called from inside this class, so the UI must call it; the version parameter is always
     * the fixed value "DEFAULT".
     */
    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "reminder_manager__screen__load",
            params = arrayOf("version" to "DEFAULT")
        )
    }

    fun trackNotificationPermissionLoad() {
        analyticsTracker.trackEvent("notifications____load")
    }

    /**
     * Called directly by the UI after the system permission prompt; it does not change state,
     * which is updated separately through NotificationPermissionProvided.
     */
    fun trackUserNotificationPermission(permissionAccepted: Boolean) {
        val event = if (permissionAccepted) {
            "notifications__allow__click"
        } else {
            "notifications__deny__click"
        }

        // The boolean is capitalised, so true becomes "True" and false becomes "False"; the same
        // map is used as both the user property and the event params, so the two always match.
        val params = mapOf(
            "notifications_allowed" to permissionAccepted.toString().replaceFirstChar { it.uppercase(Locale.ROOT) }
        )
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent(
            event = event,
            params = params
        )
    }

    /**
     * first() takes only the flag's current value, so later changes to the fasting feature are not
     * reflected while the screen is open.
     */
    private fun handleInit(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope
    ) {
        event.runCoroutine(withProgress = true) {
            val isFastingEnabled = isFastingFeatureEnabledInteractor().first()
            val notificationStatus =
                reminderModuleEnvironment.getNotificationStatus()
                    .toNotificationStatus()

            // Both notificationStatus and initialNotificationStatus get the same loaded value,
            // which is what lets handleOnScreenClose detect edits made after loading.
            changeState {
                copy(
                    notificationStatus = notificationStatus,
                    initialNotificationStatus = notificationStatus,
                    fastingFeatureIsEnabled = isFastingEnabled,
                    notificationItemType = this@ReminderManagerMviViewModel.notificationType,
                )
            }
        }
    }

    /**
     * Only records the flag; switches that are already on are not cleared when permission is later
     * reported as missing.
     */
    private fun handleNotificationPermissionProvided(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isNotificationPermissionProvided: Boolean
    ) {
        event.changeState {
            copy(isNotificationPermissionProvided = isNotificationPermissionProvided)
        }
    }

    private fun handleFastingReminderSwitched(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        // Example: with permission false, switching on stores false, so the switch stays off in
        // the UI.
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    fastingReminderIsOn = isOn && isNotificationPermissionProvided,
                )
            )
        }
    }

    private fun handleWorkoutReminderSwitched(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    workoutReminderIsOn = isOn && isNotificationPermissionProvided
                )
            )
        }
    }

    /**
     * Unlike the switches, the time is stored even when permission is missing; it is wrapped in
     * ImmutableHolder to match the state's field type.
     */
    private fun handleReminderTimeChanged(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        newTime: LocalTime
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    reminderTime = ImmutableHolder(newTime)
                )
            )
        }
    }

    private fun handleSmartReminderSwitched(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    smartReminderIsOn = isOn && isNotificationPermissionProvided
                )
            )
        }
    }

    private fun handleStepTrackerReminderSwitched(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    stepTrackerReminderIsOn = isOn && isNotificationPermissionProvided
                )
            )
        }
    }

    private fun handleWeighTrackerReminderSwitched(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    weighTrackerReminderIsOn = isOn && isNotificationPermissionProvided
                )
            )
        }
    }

    /**
     * Sets all five reminder flags to the same gated value and leaves reminderTime unchanged.
     */
    private fun handleTurnAllRemindersClicked(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope,
        isOn: Boolean
    ) {
        event.changeState {
            copy(
                notificationStatus = notificationStatus.copy(
                    workoutReminderIsOn = isOn && isNotificationPermissionProvided,
                    smartReminderIsOn = isOn && isNotificationPermissionProvided,
                    stepTrackerReminderIsOn = isOn && isNotificationPermissionProvided,
                    weighTrackerReminderIsOn = isOn && isNotificationPermissionProvided,
                    fastingReminderIsOn = isOn && isNotificationPermissionProvided
                )
            )
        }
    }

    private fun handleOnScreenClose(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope
    ) {
        // The effect is posted before the save is launched, so closing the screen does not wait
        // for persistence.
        event.postUiEffect(NotificationRemindersEffect.Close)

        event.runCoroutine {
            // NonCancellable lets the save and the analytics event finish even if the view model's
            // scope is cancelled because the screen is closing.
            withContext(NonCancellable) {
                // These values are read from uiState when the coroutine body runs, so they reflect
                // every event handled before that point.
                val isNotificationPermissionProvided =
                    this@runCoroutine.uiState.isNotificationPermissionProvided
                val notificationStatus = this@runCoroutine.uiState.notificationStatus
                val initialNotificationStatus = this@runCoroutine.uiState.initialNotificationStatus

                // Example: with permission false, nothing is saved even if switches changed; with
                // permission true and a status equal to the baseline, there is no write and no
                // analytics event either.
                if (isNotificationPermissionProvided && notificationStatus != initialNotificationStatus) {
                    val notificationStatusDomain = notificationStatus.toNotificationStatusDomain()
                    reminderModuleEnvironment.updateNotificationStatus(notificationStatusDomain)
                    trackUserUpdateNotificationReminders()
                }
            }
        }
    }

    /**
     * Reads uiState.value again rather than taking the saved status as a parameter, so it reports
     * whatever state holds when it runs.
     */
    private fun trackUserUpdateNotificationReminders() {
        val notificationStatus = uiState.value.notificationStatus
        with(notificationStatus) {
            // If no reminder time is set, reminder_time is sent as null.
            val time = reminderTime?.nonImmutableValue?.formatTimeWithSeconds()
            analyticsTracker.trackEvent(
                "reminder_manager__updated",
                mapOf(
                    "workout" to workoutReminderIsOn,
                    "reminder_time" to time,
                    "smart_reminder" to smartReminderIsOn,
                    "weight_tracker" to weighTrackerReminderIsOn,
                    "steps_tracker" to stepTrackerReminderIsOn,
                    "fasting" to fastingReminderIsOn
                )
            )
        }
    }

    /**
     * Only asks the UI to open the time dialog; state is not changed here.
     */
    private fun handleOnTimeDialogOpen(
        event: MviViewModel<NotificationReminderState, NotificationRemindersEvent, NotificationRemindersEffect>.ModificationScope
    ) {
        event.postUiEffect(NotificationRemindersEffect.OpenWorkoutReminderTimeDialog)
    }
}
