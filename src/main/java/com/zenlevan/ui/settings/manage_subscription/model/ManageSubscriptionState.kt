/*
 * Immutable screen state with a loading flag and an error-dialog flag; Initial starts both false,
 * and changes go through copy.
 */
package com.zenlevan.ui.settings.manage_subscription.model

import tech.torravel.fitapps_arch.mvi.MviState

data class ManageSubscriptionState(
    val progress: Boolean,
    val showErrorDialog: Boolean
) : MviState {
    companion object {
        val Initial: ManageSubscriptionState = ManageSubscriptionState(
            progress = false,
            showErrorDialog = false
        )
    }
}
