/*
 * Flow collector that shows a no-internet dialog for AppError emissions, with LoadProductsAction
 * as the dialog's action, so it reloads billing products.
 */
package com.zenlevan.ui.onboarding.base.container

import com.zenlevan.components.product.dialog.AlertDialogsUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError

internal class NoNetworkErrorCollector(private val activity: OnBoardingActivity) :
    FlowCollector<AppError> {
    override suspend fun emit(value: AppError) {
        currentCoroutineContext().ensureActive()
        // Other error types are silently ignored, and each NoNetworkError builds and shows a fresh
        // dialog.
        if (value is NoNetworkError) {
            AlertDialogsUtils.createNoInternetDialog(activity, LoadProductsAction(activity)).show()
        }
    }
}
