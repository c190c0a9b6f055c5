/*
 * Sets the card background to the color getColorCompat returns for a resource id.
 */
package com.zenlevan.core.extensions.android

import com.google.android.material.card.MaterialCardView
import tech.torravel.fitapps_core_android.extention.getColorCompat

fun MaterialCardView.setCardBackgroundColorById(colorId: Int) {
    setCardBackgroundColor(getColorCompat(colorId))
}
