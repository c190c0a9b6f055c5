/*
 * Shows an AlertDialog holding one centered EditText prefilled with the current value. The two
 * helpers differ only in input type and in how the typed text becomes the listener's argument, and
 * both build their dialog through showDialogInput.
 */
package com.zenlevan.ui.debug_mode

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

object DebugDialog {
    /**
     * The keyboard allows decimals, but toIntOrNull rejects them. Typing 12 calls listener(12),
     * while 2.5 or an empty field calls nothing.
     */
    internal fun showDialogInputNum(
        context: Context,
        defValue: Int,
        listener: (Int) -> Unit
    ) = showDialogInput(context, defValue.toString(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { it.toIntOrNull()?.let(listener) }

    internal fun showDialogInputText(
        context: Context,
        defValue: String,
        listener: (String) -> Unit
    ) = showDialogInput(context, defValue, InputType.TYPE_CLASS_TEXT, listener = listener)

    private fun showDialogInput(
        context: Context,
        defValue: String,
        inputType: Int,
        listener: (String) -> Unit
    ) {
        val input = EditText(context)
        input.inputType = inputType
        input.setText(defValue)
        input.gravity = Gravity.CENTER_HORIZONTAL
        // The listener runs only when OK is pressed, so dismissing the dialog any other way drops
        // the input.
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener(input.text.toString())
            }
            .show()
    }
}
