/*
 * Passes a picked Duration for one Interval reminder on to the fragment's view model.
 */
package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem
import java.time.Duration

private class IntervalUpdater(
    private val fragment: ReminderManagerFragment,
    private val item: ReminderItem.Interval,
) : Function1<java.time.Duration, Unit> {
    override operator fun invoke(interval: Duration) {
        // The item is fixed at construction, so every call updates that same reminder's interval.
        fragment.viewModel.updateInterval(item, interval)
    }
}
