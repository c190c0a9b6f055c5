/*
 * Lists every settings row with its icon and title resources and a block number, exposed through
 * BaseSettingsModel's blockId. Entries that share a block sit next to each other in declaration
 * order, so block numbers rise from 0 to 5 as the entries run.
 */
package com.zenlevan.ui.settings

import com.zenlevan.components.product.widgets.settings.BaseSettingsModel
import common.R

/**
 * blockId overrides the BaseSettingsModel property, while iconRes and titleRes hold Android
 * resource ids from common.R.
 */
enum class SettingItem(
    val iconRes: Int,
    val titleRes: Int,
    override val blockId: Int
) : BaseSettingsModel {
    /**
     * Block 0 holds the three plan rows.
     */
    PLAN_SETTING(
        iconRes = R.drawable.ic_training,
        titleRes = R.string.settings_plan_settings,
        blockId = 0
    ),
    FASTING_PLAN(
        iconRes = R.drawable.ic_fasting,
        titleRes = R.string.settings_fasting_plans,
        blockId = 0
    ),
    MEAL_PLAN(
        iconRes = R.drawable.ic_meal_plan,
        titleRes = R.string.diet_meal_plan,
        blockId = 0
    ),
    ACCOUNT_SETTING(
        iconRes = R.drawable.ic_account_settings,
        titleRes = R.string.settings_account_settings,
        blockId = 1
    ),
    PLAYER_SETTING(
        iconRes = R.drawable.ic_player_settings,
        titleRes = R.string.settings_player_settings,
        blockId = 1,
    ),
    REMINDERS(
        iconRes = R.drawable.ic_reminders_settings,
        titleRes = R.string.settings_reminders,
        blockId = 1
    ),
    LANGUAGE(
        iconRes = R.drawable.ic_language,
        titleRes = R.string.settings_language,
        blockId = 1
    ),
    /**
     * GUIDES is the only entry in block 2.
     */
    GUIDES(
        iconRes = R.drawable.ic_guides,
        titleRes = R.string.settings_guides,
        blockId = 2
    ),
    FAQ(
        iconRes = R.drawable.ic_faq,
        titleRes = R.string.settings_faq,
        blockId = 3
    ),
    LEGAL(
        iconRes = R.drawable.ic_legal,
        titleRes = R.string.settings_legal,
        blockId = 3
    ),
    CONTACT_US(
        iconRes = R.drawable.ic_contact_us,
        titleRes = R.string.settings_contact_us,
        blockId = 3
    ),
    METHODOLOGY_SOURCES(
        iconRes = R.drawable.ic_methodology_sources,
        titleRes = R.string.settings_methodology_sources,
        blockId = 3
    ),
    /**
     * ItemData runs its cancel callback only when its item is this entry.
     */
    CANCEL_SUBSCRIPTION(
        iconRes = R.drawable.ic_cancel_subscription,
        titleRes = R.string.settings_cancel_subscription,
        blockId = 4
    ),
    /**
     * Block 5 holds only this entry, the last one declared.
     */
    ADVANCED(
        iconRes = R.drawable.ic_advanced,
        titleRes = R.string.settings_advanced,
        blockId = 5,
    )
}
