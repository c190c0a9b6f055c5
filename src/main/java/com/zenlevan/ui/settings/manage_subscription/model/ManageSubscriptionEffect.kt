/*
 * One-shot UI actions the ViewModel posts for the screen: open a URL or navigate back.
 */
package com.zenlevan.ui.settings.manage_subscription.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class ManageSubscriptionEffect : MviEffect {
    data class OpenUrl(val storeSubscriptionUrl: String) : ManageSubscriptionEffect()
    data object NavigateBack : ManageSubscriptionEffect()
}
