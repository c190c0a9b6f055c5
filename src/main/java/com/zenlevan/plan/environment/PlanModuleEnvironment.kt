package com.zenlevan.plan.environment

import com.zenlevan.components.product.models.FastingDataDomain
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Flow members emit updates over time, while suspend members return one value per call.
 */
interface PlanModuleEnvironment {
    fun getLastTrackedWeightTime(): Flow<LocalDateTime?>
    fun isFastingFeatureEnabled(): Flow<Boolean>
    fun userHasFinishedFastingGoal(): Flow<Boolean>
    suspend fun getFastingDataDomain(): FastingDataDomain
    suspend fun getUserGenderKey(): String?

    /**
     * @param date for this date required trainings per date
     * @return flow of the maximum required trainings for this date
     */
    suspend fun getWorkoutMaxRequiredTrainingsPerDateFlow(date: LocalDate): Flow<Int>

    /**
     *  @param date this function would return done activities count for this particular date
     */
    suspend fun getWorkoutDoneActivities(date: LocalDate): Int
    suspend fun syncWorkoutSchedule()
    suspend fun filterPublishedWorkoutTypes(workoutTypeIds: List<Int>): List<Int>
    fun isPlanSetupFlow(): Flow<Boolean>
    fun getUserReachStepGoalTodayFlow(): Flow<Boolean>
}
