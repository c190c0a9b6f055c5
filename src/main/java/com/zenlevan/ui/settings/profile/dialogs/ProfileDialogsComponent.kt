/*
 * Builds the profile-settings confirmation dialogs: unsaved changes on back, logout, and deletion
 * of personal data. The back and logout dialogs hand fixed strings and callbacks to
 * TwoButtonsDialog. The delete dialog picks its texts and a validity check and passes them to
 * PersonalDataDialog. PersonalDataDialog keeps the typed text in state, re-checks it on each edit,
 * and enables its action only while the check passes. Several colours come from casting
 * LocalExtraColors.current to ExtraColorsImpl, so a theme must supply that type or the cast
 * throws.
 */
package com.zenlevan.ui.settings.profile.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun BackDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The discard (negative) button uses the accent error colour. Dismissal has its own callback,
    // so closing the dialog is kept apart from discarding.
    TwoButtonsDialog(
        title = stringResource(R.string.profile_details_dialog_message_unsaved_changes),
        message = stringResource(R.string.profile_details_dialog_message_lose_your_changes),
        positiveButtonTitle = stringResource(R.string.action_save),
        negativeButtonTitle = stringResource(R.string.action_discard),
        onPositive = onPositiveClick,
        onNegative = onNegativeClick,
        onDismiss = onDismiss,
        negativeButtonColor = (LocalExtraColors.current as ExtraColorsImpl).accentError,
        modifier = modifier
    )
}

/**
 * The description text depends on hasWebSubscription. The action unlocks only when the typed text
 * is exactly "DELETE", case-sensitive and untrimmed, so "delete" or "DELETE " keep it disabled.
 */
@Composable
internal fun DeletePersonalDataDialog(
    hasWebSubscription: Boolean,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // PersonalDataDialog passes the typed text to onPositiveClick, but the wrapper lambda below
    // drops it and calls the caller's no-argument callback.
    PersonalDataDialog(
        titleResourceId = R.string.dlg_delete_title,
        descResourceId = if (hasWebSubscription) {
            R.string.dlg_delete_desc_web
        } else {
            R.string.dlg_delete_desc_mobile
        },
        actionResourceId = R.string.action_delete,
        labelResourceId = R.string.dlg_delete_placeholder,
        onPositiveClick = { onPositiveClick() },
        onDismiss = onDismiss,
        isValidInput = { text -> text == "DELETE" },
        modifier = modifier
    )
}

/**
 * The dialog wraps itself in FitTheme, so it can be shown outside a themed tree. Dismissing
 * outside the buttons calls onNegativeClick, so it counts as cancelling. The positive button
 * reuses the title string and the theme's error colour.
 */
@Composable
internal fun UserLogoutDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitTheme {
        TwoButtonsDialog(
            title = stringResource(R.string.account_settings_dialog_logout_title),
            message = stringResource(R.string.account_settings_dialog_logout_message),
            positiveButtonTitle = stringResource(R.string.account_settings_dialog_logout_title),
            negativeButtonTitle = stringResource(R.string.action_cancel),
            onPositive = onPositiveClick,
            onNegative = onNegativeClick,
            onDismiss = onNegativeClick,
            positiveButtonColor = MaterialTheme.colors.error,
            modifier = modifier
        )
    }
}

/**
 * Shows a dialog with a text field whose action stays disabled until isValidInput accepts the
 * text. The default check always returns false, so callers must supply one or the action can never
 * be used.
 */
@Composable
private fun PersonalDataDialog(
    @StringRes titleResourceId: Int,
    @StringRes descResourceId: Int,
    @StringRes actionResourceId: Int,
    @StringRes labelResourceId: Int,
    onPositiveClick: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isValidInput: (String) -> Boolean = { false },
) {
    FitTheme {
        val backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain

        // The FocusRequester and the isFocusRequested flag live across recompositions, so focus is
        // requested only once per time the dialog enters composition.
        val focusRequester = remember { FocusRequester() }
        var isFocusRequested by remember { mutableStateOf(false) }

        var text by remember { mutableStateOf("") }
        // Keyed on text, so the check reruns only when the text changes. For example, typing
        // "DELET" gives false, and adding "E" recomputes to true.
        val isValid = remember(text) { isValidInput(text) }

        AlertDialog(
            modifier = modifier.semantics { testTagsAsResourceId = true },
            onDismissRequest = onDismiss,
            title = {
                Text(
                    text = stringResource(id = titleResourceId),
                    style = MaterialTheme.typography.h3.bold()
                )
            },
            text = {
                Column {
                    Text(
                        text = stringResource(id = descResourceId),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                        style = MaterialTheme.typography.caption
                    )
                    // Edits replace text on every keystroke, which recomputes isValid and
                    // re-enables or disables the action button.
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequester)
                            .onGloballyPositioned {
                                // Request focus only once, after the field is first laid out
                                if (!isFocusRequested) {
                                    // Focus is requested from the layout callback because the
                                    // requester must be attached to a placed node first. The flag
                                    // stops each later relayout from pulling focus back.
                                    focusRequester.requestFocus()
                                    isFocusRequested = true
                                }
                            },
                        label = {
                            Text(
                                text = stringResource(id = labelResourceId),
                                color = (LocalExtraColors.current as ExtraColorsImpl).textAccent
                            )
                        }
                    )
                }
            },
            buttons = {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel calls only onDismiss, so the positive callback never runs from this
                    // button.
                    Text(
                        text = stringResource(id = R.string.action_cancel).uppercase(),
                        modifier = Modifier
                            .padding(end = 12.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onDismiss() }
                            .padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                        style = MaterialTheme.typography.body2.medium(),
                        color = MaterialTheme.colors.primary
                    )
                    // The action label follows the same padding, clip and clickable pattern as
                    // Cancel, so both buttons have matching touch targets and ripples.
                    Text(
                        text = stringResource(id = actionResourceId).uppercase(),
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(enabled = isValid) {
                                // On a valid tap, onPositiveClick runs first and onDismiss second.
                                // The caller's dismiss handler therefore also runs after a
                                // successful action, not only on cancel. While isValid is false,
                                // the clickable ignores taps.
                                onPositiveClick(text)
                                onDismiss()
                            }
                            .padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                        style = MaterialTheme.typography.body2.medium(),
                        color = if (isValid) {
                            // The colour follows isValid, so the label looks disabled exactly when
                            // taps are ignored.
                            MaterialTheme.colors.primary
                        } else {
                            (LocalExtraColors.current as ExtraColorsImpl).textDisabled
                        }
                    )
                }
            },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = backgroundColor
        )
    }
}

/**
 * Each preview wraps its dialog in FitTheme, which supplies the ExtraColorsImpl that the casts in
 * the dialogs need.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun BackDialogPreview() {
    FitTheme {
        BackDialog(onPositiveClick = {}, onNegativeClick = {}, onDismiss = {})
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun DeletePersonalDataDialogPreview() {
    // Shows the mobile description variant, because hasWebSubscription is false.
    FitTheme {
        DeletePersonalDataDialog(
            onPositiveClick = {},
            onDismiss = {},
            hasWebSubscription = false
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun UserLogoutDialogPreview() {
    // The logout dialog already applies FitTheme itself, so this preview nests one FitTheme inside
    // another.
    FitTheme {
        UserLogoutDialog(onPositiveClick = {}, onNegativeClick = {})
    }
}
