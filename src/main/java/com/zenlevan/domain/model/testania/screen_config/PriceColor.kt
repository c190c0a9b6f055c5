/*
 * Lists the price colors a screen config can name, each with a lowercase key.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PriceColor(
    override val key: String
) : EnumWithKey {
    BLACK("black"),
    RED("red")
}
