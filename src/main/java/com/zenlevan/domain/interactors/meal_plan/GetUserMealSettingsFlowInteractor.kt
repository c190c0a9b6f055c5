/*
 * Watches the stored meal settings for a date and maps each emitted entity, together with the list
 * from GetAllMealsInteractor, into a MealSettings through MealSettingsMapper.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.data.repository.MealRepository
import com.zenlevan.domain.mapper.MealSettingsMapper
import com.zenlevan.domain.model.meal_planer.MealSettings
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow

class GetUserMealSettingsFlowInteractor @Inject constructor(
    private val repository: MealRepository,
    private val mapper: MealSettingsMapper,
    private val getAllMealsInteractor: GetAllMealsInteractor,
) : InteractorFlow<LocalDate, MealSettings?>() {
    override fun execute(params: LocalDate): Flow<MealSettings?> {
        return repository.getUserMealSettingsFlow(params).map { entity ->
            entity?.let {
                val mealTypes = getAllMealsInteractor()
                mapper.map(MealSettingsMapper.Params(entity, mealTypes))
            }
        }
    }
}
