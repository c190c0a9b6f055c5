/*
 * Goal choices for onboarding, each giving ObOptionWithIcon a key, a title string and an image
 * drawable.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionWithIcon
import common.R

enum class UserGoal(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int
) : ObOptionWithIcon {
    WEIGHT_LOSS(
        key = "weight_loss",
        titleRes = R.string.goal_weight_loss,
        imgRes = R.drawable.img_weight_loss
    ),
    BIKINI_BODY(
        key = "bikini_body",
        titleRes = R.string.goal_bikini_body,
        imgRes = R.drawable.img_bikini_body
    ),
    POSTPARTUM_RECOVERY(
        key = "postpartum_recovery",
        titleRes = R.string.goal_postpartum_recovery,
        imgRes = R.drawable.img_postpartum_recovery
    ),
    MUSCLE_GAIN(
        key = "muscle_gain",
        titleRes = R.string.goal_muscle_gain,
        imgRes = R.drawable.img_muscle_gain
    ),
    /**
     * Shares the key and title of WEIGHT_LOSS and differs only in image, so both map to
     * weight_loss, and a first-match search by key such as entries.first { it.key == "weight_loss"
     * } returns WEIGHT_LOSS because it is declared first.
     */
    WEIGHT_LOSS_MAN(
        key = "weight_loss",
        titleRes = R.string.goal_weight_loss,
        imgRes = R.drawable.img_weightloss
    )
}
