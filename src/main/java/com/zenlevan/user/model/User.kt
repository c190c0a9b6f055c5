/*
 * Holds a serializable user profile that implements BaseUser and flattens it into an analytics
 * map, with age computed from the birthday and height, weight and BMI taken from the base
 * interface.
 */
package com.zenlevan.user.model

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Platform
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.BaseUser
import com.zenlevan.core.models.user.UserUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_analytics.utils.AnalyticsHelper
import tech.torravel.fitapps_core.serialization.LocalDateSerializer
import tech.torravel.fitapps_core.serialization.LocalDateTimeSerializer

/**
 * Every field has a default, so a profile decodes even when fields are missing; units falls back
 * to the current locale and both date fields use custom serializers.
 */
@Serializable
data class User(
    val id: Int = 0,
    @Serializable(with = LocalDateSerializer::class)
    override val birthday: LocalDate? = null,
    override val weight: Double? = null,
    override val height: Double? = null,
    override val units: Units = UserUtils.getByCurrentLocale(),
    val fitnessLevel: FitnessLevel? = null,
    val waterGoal: Int? = null,
    val gender: Gender? = null,
    val email: String? = null,
    val name: String? = null,
    val platform: Platform? = null,
    val paymentPlatform: Platform? = null,
    val hasPassword: Boolean? = null,
    val hasExtraPurchased: Boolean = false,
    val isPlanSetup: Boolean = false,
    val consentMarketing: Boolean? = null,

    @Serializable(with = LocalDateTimeSerializer::class)
    val createdAt: LocalDateTime? = null,
) : BaseUser {

    internal fun getAgeOrDefault(): Int {
        val currentAge = Period.between(birthdayOrDefault, LocalDate.now()).years
        // An age of zero whole years, such as a birthday eight months ago, is reported as 20.
        return if (currentAge == 0) 20 else currentAge
    }

    /**
     * Rebuilt on every read, so age and timezone offset reflect the moment of access;
     * fitness_level sends the enum ordinal plus one, so the first level becomes 1 and null stays
     * null.
     */
    val analyticsParams: Map<String, Any?>
        get() = mapOf(
            "userID" to id,
            "has_account" to hasPassword,
            "payment_platform" to paymentPlatform?.key,
            "gender" to gender?.key,
            "units" to units.key,
            "height" to heightCm,
            "weight" to weightKg,
            "BMI" to bmi,
            "water_goal" to waterGoal,
            "age" to getAgeOrDefault(),
            "fitness_level" to fitnessLevel?.ordinal?.plus(1),
            "timezone_offset" to AnalyticsHelper.getTimeZoneOffset(),
            "created_on" to platform?.key
        )
}
