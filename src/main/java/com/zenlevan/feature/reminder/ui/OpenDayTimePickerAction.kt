/*
 * Function object that forwards a DaysTime reminder item to the view model's openDayTimePicker.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

internal class OpenDayTimePickerAction(
    private val receiver: ReminderManagerViewModel,
) : (ReminderItem.DaysTime) -> Unit {
    override fun invoke(item: ReminderItem.DaysTime) {
        receiver.openDayTimePicker(item)
    }
}
