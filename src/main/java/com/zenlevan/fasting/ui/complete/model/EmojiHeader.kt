/*
 * Maps each of fourteen food names to a drawable resource id from common.R.
 */
package com.zenlevan.fasting.ui.complete.model

import common.R

/**
 * emojiId holds an R.drawable id, not an emoji character, so it belongs in an image, not in text.
 */
enum class EmojiHeader(
        val emojiId: Int,
) {
    /**
     * Declaration order sets ordinal and entries order; any code choosing by index or storing
     * ordinals depends on it, so append new entries rather than reorder.
     */
    Avocado(emojiId = R.drawable.img_fasting_emoji_avocado),
    Eggs(emojiId = R.drawable.img_fasting_emoji_eggs),
    Broccoli(emojiId = R.drawable.img_fasting_emoji_broccoli),
    BrusselsSprouts(emojiId = R.drawable.img_fasting_emoji_brussels_sprouts),
    Cherry(emojiId = R.drawable.img_fasting_emoji_cherry),
    Coconut(emojiId = R.drawable.img_fasting_emoji_coconut),
    Grapes(emojiId = R.drawable.img_fasting_emoji_grapes),
    Mango(emojiId = R.drawable.img_fasting_emoji_mango),
    Peanuts(emojiId = R.drawable.img_fasting_emoji_peanuts),
    Pineapple(emojiId = R.drawable.img_fasting_emoji_pineapple),
    Salad(emojiId = R.drawable.img_fasting_emoji_salad),
    Shrimp(emojiId = R.drawable.img_fasting_emoji_shrimp),
    Strawberry(emojiId = R.drawable.img_fasting_emoji_strawberry),
    Watermelon(emojiId = R.drawable.img_fasting_emoji_watermelon),
}
