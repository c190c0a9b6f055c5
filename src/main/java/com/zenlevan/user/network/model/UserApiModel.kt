/*
 * Describes a user record decoded from JSON with kotlinx.serialization, mapping the API's
 * snake_case keys onto properties. Its one method turns the birthday text into a timestamp through
 * DateConvertUtils.
 */
package com.zenlevan.user.network.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import tech.torravel.fitapps_core.extention.DateConvertUtils

/**
 * The id and waterGoal properties are non-null, so a JSON null for user_id or water_goal makes
 * decoding fail.
 */
@Serializable
data class UserApiModel(
    @SerialName("user_id")
    val id: Int,
    @SerialName("date_of_birth")
    val birthday: String?,
    @SerialName("gender")
    val gender: String?,
    @SerialName("units")
    val units: String?,
    @SerialName("weight")
    val weight: Double?,
    @SerialName("height")
    val height: Double?,
    @SerialName("fitness_level")
    val fitnessLevel: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("water_goal")
    val waterGoal: Int,
    @SerialName("platform")
    val platform: Int?,
    @SerialName("payment_platform")
    val paymentPlatform: Int?,
    @SerialName("user_has_password_set")
    val userHasPasswordSet: Boolean?,
    @SerialName("has_extra_purchases")
    val hasExtraPurchases: Boolean?,
    @SerialName("is_plan_setup")
    val isPlanSetup: Boolean?,
    @SerialName("created_at")
    val createdAt: String?,
) {
    // Parses a birthday of the form "<ISO date> <ISO time>"; returns null if absent or unparsable.
    fun getBirthdayTimestamp(): Long? {
        if (birthday == null) return null
        return try {
            // The space and the time part are required, so "1990-05-17 08:30:00" parses, but
            // "1990-05-17" and "1990-05-17T08:30:00" both throw.
            val formatter = DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                .appendLiteral(" ")
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .toFormatter(Locale.US)
            // Parsing into a LocalDate checks the time but keeps only the date, so "1990-05-17
            // 23:59:00" becomes 1990-05-17.
            val date = LocalDate.parse(birthday, formatter)
            DateConvertUtils.convertToTimestamp(date)
        } catch (e: Exception) {
            // Catching Exception also covers anything thrown by the conversion call.
            null
        }
    }
}
