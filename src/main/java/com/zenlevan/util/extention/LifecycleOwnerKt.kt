/*
 * Reports an AppError to the user. In debuggable builds it also prints the stack trace. A handler
 * can claim the error; otherwise a toast shows either a network message or a generic message.
 */
package com.zenlevan.util.extention

import android.content.Context
import android.content.pm.ApplicationInfo
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_core_android.utils.NetworkUtils

fun handleErrors(
    context: Context,
    errorEvent: AppError,
    handler: ((error: AppError) -> Boolean)? = null,
) {
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        errorEvent.throwable.printStackTrace()
    }
    // The toast appears only when the handler is null or returns false.
    if (handler?.invoke(errorEvent) != true) {
        // A lost connection counts as a network error even when the error type is something else.
        if (errorEvent is NoNetworkError || !NetworkUtils.isNetworkConnected(context)) {
            context.toast(common.R.string.error_no_network)
        } else {
            context.toast(common.R.string.error_common)
        }
    }
}
