/*
 * Defines the Room row kept in the "users" table, one row per user keyed by id. Most columns are
 * nullable; only hasExtraPurchases and isPlanSetup must hold a value, and the mapper fills them
 * with false when the source is null.
 */
package com.zenlevan.user.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Int,
    val birthday: Long?,
    val gender: String?,
    val units: String?,
    val weight: Double?,
    val height: Double?,
    val fitnessLevel: String?,
    val email: String?,
    val name: String?,
    @ColumnInfo(name = "water_goal") val waterGoal: Int?,
    val platform: Int?,
    @ColumnInfo(name = "payment_platform") val paymentPlatform: Int?,
    @ColumnInfo(name = "has_password") val hasPassword: Boolean?,
    @ColumnInfo(name = "has_extra_purchases") val hasExtraPurchases: Boolean,
    @ColumnInfo(name = "is_plan_setup") val isPlanSetup: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: String?,
)
