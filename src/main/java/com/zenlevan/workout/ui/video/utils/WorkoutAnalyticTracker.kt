/*
 * Turns workout player events (screen load, pause, resume, playlist navigation and the interrupt
 * dialog) into named events on the injected FCAnalytics tracker. Each method takes the caller's
 * nullable workout context, flattens it into key/value pairs such as set_id and workout_type, and
 * sends one event right away. The class keeps no state, so calls can come in any order.
 */
package com.zenlevan.workout.ui.video.utils

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.ui.video.player.models.InterruptAction
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource
import javax.inject.Inject
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class WorkoutAnalyticTracker @Inject constructor(
    private val analyticsTracker: FCAnalytics
) {
    fun trackScreenLoad(
        source: String?,
        workoutId: Int?,
        workoutType: WorkoutType?,
        workoutSchedule: WorkoutSchedule?,
        isRepeated: Boolean?
    ) {
        // is_required is sent as a string, so a null schedule yields the text "null" rather than a
        // missing value. Every screen-load event also carries the fixed version "B".
        analyticsTracker.trackEvent(
            event = "player__screen__load",
            "version" to "B",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired.toString(),
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "is_repeated" to isRepeated,
            "source" to source
        )
    }

    fun trackPauseEvent(
        workoutId: Int?,
        workoutSchedule: WorkoutSchedule?,
        workoutType: WorkoutType?,
        playerActionSource: PlayerActionSource,
        progress: Int
    ) {
        // Unlike the screen-load event, is_required is passed without toString, and the type name
        // comes from workoutType.name instead of internalName. Progress is forwarded exactly as
        // the caller gives it.
        analyticsTracker.trackEvent(
            event = "player__training__pause",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.name,
            "progress" to progress,
            "source" to playerActionSource.analyticsValue
        )
    }

    fun trackResumeEvent(
        workoutId: Int?,
        workoutSchedule: WorkoutSchedule?,
        workoutType: WorkoutType?,
        playerActionSource: PlayerActionSource
    ) {
        // Uses the same keys and value sources as the pause event, minus progress.
        analyticsTracker.trackEvent(
            event = "player__training__resume",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.name,
            "source" to playerActionSource.analyticsValue
        )
    }

    fun trackPlayerNavigationClick(
        workoutId: Int?,
        workoutSchedule: WorkoutSchedule?,
        workoutType: WorkoutType?,
        selectedMediaItem: PlaylistItem?,
        direction: String
    ) {
        // is_required is stringified here, and exercise_id is null when no item is selected. The
        // explicit target set holding only AnalyticsType.AMPLITUDE is passed for this event alone;
        // the other events here pass no target.
        analyticsTracker.trackEvent(
            event = "player__navigation__click",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired.toString(),
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "exercise_id" to selectedMediaItem?.exercise?.id,
            "direction" to direction,
            target = setOf(AnalyticsType.AMPLITUDE)
        )
    }

    fun trackInterruptActionClick(workoutId: Int?, workoutType: WorkoutType?, isQuit: Boolean) {
        // isQuit picks between the QUIT and RESUME keys of InterruptAction, so only those two
        // actions can be reported. The event name has a single underscore after player.
        analyticsTracker.trackEvent(
            event = "player_interrupt__action__click",
            "set_id" to workoutId,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "action" to if (isQuit) InterruptAction.QUIT.key else InterruptAction.RESUME.key
        )
    }

    fun trackInterruptScreenLoad(workoutId: Int?, workoutType: WorkoutType?) {
        // Only identity fields are attached here, with no schedule or progress data.
        analyticsTracker.trackEvent(
            event = "player_interrupt__screen__load",
            "set_id" to workoutId,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName
        )
    }
}
