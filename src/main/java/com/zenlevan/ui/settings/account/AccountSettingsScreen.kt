/*
 * Shows account settings for the signed-in user. It picks one of two forms: one adds a password to
 * create a full account, the other edits the email and offers password change, deletion and
 * logout. The top-level screen reads progress, user and dialog flags from a Hilt-provided
 * ProfileViewModel as Compose state. It passes view model methods down as callbacks, so the two
 * inner forms hold only their own text-field state. Dialog visibility lives in the view model: a
 * button sets a flag, the flag makes the dialog compose, and the dialog's buttons either act or
 * clear the flag.
 */
package com.zenlevan.ui.settings.account

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.DiscardChangesDialog
import com.zenlevan.components.product.widgets.InputTextField
import com.zenlevan.components.product.widgets.PasswordTextField
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonContent
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.product.widgets.button.ButtonWarning
import com.zenlevan.core.models.Platform
import com.zenlevan.ui.settings.profile.DeletePersonalDataDialogState
import com.zenlevan.ui.settings.profile.ProfileViewModel
import com.zenlevan.ui.settings.profile.dialogs.DeletePersonalDataDialog
import com.zenlevan.ui.settings.profile.dialogs.UserLogoutDialog
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_loginflow.extension.isValidPassword

/**
 * Entry composable wired to navigation callbacks. It keeps no state of its own beyond what the
 * view model exposes, and it recomposes whenever any of the collected flows emits.
 */
@Composable
fun AccountSettingScreen(
    openStartActivity: () -> Unit,
    openChangePasswordScreen: () -> Unit,
    onNavigateBack: () -> Unit,
    openCancelSubscriptionWarningScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same
    // ProfileViewModel survives recomposition and configuration changes.
    val profileViewModel: ProfileViewModel = hiltViewModel()
    val context = LocalContext.current
    val loading by profileViewModel.progress.collectAsState()
    // Starts as null until the flow's first emission, so every value derived from user must cope
    // with null during the first frames.
    val user by profileViewModel.userFlow.collectAsState(initial = null)
    // A null user counts as having no password, so the create-account form shows until the user is
    // loaded.
    val hasPassword = user?.hasPassword ?: false
    val deleteDlgState by profileViewModel.deleteDialogState.collectAsState()
    val logoutDlgState by profileViewModel.shouldShowLogoutDialog.collectAsState()
    val discardDlgState by profileViewModel.shouldShowDiscardDialog.collectAsState()

    // Collects the view model's one-shot events while this screen is shown
    LaunchedEffect(key1 = hasPassword) {
        // Each collector runs in its own child coroutine because collect suspends until cancelled,
        // so one block would never reach the next collector. Because the effect is keyed on
        // hasPassword, all four collectors are cancelled and relaunched when that value flips.
        launch {
            // Any null the flow emits sends the user to the start screen. The initial null given
            // to collectAsState above is not an emission of the flow, so it does not trigger this.
            profileViewModel.userFlow.collect { currentUser ->
                if (currentUser == null) openStartActivity()
            }
        }
        launch {
            profileViewModel.userUpdated.collect {
                // hasPassword is the value captured when the effect was launched: true gives the
                // email-updated message, false the account-created message.
                val messageRes = if (hasPassword) {
                    common.R.string.account_settings_email_updated
                } else {
                    common.R.string.account_settings_account_created
                }
                Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
            }
        }
        launch {
            // Each error is shown with toString, so the toast text is whatever the error type
            // renders.
            profileViewModel.getError().collect { error ->
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        launch {
            // The warning screen opens only in reaction to this event, so the view model decides
            // when navigation happens.
            profileViewModel.openCancelSubscriptionWarning.collect {
                openCancelSubscriptionWarningScreen()
            }
        }
    }

    if (deleteDlgState == DeletePersonalDataDialogState.VISIBLE) {
        // Users whose platform is WEB are flagged to the dialog as having a web subscription.
        // Dismissing goes back through showHideDeleteDialog(false), so the visibility state stays
        // in the view model.
        DeletePersonalDataDialog(
            hasWebSubscription = user?.platform == Platform.WEB,
            onPositiveClick = profileViewModel::deletePersonalData,
            onDismiss = { profileViewModel.showHideDeleteDialog(false) }
        )
    }

    // Logout follows the same flag pattern: onLogout sets the flag true, the negative button sets
    // it false, and the positive button calls logoutAndRemoveLocalData.
    if (logoutDlgState) {
        UserLogoutDialog(
            onPositiveClick = profileViewModel::logoutAndRemoveLocalData,
            onNegativeClick = { profileViewModel.shouldShowLogoutDialog(false) },
        )
    }

    // Confirming calls onNavigateBack directly without clearing the flag, while cancelling clears
    // it through the view model.
    if (discardDlgState) {
        DiscardChangesDialog(
            onPositiveClick = onNavigateBack,
            onNegativeClick = { profileViewModel.shouldShowDiscardDialog(false) },
        )
    }

    // An account with a password can change its email. An account without one can only be upgraded
    // by entering an email and a password.
    if (hasPassword) {
        // Every action callback except onSaveEmail is wrapped in debounce, while onSaveEmail is
        // passed as a plain method reference.
        ChangeAccountScreen(
            currentEmail = user?.email.orEmpty(),
            onSaveEmail = profileViewModel::updateEmail,
            onChangePassword = debounce(openChangePasswordScreen),
            onLogout = debounce({ profileViewModel.shouldShowLogoutDialog(true) }),
            onDelete = debounce({ profileViewModel.onDeleteAccountClicked() }),
            onDiscardChanged = debounce({ profileViewModel.shouldShowDiscardDialog(true) }),
            modifier = modifier.fillMaxSize(),
            loading = loading,
        )
    } else {
        // Prefills the email field with the email the user already has, or an empty string if
        // there is none.
        CreateAccountScreen(
            currentEmail = user?.email.orEmpty(),
            onCreateAccount = profileViewModel::createAccount,
            modifier = modifier.fillMaxSize(),
            loading = loading,
        )
    }
}

/**
 * Form for adding an email and password. Its fields live in local remember state, and only the
 * final button hands them up through onCreateAccount.
 */
@Composable
internal fun CreateAccountScreen(
    currentEmail: String,
    onCreateAccount: (email: String, password: String) -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    FitScaffold(
        modifier = modifier,
        topBar = defaultTopBarProvider(title = stringResource(common.R.string.settings_account_settings)),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on currentEmail, so a new email from the view model resets the field and drops
            // local edits. Plain remember means typed text is lost on a configuration change.
            var email by remember(currentEmail) { mutableStateOf(currentEmail) }
            val emailFormatErrTxt = stringResource(common.R.string.account_settings_error_email_format)
            // Validity is recomputed only when email changes. The same flag gates both the
            // password field and the button.
            val isValidEmail = remember(email) { email.isValidEmail() }
            // The password is never prefilled and has no key, so it survives changes of
            // currentEmail.
            var password by remember { mutableStateOf("") }
            val isValidPassword = remember(password) { password.isValidPassword() }
            // The cast throws ClassCastException if LocalExtraColors provides another
            // implementation, so this form needs a theme that supplies ExtraColorsImpl.
            val colors = LocalExtraColors.current as ExtraColorsImpl

            Column(
                modifier = Modifier.background(colors.backgroundMain, RoundedCornerShape(10.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The clear icon appears only for non-empty text, and the format error only for
                // non-empty invalid text, so an empty field shows neither. For example, a
                // half-typed address that fails isValidEmail shows the error, while an empty field
                // shows nothing.
                InputTextField(
                    value = email,
                    onValueChange = { email = it },
                    placeholder = stringResource(tech.torravel.fitapps_loginflow.R.string.lf_login_screen_email_hint),
                    trailingIcon = if (email.isNotEmpty()) painterResource(common.R.drawable.ic_clear_icon) else null,
                    onTrailingIconClick = { email = "" },
                    keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email),
                    errorMessage = if (!isValidEmail && email.isNotEmpty()) emailFormatErrTxt else null,
                    singleLine = true,
                    backgroundColor = Color.Transparent,
                )
                // The divider and password field appear only once the email is valid. Hiding them
                // keeps the typed password in state, so it reappears when the email becomes valid
                // again.
                AnimatedVisibility(visible = isValidEmail) {
                    Divider(color = colors.strokeColor, startIndent = 16.dp)
                    PasswordTextField(
                        password = password,
                        onPasswordChange = { password = it },
                        label = stringResource(tech.torravel.fitapps_loginflow.R.string.lf_login_screen_password_hint),
                        passwordValidator = { it.isValidPassword() },
                        passwordErrorText = stringResource(common.R.string.change_password_error_wrong_password),
                        backgroundColor = Color.Transparent,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(common.R.drawable.ic_info_outline),
                    contentDescription = null,
                    tint = colors.primary
                )
                // The info line fills the app name into a formatted string resource.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(
                        id = common.R.string.account_settings_txt_info,
                        stringResource(id = com.zenlevan.R.string.app_name),
                    ),
                    color = colors.textSecondaryOld,
                    style = MaterialTheme.typography.body2
                )
            }

            // The weighted spacer takes all leftover height in the Column, pushing the button to
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))

            val text = stringResource(common.R.string.account_settings_btn_create_account)
            // While loading, the button shows an indeterminate progress indicator instead of the
            // upper-cased label.
            val buttonContent = remember(loading) {
                if (loading) {
                    ButtonContent.IndeterminateProgress()
                } else {
                    ButtonContent.Text(text.toUpperCase(Locale.current))
                }
            }
            // The button is enabled only when both the email and the password are valid. The
            // loading check inside onClick stops a second create request while one is in progress.
            ButtonPrimary(
                content = buttonContent,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (!loading) onCreateAccount(email, password)
                },
                enabled = isValidEmail && isValidPassword
            )
        }
    }
}

/**
 * Renders the create form with an empty email and a no-op callback.
 */
@Composable
private fun PreviewCreate() {
    CreateAccountScreen(currentEmail = "", onCreateAccount = { _, _ -> })
}

/**
 * Form for an account that already has a password. Only the email is editable here, and every
 * other action is forwarded to the parent's callbacks.
 */
@Composable
internal fun ChangeAccountScreen(
    currentEmail: String,
    onSaveEmail: (String) -> Unit,
    onChangePassword: () -> Unit,
    onLogout: () -> Unit,
    onDelete: () -> Unit,
    onDiscardChanged: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    // rememberSaveable keeps edits across configuration changes and process recreation. The
    // currentEmail key resets the field once the stored email changes, which makes email equal
    // currentEmail again and removes both the Save button and the back interception.
    var email by rememberSaveable(currentEmail) { mutableStateOf(currentEmail) }
    val isValidEmail = remember(email) { email.isValidEmail() }
    FitScaffold(
        modifier = modifier,
        topBar = defaultTopBarProvider(
            title = stringResource(common.R.string.settings_account_settings),
            actionButton = if (email != currentEmail && isValidEmail) {
                textActionButtonProvider(
                    text = stringResource(id = common.R.string.action_save),
                    onClick = { onSaveEmail(email) },
                )
            } else {
                null
            }
        ),
        fullScreenProgress = loading,
    ) {
        // While there are unsaved edits, a back press goes to onDiscardChanged instead of leaving
        // the screen. Once email matches currentEmail again, back is handled normally.
        BackHandler(enabled = email != currentEmail) {
            onDiscardChanged()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val emailFormatErrTxt = stringResource(common.R.string.account_settings_error_email_format)
            InputTextField(
                value = email,
                onValueChange = { email = it },
                placeholder = stringResource(tech.torravel.fitapps_loginflow.R.string.lf_login_screen_email_hint),
                trailingIcon = if (email.isNotEmpty() && email != currentEmail) {
                    painterResource(common.R.drawable.ic_clear_icon)
                } else {
                    null
                },
                onTrailingIconClick = { email = "" },
                keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email),
                errorMessage = if (!isValidEmail && email.isNotEmpty()) emailFormatErrTxt else null,
                singleLine = true,
            )

            // Goes to the parent's debounced callback, which opens the change-password screen.
            ButtonSecondarySmall(
                text = stringResource(common.R.string.account_settings_change_password),
                onClick = onChangePassword,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )

            // Delete calls onDelete, which the parent routes to onDeleteAccountClicked through
            // debounce.
            ButtonWarning(
                text = stringResource(common.R.string.account_settings_delete),
                onClick = onDelete,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            )

            // Logout calls onLogout, which the parent uses to raise the logout confirmation flag.
            ButtonWarning(
                text = stringResource(common.R.string.account_settings_log_out),
                onClick = onLogout,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            )
        }
    }
}

/**
 * Renders the change form with a fixed sample email and no-op callbacks, so Save stays hidden
 * until the text is edited.
 */
@Composable
private fun PreviewChange() {
    ChangeAccountScreen(
        currentEmail = "dsfsdf@sdfds.dd",
        onSaveEmail = { },
        onChangePassword = { },
        onLogout = { },
        onDelete = { },
        onDiscardChanged = { }
    )
}
