/*
 * Builds AlertDialogs from string resource ids. Each public factory fixes the title, message,
 * button labels and cancel behavior, then passes them to one private builder that wires the
 * positive callback and returns the dialog.
 */
package com.zenlevan.components.product.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import common.R

object AlertDialogsUtils {
    /**
     * Not cancelable, so back press and outside taps do nothing; only Retry closes it and runs
     * onPositive.
     */
    fun createNoInternetDialog(
        context: Context,
        onPositive: () -> Unit,
    ): AlertDialog = createAlertDialog(
        context = context,
        titleResId = R.string.dialog_no_internet_title,
        messageResId = R.string.dialog_no_internet_message,
        positiveButtonResId = R.string.action_retry,
        onPositive = onPositive,
        cancelable = false,
    )

    /**
     * Stays cancelable and adds a Cancel button.
     */
    fun createWorkoutScheduleSyncFailedDialog(
        context: Context,
        onPositive: () -> Unit,
    ): AlertDialog = createAlertDialog(
        context = context,
        titleResId = R.string.plan_sync_fail_title,
        messageResId = R.string.plan_sync_fail_message,
        positiveButtonResId = R.string.action_try_again,
        onPositive = onPositive,
        showNegativeButton = true,
    )

    private fun createAlertDialog(
        context: Context,
        titleResId: Int,
        messageResId: Int,
        positiveButtonResId: Int,
        onPositive: () -> Unit,
        showNegativeButton: Boolean = false,
        cancelable: Boolean = true,
        negativeButtonResId: Int = R.string.action_cancel,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setPositiveButton(positiveButtonResId) { _, _ -> onPositive() }
            .setCancelable(cancelable)
        if (showNegativeButton) {
            // The empty listener only lets the button close the dialog.
            builder.setNegativeButton(negativeButtonResId) { _, _ -> }
        }
        // create() does not show the dialog; the caller must call show().
        return builder.create()
    }
}
