/*
 * Drives the manage-subscription screen by turning events into UI effects that either leave the
 * screen or open a URL. A manage click runs a coroutine that asks the interactor for a cancel URL
 * and falls back to the store subscriptions page when it returns null. Errors reaching doOnError
 * are re-dispatched as OnError, which opens that same store page. Progress changes only update the
 * progress flag in state.
 */
package com.zenlevan.ui.settings.manage_subscription

import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionEffect
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionEvent
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionState
import javax.inject.Inject
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

class ManageSubscriptionViewModel @Inject constructor(
    private val getCancelWebSubscriptionUrlInteractor: LoadCancelSubscriptionUrlInteractor
) : MviViewModel<ManageSubscriptionState, ManageSubscriptionEvent, ManageSubscriptionEffect>(
    ManageSubscriptionState.Initial
) {

    override fun ModificationScope.handleEvent() {
        when (event) {
            // OnInit needs no work here; mapping it to Unit keeps the when exhaustive over the
            // sealed events.
            ManageSubscriptionEvent.OnInit -> Unit
            ManageSubscriptionEvent.OnManageSubClick -> onManageSubClick()
            ManageSubscriptionEvent.OnCloseClick -> postUiEffect(ManageSubscriptionEffect.NavigateBack)
            ManageSubscriptionEvent.OnError -> postUiEffect(
                ManageSubscriptionEffect.OpenUrl("http://play.google.com/store/account/subscriptions")
            )
        }
    }

    override fun ModificationScope.doOnProgressChanged(progress: Boolean) {
        // copy changes only progress, so showErrorDialog keeps whatever value it had.
        changeState { copy(progress = progress) }
    }

    override fun ModificationScope.doOnError(appError: AppError) {
        // Routing through handleEvent means any reported failure ends in the same OpenUrl effect
        // that OnError posts.
        handleEvent(ManageSubscriptionEvent.OnError)
    }

    private fun ModificationScope.onManageSubClick() {
        runCoroutine(withProgress = true) {
            // Falls back to the store subscriptions page when no cancel URL is available
            val storeSubscriptionUrl =
                getCancelWebSubscriptionUrlInteractor()
                    ?: "http://play.google.com/store/account/subscriptions"
            postUiEffect(ManageSubscriptionEffect.OpenUrl(storeSubscriptionUrl))
        }
    }

}
