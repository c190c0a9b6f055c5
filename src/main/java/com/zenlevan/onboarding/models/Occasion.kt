/*
 * Lists the special occasions offered in onboarding. Each entry carries a key, a list title and a
 * list image. Every real event also has a result phrase string and an emoji string.
 */
package com.zenlevan.onboarding.models

import common.R

/**
 * key, titleRes and imgRes implement ItemVariant; eventRes and emojiRes sit outside it and default
 * to 0 when an entry gives none.
 */
enum class Occasion(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int,
    val eventRes: Int = 0,
    val emojiRes: Int = 0,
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
     * The key is "sport_event", not the lowercased constant name, so anything matching by key must
     * use this string.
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
     * NO leaves eventRes and emojiRes at the default 0, so it is the only entry with no event
     * phrase or emoji.
     */
    NO(
        key = "no",
        titleRes = R.string.ob_occasion_item_no,
        imgRes = R.drawable.emoji_no,
    );
}
