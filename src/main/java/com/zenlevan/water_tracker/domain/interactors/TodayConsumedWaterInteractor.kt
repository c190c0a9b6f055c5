/*
 * Exposes today's total water intake as a flow of summed portion values, emitting once for each
 * list the repository flow produces.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TodayConsumedWaterInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository
) {
    /**
     * The start of today is computed once, when invoke runs; for example, portions of 250 and 300
     * emit 550.
     */
    operator fun invoke(): Flow<Int> {
        return waterTrackerRepository
            .getPortionsFromStart(LocalDate.now().atStartOfDay())
            .map { list -> list.sumOf { it.value } }
    }
}
