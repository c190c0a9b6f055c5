/*
 * Lists the display states of a fasting card with optional drawable icons; FastingStarted keeps
 * the null default and has no icon.
 */
package com.zenlevan.fasting.ui.card

import androidx.annotation.DrawableRes
import com.zenlevan.fasting.R

enum class FastingCardState(@DrawableRes val iconId: Int? = null) {
    EatingToday(iconId = R.drawable.img_plate_fasting),
    EatingTomorrow(iconId = R.drawable.img_plate_fasting),
    ReadyForFasting(iconId = R.drawable.ic_arrow_fasting),
    FastingStarted,
    FastingCanBeFinished(iconId = R.drawable.ic_arrow_fasting),
    FutureDayFasting(iconId = R.drawable.img_clock_fasting)
}
