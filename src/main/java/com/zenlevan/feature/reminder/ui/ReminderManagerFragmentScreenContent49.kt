package com.zenlevan.feature.reminder.ui

import com.zenlevan.feature.reminder.domain.ReminderItem

// Opens the time picker for the interval end
internal class ReminderManagerFragmentScreenContent49(
    private val fragment: ReminderManagerFragment,
) : (ReminderItem.Interval) -> Unit {
    /**
     * The false flag selects the end time, mirroring the true flag in ScreenContent48.
     */
    override fun invoke(it: ReminderItem.Interval) {
        fragment.viewModel.openTimeIntervalPicker(it, false)
    }
}
