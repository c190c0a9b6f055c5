/*
 * Builds the sign-up network request from a user profile plus values kept outside it. Profile
 * enums and the birthday become API keys or format, and nullable profile fields stay null.
 * Currency, contact id, token and AB flag pass through unchanged.
 */
package com.zenlevan.user

import com.zenlevan.user.model.User
import com.zenlevan.user.network.SignUpRequest
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.extention.toApiFormat

class SignUpRequestMapper @Inject constructor() : Mapper<SignUpRequestMapper.Params, SignUpRequest> {

    override fun map(from: Params): SignUpRequest = with(from.user) {
        SignUpRequest(
            units = units.apiKey,
            weight = weightKg,
            targetWeight = targetWeightKg,
            height = heightCm,
            birthday = birthday?.toApiFormat(),
            level = fitnessLevel?.key,
            targetGoal = goal?.key,
            gender = gender?.key,
            stepGoal = stepGoal,
            currency = from.currencyCode,
            retenoContactId = from.retenoContactId,
            firebaseToken = from.firebaseToken,
            abControl = from.abControl
        )
    }

    /**
     * Bundles the user with the extra request fields, any of which may be null.
     */
    data class Params(
        val user: User,
        val currencyCode: String?,
        val retenoContactId: Long?,
        val firebaseToken: String?,
        val abControl: Int?
    )

}
