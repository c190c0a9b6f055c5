/*
 * Flow collector that shows a no-internet dialog for each NoNetworkError it receives, with
 * SignUpAction as the dialog's action.
 */
package com.zenlevan.ui.onboarding.base.container

import com.zenlevan.components.product.dialog.AlertDialogsUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError

internal class NoNetworkErrorDialogCollector(private val activity: OnBoardingActivity) :
    FlowCollector<AppError> {
    override suspend fun emit(value: AppError) {
        currentCoroutineContext().ensureActive()
        // Matches NoNetworkErrorCollector except for the action passed to the dialog; other error
        // types do nothing.
        if (value is NoNetworkError) {
            AlertDialogsUtils.createNoInternetDialog(activity, SignUpAction(activity)).show()
        }
    }
}
