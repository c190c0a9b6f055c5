/*
 * Reads the meal settings for a date once and maps them, with the list from GetAllMealsInteractor,
 * into a MealSettings through MealSettingsMapper.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.data.repository.MealRepository
import com.zenlevan.domain.mapper.MealSettingsMapper
import com.zenlevan.domain.model.meal_planer.MealSettings
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor

class GetUserMealSettingsInteractor @Inject constructor(
    private val repository: MealRepository,
    private val mapper: MealSettingsMapper,
    private val getAllMealsInteractor: GetAllMealsInteractor,
) : Interactor<LocalDate, MealSettings>() {
    override suspend fun execute(params: LocalDate): MealSettings {
        val entity = repository.getUserMealSettings(params)
        // The repository read finishes before the meal list is requested; both then go to the
        // mapper as one Params value.
        val mealTypes = getAllMealsInteractor()
        return mapper.map(MealSettingsMapper.Params(entity, mealTypes))
    }
}
