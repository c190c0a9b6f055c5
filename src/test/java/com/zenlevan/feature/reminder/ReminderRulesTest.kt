/*
 * Tests the reminder mapping in pure JVM code, without Robolectric. A fixed stored status is
 * converted to the screen's NotificationStatus and back. isAnyEnabled is checked against the
 * screen's NotificationItemType, and NotificationBlockBuilder's item lists are checked for each
 * screen type, with the fasting feature on or off and with notification permission granted or
 * denied. The expected lists fix both the items and their order within each block.
 */
package com.zenlevan.feature.reminder

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.feature.reminder.ui.models.NotificationReminderState
import com.zenlevan.feature.reminder.ui.models.NotificationStatus
import com.zenlevan.feature.reminder.ui.models.items.NotificationBlock
import com.zenlevan.feature.reminder.ui.models.items.NotificationBlockBuilder
import com.zenlevan.feature.reminder.ui.models.items.NotificationReminderItem
import com.zenlevan.feature.reminder.ui.models.toNotificationStatus
import com.zenlevan.feature.reminder.ui.models.toNotificationStatusDomain
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reminder flags between the stored status and the reminder screen. */
class ReminderRulesTest {

    /**
     * Mixes on and off flags, with both times set, so that the round trip and the blocks can tell
     * each flag apart.
     */
    private val stored = NotificationStatusDomain(
        workoutReminderIsOn = true,
        smartReminderIsOn = false,
        reminderTime = LocalTime.of(7, 30),
        fastingReminderIsOn = true,
        stepTrackerReminderIsOn = false,
        weighTrackerReminderIsOn = true,
        fastingData = FastingDataDomain(fastingStartTime = LocalTime.of(20, 0), fastingHours = 16),
    )

    @Test
    fun `stored flags map to the screen and back unchanged, unset times stay unset`() {
        val status = stored.toNotificationStatus()
        assertEquals(LocalTime.of(7, 30), status.reminderTime?.nonImmutableValue)
        assertEquals(16, status.fastingHours)
        // The round trip must give back a status equal to the stored one, so no field is lost or
        // altered.
        assertEquals(stored, status.toNotificationStatusDomain())

        // Null reminder and fasting times must stay null on the screen rather than being filled
        // with defaults.
        val unset = stored.copy(reminderTime = null, fastingData = FastingDataDomain(null, null)).toNotificationStatus()
        assertNull(unset.reminderTime)
        assertNull(unset.fastingStartTime)
    }

    @Test
    fun `any enabled counts the reminders of the screen's type`() {
        val onlySteps = NotificationStatus.initial.copy(stepTrackerReminderIsOn = true)
        val onlySmart = NotificationStatus.initial.copy(smartReminderIsOn = true)
        fun state(status: NotificationStatus, type: NotificationItemType) =
            NotificationReminderState.initial.copy(notificationStatus = status, notificationItemType = type)

        // The ALL screen counts the step reminder, while the WORKOUT screen does not.
        assertTrue(state(onlySteps, NotificationItemType.ALL).isAnyEnabled())
        assertFalse(state(onlySteps, NotificationItemType.WORKOUT).isAnyEnabled())
        // The smart reminder counts on the WORKOUT screen but not on the FASTING screen.
        assertTrue(state(onlySmart, NotificationItemType.WORKOUT).isAnyEnabled())
        assertFalse(state(onlySmart, NotificationItemType.FASTING).isAnyEnabled())
        // With every flag at its initial value, even the ALL screen reports nothing enabled.
        assertFalse(state(NotificationStatus.initial, NotificationItemType.ALL).isAnyEnabled())
    }

    @Test
    fun `blocks follow the screen type, fasting feature and permission`() {
        val status = stored.toNotificationStatus()
        fun blocks(type: NotificationItemType, fasting: Boolean = true, permission: Boolean = true) =
            NotificationBlockBuilder(status, fasting, permission, type).buildNotificationItemList()

        val all = blocks(NotificationItemType.ALL)
        // The ALL screen has two blocks: the workout block first, then one holding fasting,
        // weigh-in and steps, in that order.
        assertEquals(2, all.size)
        val workout = all[0] as NotificationBlock.WorkoutBlock
        // The workout item takes workoutReminderIsOn, which is true in the stored status.
        assertTrue(workout.getWorkoutItem().isEnabled)
        // The reminder time is formatted as "07:30", and its row is enabled even though the smart
        // reminder is off.
        assertEquals(
            listOf(NotificationReminderItem.SmartReminder(false), NotificationReminderItem.ReminderTime("07:30", true)),
            workout.reminderItems,
        )
        assertEquals(
            listOf(
                NotificationReminderItem.Fasting(true),
                NotificationReminderItem.WeightIn(true),
                NotificationReminderItem.Steps(false),
            ),
            all[1].reminderItems,
        )

        // The FASTING screen has a single block holding only the fasting row.
        assertEquals(listOf(NotificationReminderItem.Fasting(true)), blocks(NotificationItemType.FASTING).single().reminderItems)
        // With the fasting feature off, the second block on the ALL screen has no fasting row.
        assertTrue(blocks(NotificationItemType.ALL, fasting = false)[1].reminderItems.none { it is NotificationReminderItem.Fasting })
        assertTrue(blocks(NotificationItemType.WORKOUT).single() is NotificationBlock.WorkoutBlock)

        // Without notification permission every row shows off.
        val denied = blocks(NotificationItemType.ALL, permission = false)
        assertFalse((denied[0] as NotificationBlock.WorkoutBlock).getWorkoutItem().isEnabled)
        // Every item, including those whose stored flags are on, reports disabled when permission
        // is denied.
        assertTrue(denied.flatMap { it.reminderItems }.none { it.isEnabled })
    }
}
