/*
 * Bad-habit choices, each giving a stored key, a title string resource and a drawable shown as its
 * emoji image.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class BadHabits(val key: String, @StringRes val titleRes: Int, @DrawableRes val emojiRes: Int) {
    REST("rest", R.string.bad_habits_rest, R.drawable.img_bad_habits_moon),
    CANDIES("candies", R.string.bad_habits_candies, R.drawable.img_bad_habits_sweets),
    SODA("soda", R.string.bad_habits_soda, R.drawable.img_bad_habits_soda),
    SALTY_FOOD("salty_food", R.string.bad_habits_salty_food, R.drawable.img_bad_habits_salt),
    SNACKS("snacks", R.string.bad_habits_snacks, R.drawable.img_bad_habits_fastfood),
    /**
     * NONE is an ordinary entry with key "none". This enum holds no rule about combining it with
     * the other habits.
     */
    NONE("none", R.string.bad_habits_none, R.drawable.img_bad_habits_ok),
}
