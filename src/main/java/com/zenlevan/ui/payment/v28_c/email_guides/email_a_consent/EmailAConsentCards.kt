/*
 * Lists three consent cards, each pairing a title, a subtitle and an emoji drawable from the
 * shared common resources. Declaration order fixes the order in which values() returns them.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_consent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

/**
 * The resource annotations let lint check that each id is a string or a drawable.
 */
internal enum class EmailAConsentCards(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    @DrawableRes val emojiRes: Int
) {
    RESPECT(
        titleRes = R.string.email_a_consent_respect_title,
        subTitleRes = R.string.email_a_consent_respect_subtitle,
        emojiRes = R.drawable.img_emoji_raising_hands
    ),
    SMALL_STEPS(
        titleRes = R.string.email_a_consent_small_steps_title,
        subTitleRes = R.string.email_a_consent_small_steps_subtitle,
        emojiRes = R.drawable.img_emoji_small_steps
    ),
    UNDERSTAND(
        titleRes = R.string.email_a_consent_understand_title,
        subTitleRes = R.string.email_a_consent_understand_subtitle,
        emojiRes = R.drawable.img_emoji_understand
    )
}
