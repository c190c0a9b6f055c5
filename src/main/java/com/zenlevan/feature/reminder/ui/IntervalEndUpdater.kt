/*
 * Passes a picked end time for one Interval reminder on to the fragment's view model.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem
import java.time.LocalTime

private class IntervalEndUpdater(
    private val fragment: ReminderManagerFragment,
    private val item: ReminderItem.Interval,
) : Function1<LocalTime, Unit> {
    override operator fun invoke(endTime: LocalTime) {
        // The item is fixed at construction, so each call targets that same reminder.
        fragment.viewModel.updateEndTime(item, endTime)
    }
}
