/*
 * Choices for an onboarding question about life events, each pairing a key with a title string and
 * an emoji drawable. It implements no shared option interface, so screens must read its own key,
 * titleRes and emojiRes fields directly.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

/**
 * Every key is the lowercase form of its constant's name, yet it is kept as a separate string, so
 * renaming a constant leaves the key unchanged, while editing a key changes the value with no
 * compile error.
 */
enum class UnfortunatelyEvent(
    val key: String,
    @StringRes val titleRes: Int,
    @DrawableRes val emojiRes: Int
) {
    /**
     * values() and entries return the constants in this declaration order, so reordering them here
     * changes the order of any list built from them.
     */
    MARRIAGE_OR_RELATIONSHIP(
        key = "marriage_or_relationship",
        titleRes = R.string.ob_unfortunately_marriage_or_relationship,
        emojiRes = R.drawable.img_emoji_heart_red
    ),
    PREGNANCY(
        key = "pregnancy",
        titleRes = R.string.ob_unfortunately_pregnancy,
        emojiRes = R.drawable.img_emoji_pregnancy
    ),
    BUSY_WORK_OR_FAMILY_LIFE(
        key = "busy_work_or_family_life",
        titleRes = R.string.ob_unfortunately_busy_work_or_family_life,
        emojiRes = R.drawable.img_emoji_steam_nose
    ),
    STRESS_OR_MENTAL_HEALTH(
        key = "stress_or_mental_health",
        titleRes = R.string.ob_unfortunately_stress_or_mental_health,
        emojiRes = R.drawable.img_emoji_mind_blown
    ),
    MEDICINE_OR_HORMONAL_DISORDER(
        key = "medicine_or_hormonal_disorder",
        titleRes = R.string.ob_unfortunately_medicine_or_hormonal_disorder,
        emojiRes = R.drawable.img_emoji_pill
    ),
    NEW_BAD_HABITS(
        key = "new_bad_habits",
        titleRes = R.string.ob_unfortunately_new_bad_habits,
        emojiRes = R.drawable.img_emoji_smoking
    ),
    BROKEN_DIET_OR_OVEREATING(
        key = "broken_diet_or_overeating",
        titleRes = R.string.ob_unfortunately_broken_diet_or_overeating,
        emojiRes = R.drawable.img_emoji_hamburger
    ),
    CHANGING_JOBS(
        key = "changing_jobs",
        titleRes = R.string.ob_unfortunately_changing_jobs,
        emojiRes = R.drawable.img_emoji_job
    ),
    DIVORCE_OR_BREAKUP(
        key = "divorce_or_breakup",
        titleRes = R.string.ob_unfortunately_divorce_or_breakup,
        emojiRes = R.drawable.img_emoji_heart_brake
    ),
    MY_WEIGHT_IS_NORMAL(
        key = "my_weight_is_normal",
        titleRes = R.string.ob_unfortunately_my_weight_is_normal,
        emojiRes = R.drawable.img_emoji_ok
    ),
    NONE_OF_THE_ABOVE(
        key = "none_of_the_above",
        titleRes = R.string.ob_unfortunately_none_of_the_above,
        emojiRes = R.drawable.img_emoji_cross_mark
    )
}
