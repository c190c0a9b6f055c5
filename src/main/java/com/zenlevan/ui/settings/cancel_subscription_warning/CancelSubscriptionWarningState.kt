/*
 * Holds whether the delete dialog and the progress indicator are shown, and both start hidden.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning

import tech.torravel.fitapps_arch.mvi.MviState

data class CancelSubscriptionWarningState(
    val showDeleteAccountDialog: Boolean = false,
    val showProgress: Boolean = false
) : MviState
