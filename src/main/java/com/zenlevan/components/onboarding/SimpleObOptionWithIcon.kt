/*
 * Supplies three fixed sample options for the icon-style onboarding option type. Each entry
 * carries a string key, a title string resource and a drawable resource through the overridden
 * ObOptionWithIcon properties.
 */
package com.zenlevan.components.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlevan.components.R
import com.zenlevan.core.onboarding.ObOptionWithIcon

/**
 * Internal preview samples. Every entry uses the same img_test drawable, so only titles tell options
 * apart.
 */
internal enum class SimpleObOptionWithIcon(
    override val key: String,
    @StringRes
    override val titleRes: Int,
    @DrawableRes
    override val imgRes: Int,
) : ObOptionWithIcon {
    /**
     * The keys and titles repeat those of the SimpleObOption entries with the same names.
     */
    ITEM_1(
        key = "item_1",
        titleRes = R.string.item_1_title,
        imgRes = R.drawable.img_test,
    ),
    ITEM_2(
        key = "item_2",
        titleRes = R.string.item_2_title,
        imgRes = R.drawable.img_test,
    ),
    ITEM_3(
        key = "item_3",
        titleRes = R.string.item_3_title,
        imgRes = R.drawable.img_test,
    ),
}
