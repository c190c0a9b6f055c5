/*
 * Builds the app's dialogs: confirmations, a date picker, an email prompt, a typed-word delete
 * confirmation and two plain input prompts. Every create function returns a configured
 * MaterialDialog without calling show, so the caller must show it; the two showDialogInput
 * functions build and show an AlertDialog at once. The delete and download dialogs start with the
 * positive button disabled. A TextWatcher on their input field then enables it only while the text
 * passes a check: the exact word DELETE, or the EMAIL_ADDRESS pattern.
 */
package com.zenlevan.util

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.input.getInputField
import common.R
import java.util.Calendar
import tech.torravel.fitapps_core_android.extention.getCompatColor

object DialogUtils {

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    /**
     * maxDate is taken from the clock when the dialog is built, so no date after that moment can
     * be picked. A null currentDate leaves the picker's own default selection.
     */
    fun createDateDialog(
        context: Context,
        currentDate: Calendar? = null,
        dateCallback: ((MaterialDialog, Calendar) -> Unit)?
    ): MaterialDialog = MaterialDialog(context).datePicker(
        maxDate = Calendar.getInstance(),
        currentDate = currentDate,
        dateCallback = dateCallback
    )

    /**
     * Non-cancelable, so back and outside touches do not close it, and Retry is its only button.
     */
    fun createNoInternetDialog(context: Context, onPositive: () -> Unit): MaterialDialog =
        MaterialDialog(context).cancelable(false)
            .title(R.string.dialog_no_internet_title)
            .message(R.string.dialog_no_internet_message)
            .positiveButton(R.string.action_retry) { onPositive() }

    fun createDeleteDataDialog(
        context: Context,
        onDelete: ((MaterialDialog) -> Unit)? = null,
        @StringRes customTitle: Int? = null,
        @StringRes customDescription: Int? = null,
    ): MaterialDialog {
        // A null customTitle falls back to the default delete title. onDelete may be null, in
        // which case the delete button has no handler.
        val dialog =
            MaterialDialog(context)
                .title(customTitle ?: R.string.dlg_delete_title)
                .customView(com.zenlevan.R.layout.dialog_delete_data_view, scrollable = true)
                .positiveButton(R.string.action_delete, click = onDelete)
                .negativeButton(R.string.action_cancel)

        // The button stays disabled until the watcher below sees the confirmation word.
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)

        // Only applied when a description resource is given. If the layout has no view with that
        // id, the default text stays.
        customDescription?.let {
            dialog.getCustomView().findViewById<TextView>(com.zenlevan.R.id.tv_delete_description)?.setText(it)
        }

        dialog.getInputField().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This is an exact, case-sensitive match: "delete" or "DELETE " keeps the button
                // off. A null Editable gives null, which the == true check treats as not equal.
                val isEqual = s?.toString()?.equals("DELETE")
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isEqual == true)
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }

        })

        // Asks for the keyboard to be shown when the window opens, so the user can type the word
        // straight away.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    /**
     * onSend receives the raw field text. The button is only enabled while that text matched the
     * email check.
     */
    fun createDownloadDataDialog(context: Context, onSend: (String) -> Unit): MaterialDialog =
        MaterialDialog(context)
            .title(R.string.dlg_download_title)
            .customView(com.zenlevan.R.layout.dialog_download_data, scrollable = true)
            .positiveButton(R.string.action_send) { dilaog ->
                val email: String? = dilaog.getInputField().text?.toString()
                // If the field has no text, the callback is skipped.
                email?.let(onSend)
            }
            .negativeButton(R.string.action_cancel).also {
                // The dialog starts disabled because the field starts empty, which would fail the
                // email check anyway.
                it.setActionButtonEnabled(WhichButton.POSITIVE, false)
            }.apply {
                getInputField().addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // On a null Editable, s.toString() yields the string "null", which has no
                        // @ and so keeps the button disabled.
                        val isValidEmail = isValidEmail(s.toString())
                        setActionButtonEnabled(WhichButton.POSITIVE, isValidEmail)
                    }

                    override fun beforeTextChanged(s: CharSequence?,
                                                   start: Int,
                                                   count: Int,
                                                   after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?,
                                               start: Int,
                                               before: Int,
                                               count: Int) {
                    }

                })
            }


    /**
     * The return type is inferred as MaterialDialog. Resume has no handler, so only Quit calls
     * back.
     */
    fun createPlayerCloseDialog(context: Context, onQuit: () -> Unit) =
        MaterialDialog(context)
            .title(R.string.video_player_close_dialog_title)
            .message(R.string.video_player_close_dialog_message)
            .positiveButton(R.string.action_quit) { onQuit() }
            .negativeButton(R.string.action_resume)

    /**
     * The positive label is a SpannableString colored with the error color, while the dialog title
     * uses the same resource uncolored.
     */
    fun createLogoutDialog(context: Context,
                                   onPositive: () -> Unit): MaterialDialog {
        // Make red button text
        val title = context.getString(R.string.account_settings_dialog_logout_title)
        val color: Int = context.getCompatColor(R.color.color_error)
        // The span covers index 0 to length, so the whole label is red. EXCLUSIVE_EXCLUSIVE keeps
        // text added at either end uncolored.
        val spannableStringBuilder = SpannableString(title)
        spannableStringBuilder.setSpan(ForegroundColorSpan(color),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return MaterialDialog(context)
            .title(R.string.account_settings_dialog_logout_title)
            .message(R.string.account_settings_dialog_logout_message)
            .positiveButton(text = spannableStringBuilder) { onPositive() }
            .negativeButton(R.string.action_cancel)
    }

    /**
     * Only Reset calls onPositive; Cancel has no handler.
     */
    fun createResetPasswordDialog(context: Context,
                                          onPositive: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.change_password_dialog_reset_password_title)
            .message(R.string.change_password_dialog_reset_password_message)
            .positiveButton(R.string.action_reset) { onPositive() }
            .negativeButton(R.string.action_cancel)
    }

    /**
     * Discard runs onPositive, and Keep editing has no handler, so leaving is opt-in.
     */
    fun createDiscardChangesDialog(context: Context,
                                           onPositive: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.change_password_dialog_discard_changes_title)
            .message(R.string.change_password_dialog_discard_changes_message)
            .positiveButton(R.string.action_discard) { onPositive() }
            .negativeButton(R.string.action_keep_editing)
    }

    /**
     * Try again runs onPositive for the caller to retry; Cancel has no handler.
     */
    fun createWorkoutScheduleSyncFailedDialog(context: Context,
                                                      onPositive: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.plan_sync_fail_title)
            .message(R.string.plan_sync_fail_message)
            .positiveButton(R.string.action_try_again) { onPositive() }
            .negativeButton(R.string.action_cancel)
    }

    /**
     * Yes runs onPositive; No has no handler.
     */
    fun createClearCacheDialog(context: Context, onPositive: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.advanced_settings_clear_cache_title)
            .message(R.string.advanced_settings_clear_cache_message)
            .positiveButton(R.string.action_yes) { onPositive() }
            .negativeButton(R.string.action_no)
    }

    /**
     * Shown immediately, with no negative button. Dismissing it without pressing OK never calls
     * the listener.
     */
    fun showDialogInputNum(context: Context, defValue: Int, listener: (Int) -> Unit) {
        val editVX = EditText(context).apply {
            // The decimal flag lets a point be typed, but toIntOrNull below rejects it. So "12"
            // gives 12, while "3.5" or an empty field calls nothing.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(defValue.toString())
            gravity = Gravity.CENTER_HORIZONTAL
        }

        AlertDialog.Builder(context)
            .setView(editVX)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                editVX.text.toString().toIntOrNull()?.let(listener)
            }
            .show()
    }

    /**
     * The text is passed on unchanged when OK is pressed, including an empty string.
     */
    fun showDialogInput(context: Context, defValue: String, listener: (String) -> Unit) {
        val editVX = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setText(defValue)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        AlertDialog.Builder(context)
            .setView(editVX)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener(editVX.text.toString()) }
            .show()
    }

    /**
     * The dialog is non-cancelable and has only the update button, so it stays until onUpdate's
     * click closes it or the caller dismisses it.
     */
    fun createAppUpdateDialog(context: Context,
                                      onUpdate: () -> Unit): MaterialDialog {
        return MaterialDialog(context)
            .title(R.string.force_update_title)
            .message(R.string.force_update_message)
            .positiveButton(R.string.force_update_button) { onUpdate() }
            .cancelable(false)
    }

}
