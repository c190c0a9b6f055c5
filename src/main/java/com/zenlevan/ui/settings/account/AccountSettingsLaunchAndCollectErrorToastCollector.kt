/*
 * Maps each AppError to an error toast, choosing the message by the kind of throwable and by
 * whether the screen is changing an existing account.
 */
package com.zenlevan.ui.settings.account

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class AccountSettingsLaunchAndCollectErrorToastCollector(
    private val showChangeAccount: Boolean,
    private val context: Context,
) : FlowCollector<AppError> {
    override suspend fun emit (
        value: AppError
    ) {
        // Stops with CancellationException before showing a toast if the collecting coroutine is
        // already cancelled.
        currentCoroutineContext().ensureActive()
        ToastUtils.showError(
            context,
            when {
                // The combined check must come first, or change-email failures would get the
                // create message; for example, an HttpException with showChangeAccount false falls
                // to the next branch.
                value.throwable is HttpException && showChangeAccount ->
                    common.R.string.account_settings_error_change_email

                value.throwable is HttpException ->
                    common.R.string.account_settings_error_create

                else -> common.R.string.error_common
            }
        )
    }
}
