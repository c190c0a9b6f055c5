/*
 * Backs the player settings screen: it holds the transition mode for repetition and timed
 * exercises and four audio toggles, and exposes each as a read-only StateFlow for the UI. On
 * creation it takes a one-time snapshot of the stored settings and then collects each setting's
 * flow, so the exposed values follow storage rather than the UI's handler calls. The change
 * handlers only write through setter interactors. On close, the current values are compared with
 * the snapshot to decide whether to send an analytics update and whether to ask for player data to
 * be reloaded.
 */
package com.zenlevan.ui.workout.settings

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

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The transition settings have both a one-shot interactor and a flow interactor. The audio
 * settings have only flow interactors, and their one-time snapshot reads take the first emission
 * of each flow.
 */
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
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Automatic is shown only until the repetition flow's first emission replaces it.
     */
    private val _selectedRepetition = MutableStateFlow(TransitionsState.Automatic)
    val selectedRepetition: StateFlow<TransitionsState> = _selectedRepetition.asStateFlow()

    private val _selectedTimed = MutableStateFlow(TransitionsState.Automatic)
    val selectedTimed: StateFlow<TransitionsState> = _selectedTimed.asStateFlow()

    /**
     * The default Instruction instance holds until the instruction flow emits. The other three
     * audio states follow the same pattern.
     */
    private val _instructionState: MutableStateFlow<AudioState.Instruction> =
        MutableStateFlow(AudioState.Instruction())
    val instructionState = _instructionState.asStateFlow()

    private val _tipsState: MutableStateFlow<AudioState.Tips> =
        MutableStateFlow(AudioState.Tips())
    val tipsState = _tipsState.asStateFlow()

    private val _motivationState: MutableStateFlow<AudioState.Motivation> =
        MutableStateFlow(AudioState.Motivation())
    val motivationState = _motivationState.asStateFlow()

    private val _repCountingState: MutableStateFlow<AudioState.RepetitionCount> =
        MutableStateFlow(AudioState.RepetitionCount())
    val repCountingState = _repCountingState.asStateFlow()

    // Settings as they were when the screen opened, used to detect changes on close
    private var playerSettingSelected = PlayerSettingSelected()

    init {
        observePlayerSettings()
    }

    /**
     * Automatic is stored as true and every other state as false. _selectedRepetition is not set
     * here; it changes only when the flow collected in observePlayerSettings emits.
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
     * Writes the flag only. instructionState changes later, through its collected flow, as with
     * the other audio handlers.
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
     * Returns without tracking anything if no value differs from the snapshot. For example, if the
     * snapshot has repetition Automatic, the current value is Manual and the audio is unchanged,
     * the map gets transition_repetition with Manual's key plus the two audio lists, and no reload
     * is requested.
     */
    fun userCloseScreen(isFromSetting: Boolean) {
        if (!selectedValuesChanged()) return
        val analyticsMap: MutableMap<String, Any> = mutableMapOf()
        if (selectedRepetitionChanged) {
            analyticsMap[ANALYTICS_TRANSITION_REPETITION] = selectedRepetition.value.key
        }
        if (selectedTimedChanged) {
            analyticsMap[ANALYTICS_TRANSITION_TIME] = selectedTimed.value.key
        }

        // All four audio states are reported every time, whichever one changed, split by isEnable.
        // With instruction and tips on and the others off, audio_enabled holds the Instruction and
        // Tips keys and audio_disabled holds the Motivation and RepetitionCount keys.
        listOf(instructionState, tipsState, motivationState, repCountingState)
            .map(StateFlow<AudioState>::value)
            .let { audioStates ->
                val (enabled, disabled) = audioStates.partition { it.isEnable }
                analyticsMap[ANALYTICS_AUDIO_ENABLED] = enabled.map { it.key }
                analyticsMap[ANALYTICS_AUDIO_DISABLED] = disabled.map { it.key }
            }

        // A reload is flagged only when the screen was opened from the player and at least one
        // audio toggle differs from the snapshot. A transition change alone never sets it.
        val isSettingEnabledValueChanged = !isFromSetting && audioSettingValuesChanged()

        if (isSettingEnabledValueChanged) {
            // The flag is written in a launched coroutine, so the event tracked below is sent
            // without waiting for this write.
            runCoroutine {
                setNeedToReloadPlayerDataInteractor(true)
            }
        }
        analyticsTracker.trackEvent(PLAYER_UPDATED_EVENT, analyticsMap)
    }

    /**
     * The source parameter is settings when fromSetting is true and player otherwise. The version
     * is always the default value.
     */
    fun sendScreenOpenEvent(fromSetting: Boolean) {
        analyticsTracker.trackScreenLoad(
            ANALYTICS_EVENT_NAME,
            params = mapOf(
                ANALYTICS_VERSION to ANALYTICS_VERSION_DEFAULT,
                ANALYTICS_SOURCE to if (fromSetting) ANALYTICS_SOURCE_SETTINGS else ANALYTICS_SOURCE_PLAYER
            )
        )
    }

    /**
     * The snapshot coroutine is launched before the six collectors, but they all run concurrently,
     * so this code fixes no order between the snapshot reads and the first emissions.
     */
    private fun observePlayerSettings() {
        setupInitialValues()
        scope.launch {
            // ensureActive inside collect stops handling emissions once the scope is cancelled.
            // The same guard is used in each collector below.
            isRepetitionExerciseAutomaticFlowInteractor.invoke().collect { value ->
                ensureActive()
                _selectedRepetition.value =
                    if (value) TransitionsState.Automatic else TransitionsState.Manual
            }
        }
        scope.launch {
            isTimedExerciseAutomaticFlowInteractor.invoke().collect { value ->
                ensureActive()
                _selectedTimed.value =
                    if (value) TransitionsState.Automatic else TransitionsState.Manual
            }
        }
        scope.launch {
            isInstructionEnabledFlowInteractor.invoke().collect { value ->
                ensureActive()
                // Copies onto a fresh default instance, so only isEnable comes from storage and
                // all other fields keep their defaults.
                _instructionState.value = AudioState.Instruction().copy(isEnable = value)
            }
        }
        scope.launch {
            isMotivationEnabledFlowInteractor.invoke().collect { value ->
                ensureActive()
                _motivationState.value = AudioState.Motivation().copy(isEnable = value)
            }
        }
        scope.launch {
            isTipsEnabledFlowInteractor.invoke().collect { value ->
                ensureActive()
                _tipsState.value = AudioState.Tips().copy(isEnable = value)
            }
        }
        scope.launch {
            isRepCountingEnabledFlowInteractor.invoke().collect { value ->
                ensureActive()
                _repCountingState.value = AudioState.RepetitionCount().copy(isEnable = value)
            }
        }
    }

    /**
     * Until this coroutine completes, playerSettingSelected keeps its default-constructed value. A
     * close before then compares the current states against those defaults.
     */
    private fun setupInitialValues() {
        runCoroutine {
            val repetition = if (isRepetitionExerciseAutomaticInteractor()) {
                TransitionsState.Automatic
            } else {
                TransitionsState.Manual
            }
            val timed = if (isTimedExerciseAutomaticInteractor()) {
                TransitionsState.Automatic
            } else {
                TransitionsState.Manual
            }
            // first() takes the flow's current emission as the snapshot value and stops
            // collecting, unlike the long-running collectors in observePlayerSettings.
            val instruction = isInstructionEnabledFlowInteractor.invoke().first()
            val tips = isTipsEnabledFlowInteractor.invoke().first()
            val motivation = isMotivationEnabledFlowInteractor.invoke().first()
            val repCounting = isRepCountingEnabledFlowInteractor.invoke().first()
            playerSettingSelected = PlayerSettingSelected(
                repetitionExerciseState = repetition,
                timedExerciseState = timed,
                isInstructionEnabled = instruction,
                isTipsEnabled = tips,
                isMotivationEnabled = motivation,
                isRepCountingEnabled = repCounting
            )
        }
    }

    /**
     * Each of these properties is recomputed on every read, comparing the snapshot with the
     * StateFlow's current value. They are evaluated only from userCloseScreen.
     */
    private val selectedRepetitionChanged: Boolean
        get() = playerSettingSelected.repetitionExerciseState != selectedRepetition.value
    private val selectedTimedChanged: Boolean
        get() = playerSettingSelected.timedExerciseState != selectedTimed.value
    private val instructionEnabledChanged: Boolean
        get() = playerSettingSelected.isInstructionEnabled != instructionState.value.isEnable
    private val tipsEnabledChanged: Boolean
        get() = playerSettingSelected.isTipsEnabled != tipsState.value.isEnable
    private val motivationEnabledChanged: Boolean
        get() = playerSettingSelected.isMotivationEnabled != motivationState.value.isEnable
    private val repetitionCountEnabledChanged: Boolean
        get() = playerSettingSelected.isRepCountingEnabled != repCountingState.value.isEnable

    /**
     * Short-circuits, so the audio checks run only when neither transition setting has changed.
     */
    private fun selectedValuesChanged(): Boolean {
        return selectedRepetitionChanged || selectedTimedChanged || audioSettingValuesChanged()
    }

    /**
     * Also used on its own by userCloseScreen to decide on the reload, where transition changes
     * must not count.
     */
    private fun audioSettingValuesChanged(): Boolean {
        return instructionEnabledChanged ||
                tipsEnabledChanged ||
                motivationEnabledChanged ||
                repetitionCountEnabledChanged
    }

    /**
     * These are the analytics event names, parameter keys and fixed parameter values used by
     * sendScreenOpenEvent and userCloseScreen.
     */
    companion object {
        private const val PLAYER_UPDATED_EVENT: String = "player_settings__updated"

        private const val ANALYTICS_EVENT_NAME: String = "player_settings"
        private const val ANALYTICS_VERSION_DEFAULT: String = "DEFAULT"
        private const val ANALYTICS_VERSION: String = "version"

        private const val ANALYTICS_TRANSITION_REPETITION: String = "transition_repetition"
        private const val ANALYTICS_TRANSITION_TIME: String = "transition_time"
        private const val ANALYTICS_AUDIO_ENABLED: String = "audio_enabled"
        private const val ANALYTICS_AUDIO_DISABLED: String = "audio_disabled"

        private const val ANALYTICS_SOURCE: String = "source"
        private const val ANALYTICS_SOURCE_SETTINGS: String = "settings"
        private const val ANALYTICS_SOURCE_PLAYER: String = "player"
    }
}
