/*
 * Function object bound to a settings view model that forwards each clicked weekday to its
 * updateDays.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel

import java.time.DayOfWeek

internal class QuickAdjustUpdateDaysRef(
    private val receiver: PlanAdjustSettingsViewModel
) : Function1<DayOfWeek, Unit> {
    override fun invoke(dayClicked: DayOfWeek) {
        this.receiver.updateDays(dayClicked)
    }
}
