/*
 * Lists the badge variants for the third product. Each constant pairs an EnumWithKey string key
 * with the string resource id of the text to show.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.StringRes
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Keys and resources match SecondProductBadge one for one, but the two enums are kept separately.
 */
enum class ThirdProductBadge(override val key: String, @StringRes val stringRes: Int) : EnumWithKey {
    BEST_VALUE(key = "best_value", stringRes = common.R.string.unlock_c_32_best_value),
    SAVE(key = "save", stringRes = common.R.string.unlock_c_32_save_percent),
    POPULAR(key = "popular", stringRes = common.R.string.unlock_c_32_popular),
    WELCOME_OFFER(key = "welcome_offer", stringRes = common.R.string.unlock_c_32_welcome_offer),
    RARE_OFFER(key = "rare_offer", stringRes = common.R.string.unlock_c_32_rare_offer)
}
