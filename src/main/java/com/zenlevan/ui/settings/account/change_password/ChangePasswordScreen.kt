/*
 * Builds a change-password screen. A stateful entry point joins a Hilt-provided ProfileViewModel,
 * which supplies the current user and both dialog-visibility flags, with a factory-built
 * PasswordViewModel, which supplies progress plus success and error events, and passes them to a
 * stateless content composable. The content keeps the two typed passwords in saveable state and
 * shows Save in the top bar only when both pass isValidPassword. Once anything is typed, it routes
 * the system back press through a discard dialog. A reset button opens a confirmation dialog that
 * sends a reset request for the user's email, and only a completed password change leaves the
 * screen.
 */
package com.zenlevan.ui.settings.account.change_password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.DiscardChangesDialog
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.PasswordTextField
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.di.auth.AuthViewModelFactory
import dagger.hilt.android.EntryPointAccessors
import com.zenlevan.ui.settings.profile.ProfileViewModel
import com.zenlevan.user.model.User
import common.R
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_loginflow.extension.isValidPassword
import tech.torravel.fitapps_loginflow.ui.viewmodels.PasswordViewModel

@Composable
fun ChangePasswordScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    val profileViewModel = hiltViewModel<ProfileViewModel>()
    // The flow is collected with a null initial value, so the user is null until the first
    // emission, and a reset confirmed before then sends nothing.
    val userState = profileViewModel.userFlow.collectAsState(null)
    // Dialog visibility lives in ProfileViewModel rather than in local state, so opening and
    // closing both dialogs goes through its setter functions passed below.
    val isDiscardDialogVisible = profileViewModel.shouldShowDiscardDialog.collectAsState()
    val isResetDialogVisible =
        profileViewModel.shouldShowResetPasswordDialog.collectAsState()




    val appContext = LocalContext.current.applicationContext
    // Keyed on the application context, so the Hilt entry point is queried once and recompositions
    // reuse the same factory.
    val factory = remember(appContext) {
        EntryPointAccessors.fromApplication(appContext, AuthViewModelFactory.AuthViewModelFactoryEntryPoint::class.java)
            .getAuthViewModelFactory()
    }
    // The factory is only used when no PasswordViewModel exists yet for the current
    // ViewModelStoreOwner; later compositions get the existing instance.
    val passwordViewModel = viewModel<PasswordViewModel>(factory = factory)
    val progressState = passwordViewModel.progress.collectAsState()
    // The constant key starts the collectors once when the screen enters composition and cancels
    // them when it leaves. Each stream gets its own child launch because collect suspends for as
    // long as it runs, so a second collect placed after the first in the same coroutine would
    // never start.
    LaunchedEffect(true) {
        launch {
            passwordViewModel.onSuccess.collect {
                // Throws CancellationException if the effect was cancelled, so no toast or
                // navigation follows once the screen is gone.
                ensureActive()
                // Maps each event to a message resource; any other Action gives null, and the let
                // then shows no toast.
                when (it) {
                    PasswordViewModel.Action.PASSWORD_CHANGED ->
                        R.string.change_password_success_password_changed

                    PasswordViewModel.Action.PASSWORD_RESET ->
                        R.string.change_password_success_password_reset

                    else -> null
                }?.let { message ->
                    ToastUtils.showSuccess(context, message)
                }

                // Only a finished change navigates back; after a successful reset the screen stays
                // open.
                if (it == PasswordViewModel.Action.PASSWORD_CHANGED) {
                    onBack()
                }
            }
        }

        launch {
            passwordViewModel.onError.collect {
                ensureActive()
                when (it) {
                    PasswordViewModel.Action.PASSWORD_CHANGED ->
                        R.string.change_password_error_password_changed

                    PasswordViewModel.Action.PASSWORD_RESET ->
                        R.string.change_password_error_password_reset

                    else -> null
                }?.let {
                    ToastUtils.showError(context, it)
                }
            }
        }

    }

    // The reset lambda is remembered against passwordViewModel, so the content receives the same
    // instance across recompositions while the view model is unchanged.
    ChangePasswordScreenContent(
        loading = progressState.value,
        user = userState.value,
        showDiscardDialog = isDiscardDialogVisible.value,
        showResetPasswordDialog = isResetDialogVisible.value,
        onBack = onBack,
        onResetPassword = remember(passwordViewModel) {
            { email ->
                passwordViewModel.resetPassword(email)
            }
        },
        onChangePassword = passwordViewModel::changePassword,
        setResetPasswordVisible = profileViewModel::shouldShowResetPasswordDialog,
        setDiscardDialogVisible = profileViewModel::shouldShowDiscardDialog,
        modifier = modifier
    )


}

/**
 * Takes all outside state and actions as parameters, so it can run with fixed values, as Preview
 * does below.
 */
@Composable
internal fun ChangePasswordScreenContent(
    loading: Boolean,
    user: User?,
    showDiscardDialog: Boolean,
    showResetPasswordDialog: Boolean,
    onBack: () -> Unit,
    onResetPassword: (email: String) -> Unit,
    onChangePassword: (oldPassword: String, newPassword: String) -> Unit,
    setResetPasswordVisible: (Boolean) -> Unit,
    setDiscardDialogVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration; both fields start empty.
    var oldPassword by rememberSaveable { mutableStateOf("") }
    var newPassword by rememberSaveable { mutableStateOf("") }
    // Recomputed only when the text changes; the Save action needs both results true.
    val isOldPasswordValid = remember(oldPassword) { oldPassword.isValidPassword() }
    val isNewPasswordValid = remember(newPassword) { newPassword.isValidPassword() }
    FitScaffold(
        topBar = defaultTopBarProvider(
            title = stringResource(id = R.string.change_password_title),
            actionButton = when {
                // Example: a valid old password with an empty new one falls to the else branch, so
                // the top bar gets no action button.
                isOldPasswordValid && isNewPasswordValid -> {
                    textActionButtonProvider(
                        text = stringResource(id = R.string.action_save),
                        onClick = remember(oldPassword, newPassword, onChangePassword) {
                            {
                                onChangePassword(oldPassword, newPassword)
                            }
                        },
                    )
                }

                else -> null
            },
        ),
        fullScreenProgress = loading,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
    ) {
        // Leaving with typed input asks for confirmation first
        val hasChanges = remember {
            // Reading the delegated state inside derivedStateOf tracks both fields, so the unkeyed
            // remember still updates. Typing one character in either field turns the result true,
            // and clearing both turns it false.
            derivedStateOf {
                oldPassword.isNotEmpty() || newPassword.isNotEmpty()
            }
        }
        // While disabled, the back press goes to the next callback in the dispatcher, so an
        // untouched form closes without a prompt.
        BackHandler(hasChanges.value) {
            setDiscardDialogVisible(true)
        }

        if (showDiscardDialog) {
            // Confirming leaves through onBack, wrapped with debounce to damp repeated taps;
            // cancelling only hides the dialog and keeps the typed text.
            DiscardChangesDialog(
                onPositiveClick = remember(onBack) { { onBack() } }.debounce(),
                onNegativeClick = remember(setDiscardDialogVisible) {
                    {
                        setDiscardDialogVisible(
                            false
                        )
                    }
                },
            )
        }

        if (showResetPasswordDialog) {
            ResetPasswordDialog(
                onPositiveClick = remember(user, onResetPassword) {
                    {
                        // With no user or no email, the click does nothing. The dialog is not
                        // hidden here; its flag stays as ProfileViewModel holds it.
                        user?.email?.let(onResetPassword)
                    }
                },
                onNegativeClick = remember(
                    setResetPasswordVisible
                ) {
                    { setResetPasswordVisible(false) }
                },
            )
        }

        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {

            // Groups both fields on one rounded backgroundMain card; the fields use transparent
            // backgrounds so the card shows through.
            Column(
                modifier = Modifier
                    .background(
                        (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                PasswordTextField(
                    password = oldPassword,
                    onPasswordChange = { oldPassword = it },
                    label = stringResource(R.string.change_password_old_password),
                    passwordValidator = String::isValidPassword,
                    passwordErrorText = stringResource(R.string.change_password_error_wrong_password),
                    backgroundColor = Color.Transparent
                )
                Divider(
                    color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                    startIndent = 16.dp,
                )
                PasswordTextField(
                    password = newPassword,
                    onPasswordChange = { newPassword = it },
                    label = stringResource(R.string.change_password_new_password),
                    passwordValidator = String::isValidPassword,
                    passwordErrorText = stringResource(R.string.change_password_error_wrong_password),
                    backgroundColor = Color.Transparent,
                )
            }

            // Only opens the confirmation dialog; the reset request itself is sent from that
            // dialog's positive button.
            ButtonSecondarySmall(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(tech.torravel.fitapps_loginflow.R.string.lf_reset_screen_btn_reset_password),
                onClick = remember(setResetPasswordVisible) {
                    { setResetPasswordVisible(true) }
                }
            )

        }
    }
}

/**
 * Dismissing the dialog outside its buttons runs the same action as Cancel, because onDismiss
 * receives onNegativeClick.
 */
@Composable
fun ResetPasswordDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitTheme {
        TwoButtonsDialog(
            modifier = modifier,
            title = stringResource(id = R.string.change_password_dialog_reset_password_title),
            message = stringResource(id = R.string.change_password_dialog_reset_password_message),
            positiveButtonTitle = stringResource(R.string.action_reset),
            negativeButtonTitle = stringResource(R.string.action_cancel),
            onPositive = onPositiveClick,
            onNegative = onNegativeClick,
            onDismiss = onNegativeClick,
        )
    }
}

/**
 * Renders the content with no user, hidden dialogs and empty fields, so neither password is valid
 * and no Save button appears.
 */
@Composable
private fun Preview() {
    FitTheme {
        ChangePasswordScreenContent(
            loading = false,
            user = null,
            showDiscardDialog = false,
            showResetPasswordDialog = false,
            onBack = {},
            onResetPassword = {},
            onChangePassword = { _, _ -> },
            setResetPasswordVisible = {},
            setDiscardDialogVisible = {},
        )
    }
}
