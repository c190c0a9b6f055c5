/*
 * Bad-habit choices, each a stored key, a title string and an emoji drawable. Unlike the other
 * option enums here, it implements no shared option interface.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class BadHabits(
    val key: String,
    @StringRes val titleRes: Int,
    @DrawableRes val emojiRes: Int,
) {
    REST("rest", R.string.bad_habits_rest, R.drawable.img_bad_habits_moon),
    CANDIES("candies", R.string.bad_habits_candies, R.drawable.img_bad_habits_sweets),
    SODA("soda", R.string.bad_habits_soda, R.drawable.img_bad_habits_soda),
    SALTY_FOOD("salty_food", R.string.bad_habits_salty_food, R.drawable.img_bad_habits_salt),
    SNACKS("snacks", R.string.bad_habits_snacks, R.drawable.img_bad_habits_fastfood),
    /**
     * NONE uses the key none and the img_bad_habits_ok image, and is listed after all the habits.
     */
    NONE("none", R.string.bad_habits_none, R.drawable.img_bad_habits_ok),
}
