package com.zenlevan.components.product.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.product.FitTheme

@Composable
fun DiscardChangesDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitTheme {
        // Dismissing without pressing a button is treated like the negative button, so the user
        // keeps editing.
        TwoButtonsDialog(
            title = stringResource(id = common.R.string.change_password_dialog_discard_changes_title),
            content = stringResource(id = common.R.string.change_password_dialog_discard_changes_message),
            buttonText = stringResource(id = common.R.string.action_discard),
            dialogContent = stringResource(id = common.R.string.action_keep_editing),
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            onDismiss = onNegativeClick,
            modifier = modifier
        )
    }
}

/**
 * No-op callbacks, so the preview only renders the dialog.
 */
@PreviewFitTheme
@Composable
private fun DiscardChangesDialogPreview() {
    DiscardChangesDialog(
        onPositiveClick = {},
        onNegativeClick = {}
    )
}
