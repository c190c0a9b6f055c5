/*
 * Serves per-date meal settings from the local database when a valid row exists, and otherwise
 * fetches them from the API and caches them; it also forwards recipe reports and ratings to the
 * API.
 */
package com.zenlevan.data.repository

import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import com.zenlevan.data.network.ApiService
import com.zenlevan.data.network.mapper.MealSettingsEntityMapper
import com.zenlevan.data.network.request.MealSettingsRequest
import com.zenlevan.data.network.request.SendRecipeRatingRequest
import com.zenlevan.data.network.request.SendRecipeReportRequest
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MealRepository @Inject constructor(
    private val apiService: ApiService,
    private val persistenceDatabase: PersistenceDatabase,
    private val mealSettingsEntityMapper: MealSettingsEntityMapper
) {

    /**
     * Reads from the database only and never triggers a network fetch, so it emits null until
     * getUserMealSettings or saveUserMealSettings has stored a row for the date.
     */
    fun getUserMealSettingsFlow(date: LocalDate): Flow<MealSettingsEntity?> {
        return persistenceDatabase.mealSettingsDao().getActualMealSettingsFlow(date)
    }

    /**
     * A cached row flagged isInvalid counts as missing, so the API is called. The fetched result
     * gets the requested date before it is stored, so later reads for that date find it. If the
     * API call throws, nothing is cached.
     */
    suspend fun getUserMealSettings(date: LocalDate): MealSettingsEntity {
        return persistenceDatabase.mealSettingsDao().getMealSettings(date)?.takeUnless(MealSettingsEntity::isInvalid)
            ?: apiService.getUserMealSettings(date.toString())
                .let(mealSettingsEntityMapper::map)
                .copy(date = date)
                .also { persistenceDatabase.mealSettingsDao().insertOrUpdate(it) }
    }

    suspend fun saveUserMealSettings(
        date: LocalDate,
        meals: List<String>
    ) {
        val mealSettingsEntity = MealSettingsEntity(date, meals, LocalDateTime.now())
        val mealSettingsRequest = MealSettingsRequest(meals)
        // The API call comes first, so a failed request throws before the local data changes.
        apiService.saveUserMealSettings(date.toString(), mealSettingsRequest)
        // Invalid rows for the date are removed before the new row is written.
        persistenceDatabase.mealSettingsDao().deleteInvalidMealSettings(date)
        persistenceDatabase.mealSettingsDao().insertOrUpdate(mealSettingsEntity)
    }

    suspend fun sendRecipeReport(
        recipeId: Int,
        recipeReportRequest: SendRecipeReportRequest
    ) {
        apiService.sendRecipeReport(recipeId, recipeReportRequest)
    }

    suspend fun sendRecipeRation(
        recipeId: Int,
        rating: Int
    ) {
        apiService
            .sendRecipeRating(recipeId, SendRecipeRatingRequest(rating))
    }
}
