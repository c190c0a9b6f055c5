package com.zenlevan.domain.model

import tech.torravel.fitapps_reteno.client.model.CustomFieldType

/**
 * Each field holds two numeric ids, but id always reports prodId, so the client library only
 * ever sees the first number.
 */
@Suppress("PropertyName")
enum class RetenoFieldType(
    private val prodId: Int,
    private val stageId: Int
) : CustomFieldType {
    LANG(223292, 227863),

    AB_CONTROL(223322, 227862),

    APPSFLYER_ID(225360, 227860),

    USER_ID(225359, 227861),

    CREATED_ON(225361, 227865),

    PAYMENT_PLATFORM(225362, 227866),

    CONSENT_EMAIL(225363, 227868),

    NAME(225371, 227869),

    GENDER(223203, 227855),

    AGE(223295, 227870),

    FITNESS_LEVEL(225372, 227871),

    WEIGHT_UNITS(225757, 227876),

    HEIGHT_UNITS(225758, 227879),

    WEIGHT(223580, 227880),

    HEIGHT(223582, 227881),

    BMI_GROUP(225374, 227883),

    TARGET_WEIGHT(223581, 227884),

    TARGET_BODY_TYPE(225379, 227896),

    GOAL(225377, 227895),

    ADDITIONAL_SALES(224898, 235596);

    override val id: Int
        get() = prodId
}
