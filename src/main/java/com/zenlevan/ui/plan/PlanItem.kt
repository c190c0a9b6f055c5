/*
 * Models items of the plan day strip: a dated day with an enabled flag, or today.
 */
package com.zenlevan.ui.plan

import java.time.LocalDate

sealed interface PlanItem {
    open class Day(val date: LocalDate, val isEnable: Boolean) : PlanItem
    class Today : Day(date = LocalDate.now(), isEnable = true)
}
