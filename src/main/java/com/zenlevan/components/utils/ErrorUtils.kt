/*
 * Reports an AppError to the user. It prints the stack trace in debuggable builds, lets an
 * optional handler claim the error, and otherwise shows a toast for either a missing network or a
 * generic failure.
 */
package com.zenlevan.components.utils

import android.content.Context
import android.content.pm.ApplicationInfo

import common.R

import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_core_android.utils.NetworkUtils

fun handleErrors(context: Context, errorEvent: AppError, handler: ((AppError) -> Boolean)? = null) {
    val isOnDebugLevel = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    if (isOnDebugLevel) errorEvent.throwable.printStackTrace()

    // A null handler, or one that returns false, falls through to the default toast.
    val hasBeenHandled = handler?.invoke(errorEvent) ?: false
    if (hasBeenHandled) return

    when {
        // Any error is reported as a network error when the device has no connection, even if it
        // is not a NoNetworkError.
        errorEvent is NoNetworkError || !NetworkUtils.isNetworkConnected(context) -> {
            context.toast(R.string.error_no_network)
        }
        else -> context.toast(R.string.error_common)
    }
}
