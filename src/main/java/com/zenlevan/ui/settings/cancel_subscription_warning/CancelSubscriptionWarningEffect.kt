/*
 * Defines the single one-off effect that the warning screen's view model posts, which is a request
 * to open a given URL.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class CancelSubscriptionWarningEffect : MviEffect {
    data class OpenUrl(
        val url: String
    ) : CancelSubscriptionWarningEffect()
}
