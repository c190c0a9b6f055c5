/*
 * Lists each launcher shortcut: its key goes into the launch Intent, its id is given to the
 * shortcut system, and titleRes and iconRes supply its label and icon.
 */
package com.zenlevan.util.shortcuts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ShortcutType(
    override val key: String,
    val id: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) : EnumWithKey {
    MANAGE_SUBSCRIPTION(
        key = "manage_subscription",
        id = "manage_subscription_shortcut",
        titleRes = R.string.manage_subscription_shortcut_title,
        iconRes = R.drawable.ic_subscription_management
    )
}
