/*
 * Extra purchases, each with an EnumWithKey key and the guide ids it covers.
 */
package com.zenlevan.user.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class AdditionalSales(
    override val key: String,
    val guidesIds: List<String>,
) : EnumWithKey {

    /**
     * ALL_GUIDES lists four guides, and the single guide, guide_cardio, is one of them.
     */
    ALL_GUIDES(
        "all_guides",
        listOf(
            "guide_eating",
            "guide_sleeping",
            "guide_nutrition",
            "guide_cardio",
        )
    ),
    SINGLE_GUIDE(
        "one_guide",
        listOf("guide_cardio")
    )
}
