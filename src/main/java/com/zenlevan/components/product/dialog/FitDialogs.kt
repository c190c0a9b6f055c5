/*
 * Provides a themed confirmation dialog that asks whether to discard unsaved changes, along with a
 * preview of it.
 */
package com.zenlevan.components.product.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.FitTheme

@Composable
fun DiscardChangesDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitTheme {
        // Dismissing the dialog without pressing a button calls onNegativeClick, so it is treated
        // the same as choosing to keep editing.
        TwoButtonsDialog(
            title = stringResource(id = common.R.string.change_password_dialog_discard_changes_title),
            message = stringResource(id = common.R.string.change_password_dialog_discard_changes_message),
            positiveButtonTitle = stringResource(id = common.R.string.action_discard),
            negativeButtonTitle = stringResource(id = common.R.string.action_keep_editing),
            onPositive = onPositiveClick,
            onNegative = onNegativeClick,
            onDismiss = onNegativeClick,
            modifier = modifier
        )
    }
}

@Preview
@Composable
private fun DiscardChangesDialogPreview() {
    // Renders the dialog with callbacks that do nothing, so the preview only shows its layout and
    // text.
    DiscardChangesDialog(
        onPositiveClick = {},
        onNegativeClick = {}
    )
}
