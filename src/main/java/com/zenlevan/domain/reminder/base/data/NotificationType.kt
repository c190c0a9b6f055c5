/*
 * Describes each reminder notification the app can post: its notification id, text resources,
 * position and texts on the settings screen, its channel group and its analytics keys. featureKey
 * and functionKey are joined into strategyId. Entries that share a featureKey are therefore told
 * apart only by functionKey.
 */
package com.zenlevan.domain.reminder.base.data

import androidx.annotation.StringRes
import common.R

enum class NotificationType(
    val id: Int,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val settingsPosition: Int,
    @StringRes val settingsTitleRes: Int,
    @StringRes val settingsDescriptionRes: Int,
    val group: NotificationGroup,
    val featureKey: String,
    val functionKey: String,
) {

    /**
     * settingsPosition values run 0, 1, 2 in declaration order across the entries.
     */
    TRAINING(
        id = R.id.notification_training_main,
        titleRes = R.string.notification_train_general_title,
        messageRes = R.string.notification_train_general_body,
        settingsPosition = 0,
        settingsTitleRes = R.string.settings_workout_title,
        settingsDescriptionRes = R.string.settings_workout_description,
        group = NotificationGroup.WORKOUT,
        featureKey = "training",
        functionKey = "general",
    ),

    /**
     * Both fasting entries share the FASTING group and the "fasting" featureKey, differing only in
     * functionKey and resources.
     */
    START_FASTING(
        id = R.id.notification_fasting_start,
        titleRes = R.string.notification_fasting_start_title,
        messageRes = R.string.notification_fasting_start_body,
        settingsPosition = 1,
        settingsTitleRes = R.string.settings_fasting_start_title,
        settingsDescriptionRes = R.string.settings_fasting_start_description,
        group = NotificationGroup.FASTING,
        featureKey = "fasting",
        functionKey = "start",
    ),

    END_FASTING(
        id = R.id.notification_fasting_end,
        titleRes = R.string.notification_fasting_end_title,
        messageRes = R.string.notification_fasting_end_body,
        settingsPosition = 2,
        settingsTitleRes = R.string.settings_fasting_end_title,
        settingsDescriptionRes = R.string.settings_fasting_end_description,
        group = NotificationGroup.FASTING,
        featureKey = "fasting",
        functionKey = "end",
    );

    /**
     * Computed once per entry at initialization; START_FASTING gives "fasting_start" and TRAINING
     * gives "training_general".
     */
    val strategyId: String = "${featureKey}_$functionKey"
}
