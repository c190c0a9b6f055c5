/*
 * Lists the occasion options as ItemVariant values, each with a key and the string and drawable
 * resource ids that ItemVariant reads through key, titleRes and imgRes. eventRes and emojiRes sit
 * outside that interface and are both string resources, so the picture is imgRes while emojiRes is
 * text.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class Occasion(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int,
    @StringRes val eventRes: Int = 0,
    @StringRes val emojiRes: Int = 0,
) : ItemVariant {
    VACATION(
        key = "vacation",
        titleRes = R.string.ob_occasion_item_vacation,
        imgRes = R.drawable.emoji_plane,
        eventRes = R.string.occasion_result_at_your_vacation,
        emojiRes = R.string.emoji_plane,
    ),
    WEDDING(
        key = "wedding",
        titleRes = R.string.ob_occasion_item_wedding,
        imgRes = R.drawable.emoji_glasses,
        eventRes = R.string.occasion_result_at_your_wedding,
        emojiRes = R.string.emoji_clinking_glasses,
    ),
    /**
     * The key is "sport_event", not the constant name in lower case, so code matching on keys must
     * use this exact string.
     */
    SPORTING_EVENT(
        key = "sport_event",
        titleRes = R.string.ob_occasion_item_sporting_event,
        imgRes = R.drawable.emoji_cup,
        eventRes = R.string.occasion_result_at_your_sporting_event,
        emojiRes = R.string.emoji_trophy,
    ),
    BEACH_TRIP(
        key = "beach_trip",
        titleRes = R.string.ob_occasion_item_beach_trip,
        imgRes = R.drawable.emoji_beach,
        eventRes = R.string.occasion_result_at_the_beach,
        emojiRes = R.string.emoji_beach,
    ),
    REUNION(
        key = "reunion",
        titleRes = R.string.ob_occasion_item_reunion,
        imgRes = R.drawable.emoji_party,
        eventRes = R.string.occasion_result_at_your_reunion,
        emojiRes = R.string.emoji_party_face,
    ),
    FAMILY_OCCASION(
        key = "family_occasion",
        titleRes = R.string.ob_occasion_item_family_occasion,
        imgRes = R.drawable.emoji_family,
        eventRes = R.string.occasion_result_at_your_family_gathering,
        emojiRes = R.string.emoji_family,
    ),
    OTHER(
        key = "other",
        titleRes = R.string.ob_occasion_item_other,
        imgRes = R.drawable.emoji_thinking,
        eventRes = R.string.occasion_result_at_your_other,
        emojiRes = R.string.emoji_thinking,
    ),
    /**
     * NO leaves eventRes and emojiRes at 0, which names no resource, so code that loads either one
     * has to skip NO or test for 0 first.
     */
    NO(
        key = "no",
        titleRes = R.string.ob_occasion_item_no,
        imgRes = R.drawable.emoji_no
    )
}
