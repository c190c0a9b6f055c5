/*
 * Holds the fixed colour list and star drawable id list that the unlock view model reads when it
 * builds its confetti party; hex literals need toInt because they exceed Int range.
 */
package com.zenlevan.ui.payment.v33_c

import common.R

internal object KonfettiConfig {

    val listColors = listOf(
        0xFFFFFFCD.toInt(),
        0xFFFDFCC9.toInt(),
        0xFFDEC38B.toInt(),
        0xFFE5BD5D.toInt(),
        0xFFC6965B.toInt(),
        0xFFB57637.toInt(),
        0xFFAA6222.toInt(),
    )

    val drawables = listOf(
        R.drawable.ic_star_1,
        R.drawable.ic_star_2,
        R.drawable.ic_star_3,
        R.drawable.ic_star_4,
        R.drawable.ic_star_5,
        R.drawable.ic_star_6,
        R.drawable.ic_star_7,
    )
}
