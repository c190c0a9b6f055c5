package com.zenlevan.components.onboarding

import androidx.annotation.StringRes
import com.zenlevan.components.R
import com.zenlevan.core.onboarding.ObOptionCentered

/**
 * subtitleRes is nullable in the type, yet every entry here sets one. Entries are internal preview
 * samples.
 */
internal enum class SimpleObOption(
    override val key: String,
    @StringRes
    override val titleRes: Int,
    @StringRes
    override val subtitleRes: Int?,
) : ObOptionCentered {
    /**
     * Each entry's key is a distinct string, so no two options share a key.
     */
    ITEM_1(
        key = "item_1",
        titleRes = R.string.item_1_title,
        subtitleRes = R.string.item_1_desc,
    ),
    ITEM_2(
        key = "item_2",
        titleRes = R.string.item_2_title,
        subtitleRes = R.string.item_2_desc,
    ),
    ITEM_3(
        key = "item_3",
        titleRes = R.string.item_3_title,
        subtitleRes = R.string.item_3_desc,
    ),
}
