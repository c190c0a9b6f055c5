/*
 * Defines the closed set of actions an external app start can request.
 */
package com.zenlevan.ui.main.external_start

sealed class ExternalAction {
    data object OpenManageSubscription : ExternalAction()
}
