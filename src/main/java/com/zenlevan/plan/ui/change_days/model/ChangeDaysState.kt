/*
 * Holds the change-days screen state: current and starting weekday selections plus a loading flag.
 */
package com.zenlevan.plan.ui.change_days.model

import java.time.DayOfWeek

import tech.torravel.fitapps_arch.mvi.MviState

internal data class ChangeDaysState(
    val selectedDays: List<DayOfWeek>,
    val initialSelectedDays: List<DayOfWeek>,
    val loading: Boolean,
) : MviState {

    companion object {
        /**
         * Starts with no days selected and not loading.
         */
        val Initial = ChangeDaysState(emptyList(), emptyList(), loading = false)
    }
}
