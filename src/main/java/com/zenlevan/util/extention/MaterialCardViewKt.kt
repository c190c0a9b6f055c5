/*
 * Sets a card's background from a color resource id.
 */
package com.zenlevan.util.extention

import androidx.annotation.ColorRes
import com.google.android.material.card.MaterialCardView
import tech.torravel.fitapps_core_android.extention.getColorCompat

fun MaterialCardView.setCardBackgroundColorById(@ColorRes colorId: Int) {
    // setCardBackgroundColor takes a color value, so the id is resolved first.
    setCardBackgroundColor(getColorCompat(colorId))
}
