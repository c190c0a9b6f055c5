/*
 * Implements the weight tracker connector by forwarding each call to one injected interactor,
 * which in turn reads or writes the module's preference store. The class keeps no state of its
 * own; it only turns interface calls into interactor invocations, so any change in behaviour
 * belongs in the interactors. Suspend methods perform a single read or write, while the two
 * Flow-returning methods hand back the interactors' flows for callers to collect.
 */
package com.zenlevan.weight_tracker.connector

import com.zenlevan.weight_tracker.domain.ClearWeightTrackerDataInteractor
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightFlowInteractor
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightInteractor
import com.zenlevan.weight_tracker.domain.GetLastTrackedWeightTimeInteractor
import com.zenlevan.weight_tracker.domain.SetFirstTrackedWeightInteractor
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class WeightTrackerModuleConnectorImpl @Inject constructor(
    private val clearWeightTrackerDataInteractor: ClearWeightTrackerDataInteractor,
    private val getLastTrackedWeightTimeInteractor: GetLastTrackedWeightTimeInteractor,
    private val getFirstTrackedWeightInteractor: GetFirstTrackedWeightInteractor,
    private val setFirstTrackedWeightInteractor: SetFirstTrackedWeightInteractor,
    private val getFirstTrackedWeightFlowInteractor: GetFirstTrackedWeightFlowInteractor,
    private val setLastTrackedWeightTimeInteractor: SetLastTrackedWeightTimeInteractor
) : WeightTrackerModuleConnector {
    override suspend fun clearWeightTrackerData() {
        clearWeightTrackerDataInteractor()
    }

    /**
     * Suspends for a single read of the stored first weight; callers that need later changes use
     * getFirstTrackedWeightFlow instead.
     */
    override suspend fun getFirstTrackedWeight(): Double? {
        return getFirstTrackedWeightInteractor()
    }

    override suspend fun setFirstTrackedWeight(value: Double) {
        setFirstTrackedWeightInteractor(value)
    }

    /**
     * Besides saving the time, this interactor also marks the weight tracker task complete in the
     * environment, so one call does both.
     */
    override suspend fun setLastTrackedWeightTime(value: LocalDateTime) {
        setLastTrackedWeightTimeInteractor(value)
    }

    override fun getLastTrackedWeightTime(): Flow<LocalDateTime?> {
        return getLastTrackedWeightTimeInteractor()
    }

    override fun getFirstTrackedWeightFlow(): Flow<Double?> {
        return getFirstTrackedWeightFlowInteractor()
    }


}
