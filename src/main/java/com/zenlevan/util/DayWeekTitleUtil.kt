/*
 * Picks a title string resource from how many days a list holds: up to two, three to five, or
 * more.
 */
package com.zenlevan.util

import androidx.annotation.StringRes
import common.R
import java.time.DayOfWeek

object DayWeekTitleUtil {

    @StringRes
    fun getTitleId(listDays: List<DayOfWeek>) = when(listDays.size) {
        in 0..2 -> R.string.tip
        in 3..5 -> R.string.perfect
        else -> R.string.too_many_days
    }

}
