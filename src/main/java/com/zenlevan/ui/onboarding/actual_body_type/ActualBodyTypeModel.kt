/*
 * Wraps a body type as a selectable onboarding option with an icon, using the body type's API key
 * as the option key.
 */
package com.zenlevan.ui.onboarding.actual_body_type

import com.zenlevan.core.onboarding.ObOptionWithIcon
import com.zenlevan.onboarding.models.ActualBodyType

data class ActualBodyTypeModel(
    val actualBodyType: ActualBodyType,
    override val titleRes: Int,
    override val imgRes: Int
) : ObOptionWithIcon {
    override val key: String
        get() = actualBodyType.apiKey
}
