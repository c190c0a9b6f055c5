/*
 * Lists the internal flow identifiers, each pairing a constant with the lowercase string key that
 * EnumWithKey exposes, such as meal_plan for MEAL_PLAN.
 */
package com.zenlevan.domain.model.testania

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
enum class InternalFlowId(override val key: String) : EnumWithKey {
    GUIDES("guides"),
    PLAN("plan"),
    WORKOUT("workout"),
    FASTING("fasting"),
    MEAL_PLAN("meal_plan"),
    NOTIFICATION_OFFER("notification_offer"),
    ABANDONED_CART("abandoned_cart"),
    ABANDONED_CART_DISCOUNT("abandoned_cart_discount"),
    HYBRID_FREEMIUM("hybrid_freemium"),
    QUICK_OFFER("quick_offer"),
    UPGRADE_SUB("upgrade_sub")
}
