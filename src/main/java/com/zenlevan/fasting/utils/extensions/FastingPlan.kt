/*
 * Extension checks for a fasting plan whose eating window crosses midnight, and whether the
 * current time falls after that window's end.
 */
package com.zenlevan.fasting.utils.extensions

import java.time.LocalTime

import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

fun FastingPlan.isEatingWindowForTomorrow(): Boolean {
    return this.eatingEndTime.isBefore(this.eatingStartTime)
}

fun FastingPlan.isTomorrowFasting(): Boolean {
    val time = LocalTime.now()
    // True only when the window wraps past midnight and the clock has passed its end, e.g. window
    // 20:00 to 02:00 checked at 03:00.
    return isEatingWindowForTomorrow()
        && time > eatingEndTime
}
