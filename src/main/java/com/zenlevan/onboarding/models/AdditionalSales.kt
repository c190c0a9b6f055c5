/*
 * Add-on sale options, each with its EnumWithKey key and the guide ids it covers. ALL_GUIDES
 * covers four guides, and SINGLE_GUIDE covers only "guide_cardio".
 */
package com.zenlevan.onboarding.models

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class AdditionalSales(
    override val key: String,
    val guidesIds: List<String>
) : EnumWithKey {
    ALL_GUIDES(
        key = "all_guides",
        guidesIds = listOf("guide_eating", "guide_sleeping", "guide_nutrition", "guide_cardio")
    ),
    SINGLE_GUIDE(key = "one_guide", guidesIds = listOf("guide_cardio")),
}
