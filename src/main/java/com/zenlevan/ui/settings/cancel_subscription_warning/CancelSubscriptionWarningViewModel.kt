/*
 * Turns warning-screen events into state changes and effects. Tapping delete opens a confirmation
 * dialog, and dismissing it closes the dialog again. Tapping cancel subscription posts an effect
 * to open the store's subscription page. Confirming runs data deletion in a coroutine with
 * progress shown, and the progress changes that coroutine reports flow back into showProgress.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning

import android.content.Context
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor
import com.zenlevan.pedometer.util.stopPedometerService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_arch.mvi.MviViewModel

class CancelSubscriptionWarningViewModel @Inject constructor(
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val analyticsTracker: FCAnalytics,
    @ApplicationContext private val context: Context
) : MviViewModel<CancelSubscriptionWarningState, CancelSubscriptionWarningEvent, CancelSubscriptionWarningEffect>(
    initialUiState = CancelSubscriptionWarningState()
) {

    /**
     * Copies the progress flag that the base class reports into state, so the screen can show a
     * spinner while a coroutine started with withProgress is running.
     */
    override fun ModificationScope.doOnProgressChanged(
        progress: Boolean
    ) = changeState {
        copy(
            showProgress = progress
        )
    }

    override fun ModificationScope.handleEvent() {
        when (event) {
            CancelSubscriptionWarningEvent.OnDeleteClicked -> changeState {
                copy(showDeleteAccountDialog = true)
            }

            CancelSubscriptionWarningEvent.OnCancelSubscriptionClicked -> {
                postUiEffect(
                    CancelSubscriptionWarningEffect.OpenUrl("http://play.google.com/store/account/subscriptions")
                )
            }

            CancelSubscriptionWarningEvent.OnDeleteDataDataCancelClicked -> changeState {
                copy(showDeleteAccountDialog = false)
            }

            // The deletion event is tracked first, so it is logged before the analytics user is
            // reset. The pedometer service is then stopped before the personal data is deleted.
            CancelSubscriptionWarningEvent.OnDeleteDataDataConfirmedClicked -> runCoroutine(withProgress = true) {
                analyticsTracker.trackEvent("user_delete")
                context.stopPedometerService()
                analyticsTracker.resetUser()
                deletePersonalDataInteractor()
            }
        }
    }
}
