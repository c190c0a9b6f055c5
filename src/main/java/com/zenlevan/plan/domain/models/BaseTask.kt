/*
 * On/off and reminder flags that every plan task implements.
 */
package com.zenlevan.plan.domain.models

interface BaseTask {
    val isOn: Boolean
    val reminderOn: Boolean
}
