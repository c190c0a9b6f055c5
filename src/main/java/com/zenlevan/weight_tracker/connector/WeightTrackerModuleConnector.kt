/*
 * Exposes the weight tracker's stored first weight and last tracking time to other modules:
 * suspend calls read or write once, Flow-returning calls observe changes, and clear wipes the
 * stored data.
 */
package com.zenlevan.weight_tracker.connector

import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

interface WeightTrackerModuleConnector {

    suspend fun clearWeightTrackerData()

    suspend fun getFirstTrackedWeight(): Double?

    fun getFirstTrackedWeightFlow(): Flow<Double?>

    suspend fun setFirstTrackedWeight(value: Double)

    fun getLastTrackedWeightTime(): Flow<LocalDateTime?>

    suspend fun setLastTrackedWeightTime(value: LocalDateTime)

}
