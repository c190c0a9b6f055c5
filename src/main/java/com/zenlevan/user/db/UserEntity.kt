package com.zenlevan.user.db

/**
 * Most fields are nullable like the API model; only the two flags always hold a value.
 */
data class UserEntity(
    val id: Int,
    val birthday: Long?,
    val gender: String?,
    val units: String?,
    val weight: Double?,
    val height: Double?,
    val fitnessLevel: String?,
    val email: String?,
    val name: String?,
    val waterGoal: Int?,
    val platform: Int?,
    val paymentPlatform: Int?,
    val hasPassword: Boolean?,
    val hasExtraPurchases: Boolean,
    val isPlanSetup: Boolean,
    val createdAt: String?,
)
