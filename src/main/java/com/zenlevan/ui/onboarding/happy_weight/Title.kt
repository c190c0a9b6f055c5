/*
 * Pairs each title variant with a string key, exposed through EnumWithKey, and the string resource
 * holding its text.
 */
package com.zenlevan.ui.onboarding.happy_weight

import androidx.annotation.StringRes
import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

internal enum class Title(override val key: String, @StringRes val id: Int) : EnumWithKey {
    IMAGE("image", R.string.ob_happy_weight_title_image),
    WEIGHT("weight", R.string.ob_happy_weight_title_weight),
}
