/*
 * Passes a picked time for one Time reminder on to the fragment's view model.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem
import java.time.LocalTime

private class TimeUpdater(
    private val fragment: ReminderManagerFragment,
    private val item: ReminderItem.Time,
) : Function1<LocalTime, Unit> {
    override operator fun invoke(time: LocalTime) {
        // The item is fixed at construction, so each call updates that same reminder.
        fragment.viewModel.updateTime(item, time)
    }
}
