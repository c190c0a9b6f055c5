/*
 * Streams the date-time of the oldest recorded water portion, mapping each repository emission and
 * passing null through while no portion exists.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOldestPortionDateTimeFlowInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    operator fun invoke(): Flow<LocalDateTime?> {
        return waterTrackerRepository.getOldestWaterPortionFlow().map {
            it?.consumeDateTime
        }
    }
}
