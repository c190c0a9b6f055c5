/*
 * A view model for a player settings screen that mirrors two transition modes (automatic or
 * manual, for repetition and timed exercises) and four audio toggles into StateFlows for the UI.
 * User choices go back only through setter interactors, and the StateFlows change only when the
 * observed setting flows emit. On creation it takes a one-time snapshot of all six values and
 * starts one collector per setting. When the screen closes, it compares the live values with that
 * snapshot to decide whether to send an analytics event and whether to flag player data for
 * reload.
 */
package com.zenlevan.workout.ui.settings

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.SetRepetitionExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.SetTimedExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsInstructionEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsMotivationEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsRepCountingEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsTipsEnabledFlowInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetInstructionEnabledInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetMotivationEnabledInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetRepCountingEnabledInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetTipsEnabledInteractor
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.BaseViewModel

class PlayerSettingsViewModel @Inject constructor(
    private val isRepetitionExerciseAutomaticFlowInteractor: IsRepetitionExerciseAutomaticFlowInteractor,
    private val isRepetitionExerciseAutomaticInteractor: IsRepetitionExerciseAutomaticInteractor,
    private val isTimedExerciseAutomaticFlowInteractor: IsTimedExerciseAutomaticFlowInteractor,
    private val isTimedExerciseAutomaticInteractor: IsTimedExerciseAutomaticInteractor,
    private val setRepetitionExerciseAutomaticInteractor: SetRepetitionExerciseAutomaticInteractor,
    private val setTimedExerciseAutomaticInteractor: SetTimedExerciseAutomaticInteractor,
    private val isInstructionEnabledFlowInteractor: IsInstructionEnabledFlowInteractor,
    private val isMotivationEnabledFlowInteractor: IsMotivationEnabledFlowInteractor,
    private val isRepCountingEnabledFlowInteractor: IsRepCountingEnabledFlowInteractor,
    private val isTipsEnabledFlowInteractor: IsTipsEnabledFlowInteractor,
    private val setInstructionEnabledInteractor: SetInstructionEnabledInteractor,
    private val setMotivationEnabledInteractor: SetMotivationEnabledInteractor,
    private val setRepCountingEnabledInteractor: SetRepCountingEnabledInteractor,
    private val setTipsEnabledInteractor: SetTipsEnabledInteractor,
    private val setNeedToReloadPlayerDataInteractor: SetNeedToReloadPlayerDataInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    // Settings as they were when the screen opened; compared on close to detect changes.
    private var playerSettingSelected: PlayerSettingSelected = PlayerSettingSelected()

    /**
     * Holds Automatic until the repetition-mode flow first emits. After that it tracks stored
     * state only, since onRepetitionSelect never writes here directly.
     */
    private val _selectedRepetition = MutableStateFlow<TransitionsState>(TransitionsState.Automatic)
    val selectedRepetition: StateFlow<TransitionsState> = _selectedRepetition.asStateFlow()

    private val _selectedTimed = MutableStateFlow<TransitionsState>(TransitionsState.Automatic)
    val selectedTimed: StateFlow<TransitionsState> = _selectedTimed.asStateFlow()

    /**
     * Starts from the AudioState no-arg defaults; each emission from the matching flow replaces
     * only isEnable.
     */
    private val _instructionState = MutableStateFlow(AudioState.Instruction())
    val instructionState = _instructionState.asStateFlow()

    private val _tipsState = MutableStateFlow(AudioState.Tips())
    val tipsState = _tipsState.asStateFlow()

    private val _motivationState = MutableStateFlow(AudioState.Motivation())
    val motivationState = _motivationState.asStateFlow()

    private val _repCountingState = MutableStateFlow(AudioState.RepetitionCount())
    val repCountingState = _repCountingState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the MutableStateFlow fields the collectors write to.
     */
    init {
        observePlayerSettings()
    }

    /**
     * Each change check compares the snapshot with the current StateFlow value. Toggling a setting
     * and then toggling it back counts as unchanged.
     */
    private val selectedRepetitionChanged: Boolean
        get() = playerSettingSelected.repetitionExerciseState != _selectedRepetition.value

    private val selectedTimedChanged: Boolean
        get() = playerSettingSelected.timedExerciseState != _selectedTimed.value

    /**
     * True if any of the six settings differs from the snapshot; userCloseScreen uses this to skip
     * the analytics event entirely.
     */
    private val selectedValuesChanged: Boolean
        get() =
            selectedRepetitionChanged || selectedTimedChanged || audioSettingValuesChanged

    private val audioSettingValuesChanged: Boolean
        get() =
            instructionEnabledChanged || tipsEnabledChanged || motivationEnabledChanged || isRepCountingEnabledChanged


    private val instructionEnabledChanged: Boolean
        get() = playerSettingSelected.isInstructionEnabled != _instructionState.value.isEnable

    private val tipsEnabledChanged: Boolean
        get() = playerSettingSelected.isTipsEnabled != _tipsState.value.isEnable

    private val motivationEnabledChanged: Boolean
        get() = playerSettingSelected.isMotivationEnabled != _motivationState.value.isEnable

    /**
     * Reads through the read-only view, which exposes the same value as _repCountingState.
     */
    private val isRepCountingEnabledChanged: Boolean
        get() = playerSettingSelected.isRepCountingEnabled != repCountingState.value.isEnable

    /**
     * Maps the selection to a boolean: Automatic gives true and any other state gives false. The
     * displayed state updates only after the stored setting's flow emits.
     */
    fun onRepetitionSelect(state: TransitionsState) {
        runCoroutine {
            setRepetitionExerciseAutomaticInteractor(state == TransitionsState.Automatic)
        }
    }

    fun onTimedSelect(state: TransitionsState) {
        runCoroutine {
            setTimedExerciseAutomaticInteractor(state == TransitionsState.Automatic)
        }
    }

    /**
     * The four audio handlers follow one pattern: persist the flag and let the matching collector
     * refresh the StateFlow.
     */
    fun onInstructionChanged(isEnabled: Boolean) {
        runCoroutine {
            setInstructionEnabledInteractor(isEnabled)
        }
    }

    fun onTipsChanged(isEnabled: Boolean) {
        runCoroutine {
            setTipsEnabledInteractor(isEnabled)
        }
    }

    fun onMotivationsChanged(isEnabled: Boolean) {
        runCoroutine {
            setMotivationEnabledInteractor(isEnabled)
        }
    }

    fun onRepCountingChanged(isEnabled: Boolean) {
        runCoroutine {
            setRepCountingEnabledInteractor(isEnabled)
        }
    }

    /**
     * Called on close. It does nothing when no value differs from the snapshot. The flag
     * isFromSetting decides whether player data must be reloaded.
     */
    fun userCloseScreen(isFromSetting: Boolean) {
        if (selectedValuesChanged.not()) return
        // Transition keys are added only for modes that changed. Both audio lists are always added
        // once anything changed, even if only a transition mode did.
        val param = buildMap {
            if (selectedRepetitionChanged) {
                put(KEY_REPETITION_TRANSITION, _selectedRepetition.value.key)
            }
            if (selectedTimedChanged) {
                put(KEY_TIME_TRANSITION, _selectedTimed.value.key)
            }
            // partition splits all four toggles by isEnable. For example, if only tips was
            // switched off, the enabled list holds the instruction, motivation and rep-counting
            // keys, and the disabled list holds only the tips key.
            val (enabled, disabled) =
                listOf(
                    instructionState,
                    tipsState,
                    motivationState,
                    repCountingState
                ).map { it.value }.partition { it.isEnable }
            put(KEY_AUDIO_ENABLED, enabled.map { it.key })
            put(KEY_AUDIO_DISABLED, disabled.map { it.key })
        }
        // The reload flag is set only when the screen was opened from the player and an audio
        // toggle changed. Transition-only changes never set it.
        if (!isFromSetting && audioSettingValuesChanged) {
            runCoroutine {
                setNeedToReloadPlayerDataInteractor(true)
            }
        }
        // The event is sent without waiting for the reload-flag coroutine started above.
        analyticsTracker.trackEvent("player_settings__updated", param)
    }

    /**
     * Reports the screen load with a fixed version value and a source of settings or player, taken
     * from fromSetting.
     */
    fun sendScreenOpenEvent(fromSetting: Boolean) {
        analyticsTracker.trackScreenLoad(SCREEN_KEY, mapOf(
            KEY_VERSION to VALUE_VERSION,
            KEY_SOURCE to if (fromSetting) VALUE_SOURCE_SETTINGS else VALUE_SOURCE_PLAYER
        ))
    }

    /**
     * The snapshot is started before the collectors, but each runs in its own coroutine.
     */
    private fun observePlayerSettings() {
        setupInitialValues()

        scope.launch {
            isRepetitionExerciseAutomaticFlowInteractor().collect {
                // ensureActive throws CancellationException once the scope is cancelled, so a late
                // emission is not written to the StateFlow.
                currentCoroutineContext().ensureActive()
                _selectedRepetition.value =
                    if (it) TransitionsState.Automatic else TransitionsState.Manual
            }
        }

        scope.launch {
            isTimedExerciseAutomaticFlowInteractor().collect {
                currentCoroutineContext().ensureActive()
                _selectedTimed.value = if (it) TransitionsState.Automatic else TransitionsState.Manual
            }
        }

        scope.launch {
            isInstructionEnabledFlowInteractor().collect {
                currentCoroutineContext().ensureActive()
                // Copies from a fresh default Instruction rather than the current value, so every
                // field except isEnable comes from the defaults.
                _instructionState.value = AudioState.Instruction().copy(isEnable = it)
            }
        }

        scope.launch {
            isMotivationEnabledFlowInteractor().collect {
                currentCoroutineContext().ensureActive()
                _motivationState.value = AudioState.Motivation().copy(isEnable = it)
            }
        }

        scope.launch {
            isTipsEnabledFlowInteractor().collect {
                currentCoroutineContext().ensureActive()
                _tipsState.value = AudioState.Tips().copy(isEnable = it)
            }
        }

        scope.launch {
            isRepCountingEnabledFlowInteractor().collect {
                currentCoroutineContext().ensureActive()
                _repCountingState.value = AudioState.RepetitionCount().copy(isEnable = it)
            }
        }
    }

    /**
     * Builds the snapshot in one coroutine. Transition modes come from one-shot interactors and
     * audio flags from the first emission of each flow. first() suspends until the flow emits, and
     * throws NoSuchElementException if the flow completes without a value.
     */
    private fun setupInitialValues() {
        runCoroutine {
            val initialValues = PlayerSettingSelected(
                repetitionExerciseState = if (isRepetitionExerciseAutomaticInteractor()) {
                    TransitionsState.Automatic
                } else {
                    TransitionsState.Manual
                },
                timedExerciseState = if (isTimedExerciseAutomaticInteractor()) {
                    TransitionsState.Automatic
                } else {
                    TransitionsState.Manual
                },
                isInstructionEnabled = isInstructionEnabledFlowInteractor().first(),
                isTipsEnabled = isTipsEnabledFlowInteractor().first(),
                isMotivationEnabled = isMotivationEnabledFlowInteractor().first(),
                isRepCountingEnabled = isRepCountingEnabledFlowInteractor().first(),
            )

            // playerSettingSelected is assigned only after all six reads finish. Until then the
            // change checks compare against the default PlayerSettingSelected.
            playerSettingSelected = initialValues
        }
    }

    /**
     * Screen name, parameter keys and values used in the analytics calls above.
     */
    companion object {
        private const val SCREEN_KEY = "player_settings"
        private const val VALUE_VERSION = "DEFAULT"
        private const val KEY_VERSION = "version"
        private const val VALUE_SOURCE_SETTINGS = "settings"
        private const val VALUE_SOURCE_PLAYER = "player"
        private const val KEY_SOURCE = "source"
        private const val KEY_REPETITION_TRANSITION = "transition_repetition"
        private const val KEY_TIME_TRANSITION = "transition_time"
        private const val KEY_AUDIO_ENABLED = "audio_enabled"
        private const val KEY_AUDIO_DISABLED = "audio_disabled"
    }
}
