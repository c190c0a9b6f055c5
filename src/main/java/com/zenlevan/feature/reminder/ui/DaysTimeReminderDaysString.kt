package com.zenlevan.feature.reminder.ui

import com.zenlevan.core.extensions.shortName

import java.time.DayOfWeek

// Maps a day of the week to its short name for the subtitle's days string
private object DaysTimeReminderDaysString : (java.time.DayOfWeek) -> CharSequence {
    /**
     * Holds no state, so one shared object serves every day; the text comes from shortName.
     */
    override fun invoke(day: DayOfWeek): CharSequence = day.shortName
}
