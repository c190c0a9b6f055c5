/*
 * Runs the fasting-complete screen as an MVI view model. handleEvent sends each
 * FastingCompleteEvent to a helper that either flips a dialog flag in FastingCompleteState or
 * starts a coroutine. Each coroutine reloads the fasting record by fastingId, then updates state,
 * saves changes or posts a Close effect. The record is never cached: each coroutine fetches it
 * again, so the state shows what the interactor returns at that moment. Analytics events are sent
 * next to the screen load, rating, delete and save actions.
 */
package com.zenlevan.fasting.ui.complete

import android.app.Activity

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.fasting.ui.complete.model.EmojiHeader
import com.zenlevan.fasting.ui.complete.model.EmojiRate
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEffect
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEvent
import com.zenlevan.fasting.ui.complete.model.FastingCompleteState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineScope

import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * fastingId comes from the caller at creation, while Dagger injects the interactors, analytics
 * tracker, environment and logger.
 */
class FastingCompleteMviViewModel @AssistedInject constructor(
    @Assisted val fastingId: Int,
    private val analyticsTracker: FCAnalytics,
    private val environment: FastingModuleEnvironment,
    private val getFastingByIdInteractor: GetFastingByIdInteractor,
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
    private val deleteFastingHistoryInteractor: DeleteFastingHistoryInteractor,
    private val updateFastingInteractor: UpdateFastingInteractor,
    logger: MviStateLogger,
) : MviViewModel<FastingCompleteState, FastingCompleteEvent, FastingCompleteEffect>(
    initialUiState = FastingCompleteState.Initial,
    logger = logger
) {
    /**
     * Lets a caller build the view model with a runtime fastingId, since Dagger cannot supply that
     * value itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted fastingId: Int): FastingCompleteMviViewModel
    }

    /**
     * Gives access to the assisted Factory through a single getter.
     */
    interface FastingCompleteMviViewModelFactoryEntryPoint {
        fun getFastingCompleteMviViewModelAssistedFactory(): Factory
    }

    /**
     * Dialog open and cancel events only change flags in state, while the data events go to
     * helpers that do coroutine work.
     */
    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            is FastingCompleteEvent.OnScreenInitialized -> onInit(
                coroutineScope = event.scope,
                activity = event.activity
            )

            is FastingCompleteEvent.OnEmojiRateSelectedChanged -> onEmojiRateSelectedChanged(
                isSelected = event.isSelected,
                rate = event.rate
            )

            // Only shows the confirmation dialog; nothing is deleted until OnDeleteConfirmed
            // arrives.
            FastingCompleteEvent.OnDeleteClicked -> changeState {
                copy(showDeleteFastingDialog = true)
            }

            FastingCompleteEvent.OnDeleteConfirmed -> onDeleteFastingConfirmed()

            FastingCompleteEvent.OnDeleteCanceled -> changeState {
                copy(showDeleteFastingDialog = false)
            }

            FastingCompleteEvent.OnSaveClicked -> onSaveClicked()

            // Reloads the stored record so the picker opens on the saved dates, even if state
            // still holds Initial values; requireNotNull throws if no fasting has this id.
            FastingCompleteEvent.OnEditFastingStartDateClicked -> runCoroutine {
                val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))
                changeState {
                    copy(
                        startDate = fasting.startFastingDate,
                        endDate = fasting.endFastingDate,
                        showStartDateTimePickerDialog = true
                    )
                }
            }

            FastingCompleteEvent.OnEditFastingEndDateClicked -> runCoroutine {
                val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))
                changeState {
                    copy(
                        startDate = fasting.startFastingDate,
                        endDate = fasting.endFastingDate,
                        showEndDateTimePickerDialog = true
                    )
                }
            }

            // Closes both pickers whichever one was open, so one cancel event serves both.
            FastingCompleteEvent.OnEditTimeDialogsCanceled -> changeState {
                copy(
                    showStartDateTimePickerDialog = false,
                    showEndDateTimePickerDialog = false,
                )
            }

            is FastingCompleteEvent.EndTimeChanged -> onFastingTimeChanged(
                endTime = event.endTime
            )

            is FastingCompleteEvent.StartTimeChanged -> onFastingTimeChanged(
                startTime = event.startTime
            )
        }
    }

    /**
     * The coroutine fills state from the stored record, while the load event is tracked right
     * away, outside the coroutine.
     */
    private fun ModificationScope.onInit(coroutineScope: CoroutineScope, activity: Activity) {
        runCoroutine {
            val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))

            // Both environment calls run with the screen-supplied scope and activity before the
            // state is filled.
            environment.collectAndLaunchRateUsReview(coroutineScope, activity)
            environment.needToShowRateUs()

            changeState {
                copy(
                    emojiHeader = EmojiHeader.values().random().emojiId,
                    startDate = fasting.startFastingDate,
                    endDate = fasting.endFastingDate,
                    durationInMillis = fasting.fastDurationMillis
                )
            }
        }
        // Runs without waiting for the coroutine, so the load is tracked even if fetching the
        // record fails.
        analyticsTracker.trackEvent("fasting_complete__screen__load", "version" to "DEFAULT")
    }

    private fun ModificationScope.onEmojiRateSelectedChanged(
        isSelected: Boolean,
        rate: EmojiRate,
    ) {
        changeState {
            // Deselecting clears the rating to null rather than keeping the last one.
            copy(selectedEmojiRate = if (isSelected) rate else null)
        }

        if (isSelected) analyticsTracker.trackEvent("fasting_complete__rate__click", "rate" to rate.analyticId)
    }

    private fun ModificationScope.onDeleteFastingConfirmed() {
        runCoroutine {
            val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))

            // Close is posted only after deletion returns; if the fetch throws, the screen stays
            // open.
            deleteFastingHistoryInteractor(fasting)

            postUiEffect(FastingCompleteEffect.Close)
        }

        // Tracked at once on confirmation, whether or not the deletion then succeeds.
        analyticsTracker.trackEvent("fasting_complete__delete__click")
    }

    /**
     * Each caller passes only one of the two times, and the other falls back to the stored value.
     * For example, a new start of 20:00 with a stored end of 12:00 the next day gives 16 hours, or
     * 57,600,000 ms.
     */
    private fun ModificationScope.onFastingTimeChanged(
        startTime: LocalDateTime? = null,
        endTime: LocalDateTime? = null,
    ) {
        runCoroutine {
            val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))

            val newStartTime = startTime ?: fasting.startFastingDate
            val newEndTime = endTime ?: fasting.endFastingDate
            val newFasting = fasting.copy(
                startFastingDate = newStartTime,
                endFastingDate = newEndTime,
                fastDurationMillis = Duration.between(newStartTime, newEndTime).toMillis(),
            )

            // State is updated and both pickers are closed before the change is saved through
            // updateFastingInteractor.
            changeState {
                copy(
                    startDate = newFasting.startFastingDate,
                    endDate = newFasting.endFastingDate,
                    durationInMillis = newFasting.fastDurationMillis,
                    showStartDateTimePickerDialog = false,
                    showEndDateTimePickerDialog = false
                )
            }

            updateFastingInteractor(newFasting)
        }
    }

    private fun ModificationScope.onSaveClicked() {
        runCoroutine {
            val fasting = requireNotNull(getFastingByIdInteractor(fastingId = fastingId))
            // A selected fasting plan must exist, otherwise requireNotNull throws and neither
            // tracking nor Close happens.
            val selectedFastingPlan = requireNotNull(getSelectedFastingPlanInteractor())
            val fastDuration = Duration.ofMillis(fasting.fastDurationMillis)

            // Formats start and end as text such as 2000-01-01 20:00:00 for the analytics event.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            analyticsTracker.trackEvent(
                "fasting_complete__save__click",
                "fasting_start" to fasting.startFastingDate.format(formatter),
                "fasting_end" to fasting.endFastingDate.format(formatter),
                "fasting_hours" to selectedFastingPlan.fastingWindow,
                "fasting_time" to (fastDuration.toMinutes() / 60f),
                "is_completed" to (fastDuration.toHours() >= selectedFastingPlan.fastingWindow),
            )

            // Close is posted only after the save event has been tracked.
            postUiEffect(FastingCompleteEffect.Close)
        }
    }

}
