/*
 * Serializable enum giving each navigation bar style a string key, a color resource and a light
 * flag, so one value fills both the EnumWithKey and NavBarStyle contracts.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.ColorRes
import common.R
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_billing_ui.domain.NavBarStyle
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
enum class PaymentNavBarStyle(
    override val key: String,
    @ColorRes override val colorRes: Int,
    override val isLight: Boolean,
) : EnumWithKey, NavBarStyle {
    LIGHT("light", R.color.white, isLight = true),
    DARK("dark", R.color.gray_330, isLight = false);

    companion object {
        /**
         * DEFAULT is the same value as LIGHT.
         */
        val DEFAULT = LIGHT
    }
}
