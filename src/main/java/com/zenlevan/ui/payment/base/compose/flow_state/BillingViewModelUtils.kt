/*
 * Collects restore-complete events in the given scope and tells the user data view model only when
 * the restore result is a success.
 */
package com.zenlevan.ui.payment.base.compose.flow_state

import com.zenlevan.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.ui.BillingViewModel

fun BillingViewModel.handleUserRestore(scope: CoroutineScope, userDataViewModel: UserDataViewModel) {
    scope.launch {
        onRestorePurchasesComplete.collect {
            // Throws if the scope was cancelled, so an event is never acted on after its owner is
            // gone.
            currentCoroutineContext().ensureActive()
            if (it.result is RestoreResult.Success) {
                userDataViewModel.onUserRestored()
            }
        }
    }
}
