/*
 * Maps the step tracker's DailySteps to the core Steps model, copying the date and step count
 * unchanged.
 */
package com.zenlevan.pedometer.util

import com.zenlevan.core.models.Steps

import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

fun DailySteps.toSteps(): Steps {
    return Steps(
        date = this.date,
        steps = this.steps
    )
}
