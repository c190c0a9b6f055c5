/*
 * Runs the change-password screen by wiring a PasswordViewModel, built by the injected factory,
 * and the activity-scoped ProfileViewModel to a Compose screen. A launched effect collects success
 * and error actions from the password view model and turns each into a toast. Only a successful
 * change also pops the back stack. Discard and reset requests from the screen open dialogs here,
 * and confirming a reset reads the last cached user email from the profile view model before
 * calling resetPassword.
 */
package com.zenlevan.ui.settings.account.change_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.di.auth.AuthViewModelFactory
import com.zenlevan.ui.settings.profile.ProfileViewModel
import com.zenlevan.util.DialogUtils

import common.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_loginflow.ui.viewmodels.PasswordViewModel

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * The viewModels delegate below reads this lazily, so it must be injected before
     * passwordViewModel is first accessed.
     */
    @Inject
    lateinit var authViewModelFactory: AuthViewModelFactory

    private val passwordViewModel: PasswordViewModel by viewModels { authViewModelFactory }
    /**
     * Scoped to the host activity, so this fragment shares the instance held by that activity; the
     * reset dialog reads the user from it.
     */
    private val profileViewModel by activityViewModels<ProfileViewModel>()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        // The constant key starts the collectors once, when ScreenContent enters composition, and
        // cancels them when it leaves, so recomposition never restarts them.
        LaunchedEffect(true) {
            // Each flow gets its own child coroutine because collect suspends, and a single
            // coroutine would never reach the second flow.
            launch {
                passwordViewModel.onSuccess.collect { action ->
                    currentCoroutineContext().ensureActive()
                    // Any other action returns from the lambda, so it shows no toast and never
                    // navigates.
                    val messageRes = when (action) {
                        PasswordViewModel.Action.PASSWORD_CHANGED -> {
                            R.string.change_password_success_password_changed
                        }

                        PasswordViewModel.Action.PASSWORD_RESET -> {
                            R.string.change_password_success_password_reset
                        }

                        else -> return@collect
                    }
                    ToastUtils.showSuccess(context, messageRes)
                    // Only a changed password closes the screen; after a reset succeeds the user
                    // stays here.
                    if (action == PasswordViewModel.Action.PASSWORD_CHANGED) {
                        findNavController().popBackStack()
                    }
                }
            }

            launch {
                passwordViewModel.onError.collect { action ->
                    currentCoroutineContext().ensureActive()
                    // Error actions map to toasts in the same way as success actions but never
                    // navigate.
                    when (action) {
                        PasswordViewModel.Action.PASSWORD_CHANGED -> {
                            ToastUtils.showError(
                                context,
                                R.string.change_password_error_password_changed
                            )
                        }

                        PasswordViewModel.Action.PASSWORD_RESET -> {
                            ToastUtils.showError(
                                context,
                                R.string.change_password_error_password_reset
                            )
                        }

                        else -> {
                            return@collect
                        }
                    }
                }
            }
        }

        // Discard and reset are asked in this fragment's own dialogs, so the screen's dialogs stay
        // hidden.
        ChangePasswordScreenContent(
            loading = passwordViewModel.progress.collectAsState().value,
            user = null,
            showDiscardDialog = false,
            showResetPasswordDialog = false,
            onBack = { findNavController().popBackStack() },
            onResetPassword = passwordViewModel::resetPassword,
            onChangePassword = passwordViewModel::changePassword,
            setResetPasswordVisible = { if (it) resetPassword() },
            setDiscardDialogVisible = { if (it) onDiscardChanges() },
        )
    }

    private fun onDiscardChanges() {
        DialogUtils.createDiscardChangesDialog(requireContext()) {
            findNavController().popBackStack()
        }
            .show()
    }

    private fun resetPassword() {
        DialogUtils.createResetPasswordDialog(requireContext()) {
            // If no user or no email is cached, confirming the dialog does nothing.
            val user = profileViewModel.userFlow.getLastCachedValue()
            user?.email?.let { passwordViewModel.resetPassword(it) }
        }
            .show()
    }
}
