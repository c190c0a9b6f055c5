/*
 * Saves the last weight tracking time and then reports the weight tracker task as complete to the
 * environment.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment

import java.time.LocalDateTime

import javax.inject.Inject

import tech.torravel.fitapps_core_android.data_store.set

class SetLastTrackedWeightTimeInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager,
    private val weightTrackerEnvironment: WeightTrackerEnvironment
) {
    suspend operator fun invoke(value: LocalDateTime) {
        prefsManager.lastTrackedTime.set(value)
        // Runs only after the write returns, so a write that throws skips completing the task.
        weightTrackerEnvironment.completeWeightTrackerTask()
    }
}
