package com.zenlevan.ui.onboarding.target_body_type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenlevan.core.onboarding.ObOptionWithIcon
import com.zenlevan.onboarding.models.TargetBodyType

/**
 * The model that used in [com.zenlevan.components.onboarding.OnBoardingOptionBigContent]
 * @param targetBodyType - model that should be returned to the VM
 * @param titleRes - resource id of the body type title
 * @param imgRes - resource id of the body type image
 */
data class TargetBodyTypeModel(
    val targetBodyType: TargetBodyType,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int
) : ObOptionWithIcon {
    /**
     * The key is the body type's API key, so any two models with the same TargetBodyType report
     * the same key.
     */
    override val key: String
        get() = targetBodyType.apiKey
}
