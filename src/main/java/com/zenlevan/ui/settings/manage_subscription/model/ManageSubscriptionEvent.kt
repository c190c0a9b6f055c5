/*
 * Inputs the ViewModel handles; OnError is also dispatched from inside the ViewModel whenever
 * doOnError receives a failure.
 */
package com.zenlevan.ui.settings.manage_subscription.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class ManageSubscriptionEvent : MviEvent {
    data object OnInit : ManageSubscriptionEvent()
    data object OnCloseClick : ManageSubscriptionEvent()
    data object OnManageSubClick : ManageSubscriptionEvent()
    data object OnError : ManageSubscriptionEvent()
}
