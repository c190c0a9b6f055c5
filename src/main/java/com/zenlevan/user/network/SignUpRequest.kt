/*
 * Holds body measurements, goals and account identifiers as a kotlinx.serialization request body,
 * with every property nullable and defaulting to null so callers can fill in only what they have.
 */
package com.zenlevan.user.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives several properties snake_case JSON keys, so birthday is sent as date_of_birth;
 * whether fields left at null are sent depends on the Json instance's encodeDefaults and
 * explicitNulls settings.
 */
@Serializable
data class SignUpRequest(
    val units: String? = null,
    val weight: Double? = null,
    @SerialName("target_weight") val targetWeight: Double? = null,
    val height: Double? = null,
    @SerialName("date_of_birth") val birthday: String? = null,
    @SerialName("fitness_level") val fitnessLevel: String? = null,
    val goal: String? = null,
    val gender: String? = null,
    @SerialName("step_goal") val stepGoal: Int? = null,
    @SerialName("currency_marker") val currencyMarker: String? = null,
    @SerialName("reteno_contact_id") val retenoContactId: Long? = null,
    @SerialName("firebase_token") val firebaseToken: String? = null,
    @SerialName("ab_control") val abControl: Int? = null
)
