/*
 * Lists the change-days screen's inputs: initial load, a change to one DayOfWeek, and save.
 */
package com.zenlevan.plan.ui.change_days.model

import java.time.DayOfWeek

import tech.torravel.fitapps_arch.mvi.MviEvent

internal sealed class ChangeDaysEvent : MviEvent {
    data object OnInit : ChangeDaysEvent()

    data class OnDayChanged(val day: DayOfWeek) : ChangeDaysEvent()

    data object OnSaveClicked : ChangeDaysEvent()
}
