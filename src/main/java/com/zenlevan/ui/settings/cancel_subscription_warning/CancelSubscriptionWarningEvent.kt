/*
 * Lists the user actions the warning screen sends to its view model: tapping delete, tapping
 * cancel subscription, and confirming or dismissing the delete dialog.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class CancelSubscriptionWarningEvent : MviEvent {

    data object OnDeleteClicked : CancelSubscriptionWarningEvent()

    data object OnCancelSubscriptionClicked : CancelSubscriptionWarningEvent()

    data object OnDeleteDataDataConfirmedClicked : CancelSubscriptionWarningEvent()

    data object OnDeleteDataDataCancelClicked : CancelSubscriptionWarningEvent()
}
