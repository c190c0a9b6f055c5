package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Opens the time picker for the interval start
internal class ReminderManagerFragmentScreenContent48(
    private val fragment: ReminderManagerFragment,
) : (ReminderItem.Interval) -> Unit {
    /**
     * The true flag selects the start time. ScreenContent49 passes false for the end time.
     */
    override fun invoke(it: ReminderItem.Interval) {
        fragment.viewModel.openTimeIntervalPicker(it, true)
    }
}
