/*
 * Maps stored user records to the User model, and the User model to the analytics user. toUser
 * first resolves the units, then converts the stored weight and height from Units.METRIC into
 * those units. Unknown stored keys are handled per field: gender and both platforms fall back to
 * the first enum entry, while fitness level becomes null. Null fields stay null.
 */
package com.zenlevan.user

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Platform
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.core.utils.DateTimeConvertUtils
import com.zenlevan.user.db.UserEntity
import com.zenlevan.user.model.User
import kotlin.math.roundToInt
import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.extention.round

fun UserEntity.toUser(): User {
    // A null units key and an unrecognised one both fall back to UserUtils.getByCurrentLocale().
    val units = units?.let {
        Units.entries.find { unitItem -> unitItem.key == it }
            ?: UserUtils.getByCurrentLocale()
    } ?: UserUtils.getByCurrentLocale()

    return User(
        id = id,
        birthday = birthday?.let {
            DateConvertUtils.convertToLocalDate(it)
        },
        fitnessLevel = fitnessLevel?.let { levelKey ->
            FitnessLevel.entries.find { it.key == levelKey }
        },
        gender = gender?.let { genderKey ->
            Gender.entries.find { it.key == genderKey } ?: Gender.entries[0]
        },
        waterGoal = waterGoal,
        weight = weight?.let { UserUtils.convertWeight(it, Units.METRIC, units).round(1) },
        height = height?.let { UserUtils.convertHeight(it, Units.METRIC, units).roundToInt().toDouble() },
        units = units,
        email = email,
        name = name,
        platform = platform?.let { platformId ->
            Platform.entries.find { it.id == platformId } ?: Platform.entries[0]
        },
        paymentPlatform = paymentPlatform?.let { platformId ->
            Platform.entries.find { it.id == platformId } ?: Platform.entries[0]
        },
        hasPassword = hasPassword,
        hasExtraPurchased = hasExtraPurchases,
        isPlanSetup = isPlanSetup,
        createdAt = createdAt?.let { DateTimeConvertUtils.convertToDateTimeFromUtc(it) }
    )
}

fun User.toAnalyticsUser(): AnalyticsUser {
    val analyticsGender = when (gender) {
        Gender.OTHER -> AnalyticsUser.Gender.OTHER
        // A missing gender is reported as FEMALE.
        null, Gender.FEMALE -> AnalyticsUser.Gender.FEMALE
        Gender.MALE -> AnalyticsUser.Gender.MALE
    }
    // A missing bmi is sent as 0f rather than null.
    return AnalyticsUser(
        gender = analyticsGender,
        age = getAgeOrDefault(),
        bmi = bmi?.toFloat() ?: 0f
    )
}
