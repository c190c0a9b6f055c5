/*
 * Lists diet choices, each with a key, a title string resource, an optional subtitle string
 * resource and an image drawable resource. It implements no interface, and keys are the constant
 * names in lower case, stored as literals, so renaming a constant leaves its key alone.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class UserDiet(
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int?,
    @DrawableRes val imgRes: Int
) {
    VEGETARIAN(
        key = "vegetarian",
        titleRes = R.string.ob_diet_vegetarian,
        subTitleRes = R.string.ob_diet_vegetarian_message,
        imgRes = R.drawable.img_ob_diet_vegetarian
    ),
    VEGAN(
        key = "vegan",
        titleRes = R.string.ob_diet_vegan,
        subTitleRes = R.string.ob_diet_vegan_message,
        imgRes = R.drawable.img_ob_diet_vegan
    ),
    KETO(
        key = "keto",
        titleRes = R.string.ob_diet_keto,
        subTitleRes = R.string.ob_diet_keto_message,
        imgRes = R.drawable.img_ob_diet_keto
    ),
    MEDITERRANEAN(
        key = "mediterranean",
        titleRes = R.string.ob_diet_mediterranean,
        subTitleRes = R.string.ob_diet_mediterranean_message,
        imgRes = R.drawable.img_ob_diet_medditerranean
    ),
    LACTOSE_FREE(
        key = "lactose_free",
        titleRes = R.string.ob_diet_lactose_free,
        subTitleRes = R.string.ob_diet_lactose_free_message,
        imgRes = R.drawable.ic_lactose_free
    ),
    PALEO(
        key = "paleo",
        titleRes = R.string.ob_diet_paleo,
        subTitleRes = R.string.ob_diet_paleo_message,
        imgRes = R.drawable.ic_paleo
    ),
    LOW_FAT(
        key = "low_fat",
        titleRes = R.string.ob_diet_low_fat,
        subTitleRes = R.string.ob_diet_low_fat_message,
        imgRes = R.drawable.ic_low_fat
    ),
    LOW_CARB(
        key = "low_carb",
        titleRes = R.string.ob_diet_low_carb,
        subTitleRes = R.string.ob_diet_low_carb_message,
        imgRes = R.drawable.ic_low_carb
    ),
    /**
     * OTHER passes null for the subtitle; its key "other" equals the key of Occasion.OTHER, so a
     * key string alone does not say which enum it came from.
     */
    OTHER(
        key = "other",
        titleRes = R.string.ob_diet_other,
        subTitleRes = null,
        imgRes = R.drawable.img_ob_diet_other
    ),
    NO(
        key = "no",
        titleRes = R.string.ob_diet_no,
        subTitleRes = null,
        imgRes = R.drawable.ic_no
    ),
}
