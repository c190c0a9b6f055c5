/*
 * Passes a picked time and list of weekdays for one DaysTime reminder on to the fragment's view
 * model.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem
import java.time.DayOfWeek
import java.time.LocalTime

private class DaysTimeUpdater(
    private val fragment: ReminderManagerFragment,
    private val item: ReminderItem.DaysTime,
) : Function2<LocalTime, List<DayOfWeek>, Unit> {
    override operator fun invoke(time: LocalTime, days: List<DayOfWeek>) {
        // The item is fixed at construction, so every call updates that same reminder.
        fragment.viewModel.updateDaysTime(item, time, days)
    }
}
