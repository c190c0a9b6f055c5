/*
 * Turns an onboarding user into a list of contact fields and sends them to the Reteno client as a
 * contact update. invoke wraps both building and sending in runCatching, so any exception is
 * logged and never reaches the caller. createRetenoUserFields pairs each field type with a string
 * value, drops pairs whose value is null and wraps the rest in Field objects.
 */
package com.zenlevan.domain.interactors.reteno

import com.zenlevan.core.extensions.filterNotNullValues
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.domain.model.RetenoFieldType
import com.zenlevan.onboarding.models.OnBoardingUser
import javax.inject.Inject
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Field

class UpdateRetenoContractInteractor @Inject constructor(
    private val retenoClient: RetenoClient,
) {

    suspend fun invoke(user: OnBoardingUser?) {
        runCatching {
            val fields = createRetenoUserFields(user = user)
            retenoClient.updateContact(updatedFieldsList = fields)
        }.onFailure { e ->
            GlobalExceptionLogger.logException(e)
        }
    }

    fun createRetenoUserFields(user: OnBoardingUser?): List<Field> {
        // With a null user no fields are built, so invoke sends an empty update list.
        if (user == null) return emptyList()

        @Suppress("ComplexRedundantLet")
        return mapOf(
            RetenoFieldType.AGE to user.ageOrNull?.toString(),
            RetenoFieldType.FITNESS_LEVEL to user.fitnessLevel?.key,
            RetenoFieldType.WEIGHT_UNITS to when (user.units) {
                Units.METRIC -> "kg"
                Units.IMPERIAL -> "lbs"
            },
            RetenoFieldType.HEIGHT_UNITS to
                when (user.units) {
                    Units.METRIC -> "cm"
                    Units.IMPERIAL -> "inch"
                },
            RetenoFieldType.WEIGHT to user.weight?.let { it.round(2).toString() },
            RetenoFieldType.HEIGHT to user.height?.let { it.round(2).toString() },
            RetenoFieldType.BMI_GROUP to UserUtils.getBmiGroup(user.bmi)?.toString(),
            RetenoFieldType.TARGET_WEIGHT to user.targetWeight?.let { it.round(2).toString() },
            RetenoFieldType.GENDER to user.gender?.key,
            RetenoFieldType.GOAL to user.goal?.key,
            RetenoFieldType.TARGET_BODY_TYPE to user.targetBodyType?.apiKey,
            RetenoFieldType.ADDITIONAL_SALES to user.additionalSales?.guidesIds?.joinToString(),
            RetenoFieldType.CONSENT_EMAIL to user.consentMarketing?.toString()
        ).filterNotNullValues().map { (key, value) ->
            Field(fieldType = key, value = value)
        }
    }
}
