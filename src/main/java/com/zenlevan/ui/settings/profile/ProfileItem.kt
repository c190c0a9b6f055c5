/*
 * Lists profile settings rows, each pairing a title string resource with a block id. NAME through
 * TARGET_WEIGHT share block 0, while UNITS and STEP_GOAL each get their own block id.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.components.product.widgets.settings.BaseSettingsModel
import common.R

enum class ProfileItem(
    val titleRes: Int,
    override val blockId: Int,
) : BaseSettingsModel {
    NAME(R.string.user_name, 0),
    DATE_OF_BIRTH(R.string.user_birthday, 0),
    HEIGHT(R.string.user_height, 0),
    CURRENT_WEIGHT(R.string.user_current_weight, 0),
    TARGET_WEIGHT(R.string.user_target_weight, 0),
    UNITS(R.string.user_units, 1),
    STEP_GOAL(R.string.user_step_goal, 2),
}
