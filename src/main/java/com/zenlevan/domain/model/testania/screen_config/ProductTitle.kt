/*
 * Lists the product title variants, each paired with the string key that EnumWithKey requires, and
 * marked serializable.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
enum class ProductTitle(override val key: String) : EnumWithKey {
    BEST_VALUE(key = "best_value"),
    SAVE(key = "save"),
    POPULAR(key = "save_popular"),
}
