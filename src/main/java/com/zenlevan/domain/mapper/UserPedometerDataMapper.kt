/*
 * Prepares the user's body data for the step tracker, filling each missing field with a fixed
 * default so the tracker gets a complete value set.
 */
package com.zenlevan.domain.mapper

import com.zenlevan.user.db.UserEntity
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_userfields.model.Units

class UserPedometerDataMapper @Inject constructor() :
    Mapper<UserEntity, PedometerModule.UserData> {

    override fun map(from: UserEntity): PedometerModule.UserData {
        // Defaults are height 165.0, weight 60.0, age 20 and metric units.
        return PedometerModule.UserData(
            height = from.height ?: 165.0,
            weight = from.weight ?: 60.0,
            age = from.birthday?.getYears() ?: 20,
            units = from.units?.run { Units.getOrDefault(this) } ?: Units.METRIC
        )
    }

    /**
     * Counts whole years from the birthday timestamp to today's local date, so being one day short
     * of a thirtieth birthday gives 29.
     */
    private fun Long.getYears(): Int {
        return Period.between(
            DateConvertUtils.convertToLocalDate(this),
            LocalDate.now()
        ).years
    }
}
