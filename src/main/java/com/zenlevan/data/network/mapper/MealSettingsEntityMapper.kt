/*
 * Turns a meal settings response into a local entity. Only the meal list is kept from the
 * response. The current date and time are stamped as the sync moment, and isInvalid measures
 * staleness from that moment.
 */
package com.zenlevan.data.network.mapper

import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import com.zenlevan.data.network.model.meal_planer.MealSettingsApiModel
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class MealSettingsEntityMapper @Inject constructor() : Mapper<MealSettingsApiModel, MealSettingsEntity> {

    override fun map(from: MealSettingsApiModel): MealSettingsEntity {
        // The date comes from the device clock, not from the response.
        val date = LocalDate.now()
        val meals = from.meals
        val time = LocalDateTime.now()
        return MealSettingsEntity(
            date = date,
            meals = meals,
            lastSyncDate = time
        )
    }
}
