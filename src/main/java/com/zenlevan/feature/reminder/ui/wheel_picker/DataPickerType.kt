/*
 * Closed set of picker modes, each holding the reminder item it targets.
 */
package com.zenlevan.feature.reminder.ui.wheel_picker

import com.zenlevan.feature.reminder.domain.ReminderItem

sealed class DataPickerType {
    data class TimePicker(val item: ReminderItem.Time) : DataPickerType()
    /**
     * These three wrap the same Interval type, and only the subclass tells start, end and duration
     * apart.
     */
    data class IntervalStartTimePicker(val item: ReminderItem.Interval) : DataPickerType()
    data class IntervalEndTimePicker(val item: ReminderItem.Interval) : DataPickerType()
    data class IntervalDurationPicker(val item: ReminderItem.Interval) : DataPickerType()
    data class DateTimePicker(val item: ReminderItem.DaysTime) : DataPickerType()
}
