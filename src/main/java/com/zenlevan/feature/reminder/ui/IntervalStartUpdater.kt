/*
 * Passes a picked start time for one Interval reminder on to the fragment's view model.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem
import java.time.LocalTime

private class IntervalStartUpdater(
    private val fragment: ReminderManagerFragment,
    private val item: ReminderItem.Interval,
) : Function1<LocalTime, Unit> {
    override operator fun invoke(startTime: LocalTime) {
        // The item is fixed at construction, so each call updates that same reminder.
        fragment.viewModel.updateStartTime(item, startTime)
    }
}
