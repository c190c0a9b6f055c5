/*
 * Turns a network user model into the Room row, copying most fields unchanged.
 */
package com.zenlevan.user.db

import com.zenlevan.user.network.model.UserApiModel

internal fun UserApiModel.toUserEntity(): UserEntity {
    // The birthday column comes from getBirthdayTimestamp() and hasPassword from
    // userHasPasswordSet. A null hasExtraPurchases or isPlanSetup becomes false, because those
    // columns cannot be null.
    return UserEntity(
        id = id,
        birthday = getBirthdayTimestamp(),
        gender = gender,
        units = units,
        weight = weight,
        height = height,
        fitnessLevel = fitnessLevel,
        email = email,
        name = name,
        waterGoal = waterGoal,
        platform = platform,
        paymentPlatform = paymentPlatform,
        hasPassword = userHasPasswordSet,
        hasExtraPurchases = hasExtraPurchases ?: false,
        isPlanSetup = isPlanSetup ?: false,
        createdAt = createdAt,
    )
}
