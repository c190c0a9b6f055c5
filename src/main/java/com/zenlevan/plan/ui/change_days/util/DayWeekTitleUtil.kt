/*
 * Picks a title string resource based on the number of selected days.
 */
package com.zenlevan.plan.ui.change_days.util

internal object DayWeekTitleUtil {

    fun getTitleId(listDaysSize: Int): Int {
        // For example, 4 gives perfect, while 6 or more, or any negative size, gives
        // too_many_days.
        return when (listDaysSize) {
            in 0..2 -> common.R.string.tip
            in 3..5 -> common.R.string.perfect
            else -> common.R.string.too_many_days
        }
    }
}
