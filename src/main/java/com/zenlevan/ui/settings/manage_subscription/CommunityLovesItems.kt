/*
 * Each constant bundles Android resource ids for a title string, a description string and an icon
 * drawable, all taken from common.R, so the order of constants sets the order of any list built
 * from values().
 */
package com.zenlevan.ui.settings.manage_subscription

/**
 * The values are resource ids, not text, so they must be resolved through resources before
 * display.
 */
enum class CommunityLovesItems(
    val title: Int,
    val description: Int,
    val icon: Int,
) {
    PLAN_FOR_YOU(
        title = common.R.string.manage_subscription_plan_item,
        description = common.R.string.manage_subscription_plan_item_description,
        icon = common.R.drawable.ic_manage_subs_plan_for_you,
    ),
    WORKOUTS_MIX(
        title = common.R.string.manage_subscription_mix_item,
        description = common.R.string.manage_subscription_mix_item_description,
        icon = common.R.drawable.ic_manage_subs_workout_mix,
    ),
    PROGRESS_TRACKER(
        title = common.R.string.manage_subscription_progress_item,
        description = common.R.string.manage_subscription_progress_item_description,
        icon = common.R.drawable.ic_manage_subs_progress,
    )
}
