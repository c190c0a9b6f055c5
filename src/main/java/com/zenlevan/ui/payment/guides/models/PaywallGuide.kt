/*
 * Lists the guides a paywall can offer, each with an internal name key, a string resource for its
 * title and an emoji string to show beside it.
 */
package com.zenlevan.ui.payment.guides.models

import androidx.annotation.StringRes
import common.R

enum class PaywallGuide(
    val internalName: String,
    @StringRes val title: Int,
    val emoji: String
) {
    /**
     * MOBILITY and SLEEPING both use paywall_guides_main_title, so they display the same title.
     */
    MOBILITY(
        internalName = "guide_mobility",
        title = R.string.paywall_guides_main_title,
        emoji = ""
    ),
    CARDIO(
        internalName = "guide_cardio",
        title = R.string.paywall_guides_intense_gat_burning,
        emoji = "\uD83D\uDCAA"
    ),
    NUTRITION(
        internalName = "guide_nutrition",
        title = R.string.paywall_guides_weight_loss_nutrition,
        emoji = "\uD83D\uDD25"
    ),
    SLEEPING(
        internalName = "guide_sleeping",
        title = R.string.paywall_guides_main_title,
        emoji = ""
    )
}
