/*
 * Shows a success toast for each emitted pair, unless the collecting coroutine was cancelled
 * first.
 */
package com.zenlevan.ui.settings.account

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils

internal class AccountSettingsLaunchAndCollectSuccessToastCollector(
    private val showChangeAccount: Boolean,
    private val context: Context,
) : FlowCollector<Pair<*, *>> {
    override suspend fun emit (
        value: Pair<*, *>
    ) {
        currentCoroutineContext().ensureActive()
        // The pair's contents are never read; showChangeAccount alone picks the text: true gives
        // the email-changed message, false the account-created message.
        ToastUtils.showSuccess(
            context,
            if (showChangeAccount) common.R.string.account_settings_success_email_changed
            else common.R.string.account_settings_success_created
        )
    }
}
