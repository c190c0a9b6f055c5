/*
 * Lists onboarding goal options, each pairing a stored key with a title string resource and an
 * image resource, exposed through ObOptionWithIcon.
 */
package com.zenlevan.user.model

import com.zenlevan.core.onboarding.ObOptionWithIcon
import common.R

enum class UserGoal(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int,
) : ObOptionWithIcon {
    WEIGHT_LOSS("weight_loss", R.string.goal_weight_loss, R.drawable.img_weight_loss),
    BIKINI_BODY("bikini_body", R.string.goal_bikini_body, R.drawable.img_bikini_body),
    POSTPARTUM_RECOVERY("postpartum_recovery", R.string.goal_postpartum_recovery, R.drawable.img_postpartum_recovery),
    MUSCLE_GAIN("muscle_gain", R.string.goal_muscle_gain, R.drawable.img_muscle_gain),
    /**
     * Shares its key and title with WEIGHT_LOSS and differs only in image, so the key alone cannot
     * tell the two apart.
     */
    WEIGHT_LOSS_MAN("weight_loss", R.string.goal_weight_loss, R.drawable.img_weightloss);

}
