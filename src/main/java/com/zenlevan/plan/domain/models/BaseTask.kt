package com.zenlevan.plan.domain.models

/**
 * isOn is a function, so implementations can keep their flag private.
 */
interface BaseTask {
    fun isOn(): Boolean
    val reminderOn: Boolean
}
