/*
 * Turns a requested NotificationItemType into the blocks to show, passing the same status, fasting
 * flag and permission to every block it creates. FASTING gives one lifestyle block narrowed to
 * fasting rows, WORKOUT gives one workout block, and ALL gives both. Each call rebuilds the blocks
 * and their rows from these stored values.
 */
package com.zenlevan.feature.reminder.ui.models.items

import com.zenlevan.feature.reminder.ui.models.NotificationStatus
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType

class NotificationBlockBuilder(
    private val notificationStatus : NotificationStatus,
    private val fastingFeatureIsEnabled: Boolean,
    private val notificationPermissionProvided: Boolean,
    private val notificationItemType : NotificationItemType
) {

    fun buildNotificationItemList() : List<NotificationBlock> {
        return when(notificationItemType) {
            NotificationItemType.FASTING -> buildFastingBlock(showOnlyFasting = true)
            NotificationItemType.WORKOUT -> buildWorkoutBlock()
            NotificationItemType.ALL -> buildDefaultBlocks()
        }
    }

    /**
     * Order sets display order: the workout block first, then the unnarrowed lifestyle block.
     */
    private fun buildDefaultBlocks(): List<NotificationBlock> = buildWorkoutBlock() + buildFastingBlock()

    private fun buildWorkoutBlock(): List<NotificationBlock> {
        return listOf(
            NotificationBlock.WorkoutBlock(
                notificationStatus = notificationStatus,
                fastingFeatureEnable = fastingFeatureIsEnabled,
                notificationPermissionProvided = notificationPermissionProvided
            )
        )
    }

    /**
     * The default of false means only the FASTING case narrows the lifestyle block.
     */
    private fun buildFastingBlock(showOnlyFasting: Boolean = false): List<NotificationBlock> {
        return listOf(
            NotificationBlock.LifestyleBlock(
                notificationStatus = notificationStatus,
                fastingFeatureEnable = fastingFeatureIsEnabled,
                notificationPermissionProvided = notificationPermissionProvided,
                showOnlyFasting = showOnlyFasting,
            )
        )
    }
}
