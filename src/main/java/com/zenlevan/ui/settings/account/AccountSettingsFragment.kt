/*
 * Renders the account settings screen in Compose. It shows either an email-and-password management
 * screen or a create-account screen, depending on whether the current user has a password. All
 * state comes from a ProfileViewModel shared with the hosting activity: its progress flow drives
 * the loader, its user flow picks the screen, and its update and error flows produce toasts. User
 * actions call back into the view model, navigation or confirmation dialogs. Whenever the user
 * flow emits null, the app restarts at the start activity with a cleared task.
 */
package com.zenlevan.ui.settings.account

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.settings.profile.ProfileViewModel
import com.zenlevan.util.DialogUtils
import common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Scoped to the activity, so this fragment and other fragments of the same activity share one
     * instance and its state.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val showLoader by profileViewModel.progress.collectAsState()
        val user by profileViewModel.userFlow.collectAsState(initial = null)
        // False while the user is still loading (initial null), so CreateAccountScreen is composed
        // first and may swap once a user with a password arrives.
        val showChangeAccount = user?.hasPassword ?: false

        // Keyed on showChangeAccount so the collectors restart when the mode flips, which keeps
        // the captured mode used for message selection current. The three children run
        // concurrently and are cancelled when this composition leaves.
        LaunchedEffect(showChangeAccount) {
            launch {
                profileViewModel.userFlow.collect {
                    // Stops handling an emission if the effect was cancelled before it got here.
                    ensureActive()
                    // No user left (logged out or deleted): restart from the start screen
                    if (it == null) {
                        startActivity(StartActivity.createIntentWithClear(requireContext()))
                        activity?.finish()
                    }
                }
            }
            launch {
                profileViewModel.userUpdated.collect {
                    ensureActive()
                    // Existing accounts only change their email here, so a success means the email
                    // changed; otherwise the account was just created.
                    val msg = if (showChangeAccount) {
                        R.string.account_settings_success_email_changed
                    } else {
                        R.string.account_settings_success_created
                    }
                    ToastUtils.showSuccess(context, msg)
                }
            }
            launch {
                profileViewModel.getError().collect {
                    ensureActive()
                    // Only HTTP failures get a mode-specific message. For example, an
                    // HttpException while creating gives account_settings_error_create, and any
                    // other throwable gives error_common.
                    @StringRes val errorStringRes = when {
                        it.throwable is HttpException && showChangeAccount -> R.string.account_settings_error_change_email
                        it.throwable is HttpException && !showChangeAccount -> R.string.account_settings_error_create
                        else -> R.string.error_common
                    }
                    ToastUtils.showError(context, errorStringRes)
                }
            }
        }
        if (showChangeAccount) {
            ChangeAccountScreen(
                currentEmail = user?.email ?: "",
                onSaveEmail = { profileViewModel.updateEmail(it) },
                onChangePassword = {
                    findNavController().navigateSafe(com.zenlevan.R.id.action_account_settings_to_change_password)
                },
                onLogout = {
                    DialogUtils.createLogoutDialog(context) {
                        trackLogoutEvent()
                        // The logout event is tracked first, so it is sent before the analytics
                        // user is reset.
                        profileViewModel.logoutAndRemoveLocalData()
                    }.show()
                },
                onDelete = {
                    DialogUtils.createDeleteDataDialog(
                        context = requireContext(),
                        onDelete = {
                            analyticsTracker.trackEvent("user_delete")
                            requireActivity().stopPedometerService()
                            analyticsTracker.resetUser()
                            profileViewModel.deletePersonalData()
                        },
                        customTitle = R.string.dlg_delete_account_title,
                        customDescription = R.string.dlg_delete_account_desc
                    ).show()
                },
                onDiscardChanged = {
                    DialogUtils.createDiscardChangesDialog(
                        context = requireContext(),
                        onPositive = { findNavController().popBackStack() }
                    ).show()
                },
                loading = showLoader
            )
        } else {
            // Only the known email is prefilled; the password comes from the screen itself.
            CreateAccountScreen(
                currentEmail = user?.email ?: "",
                onCreateAccount = { email, password ->
                    profileViewModel.createAccount(email, password)
                },
                loading = showLoader
            )
        }
    }

    /**
     * The event is sent before resetUser so it is still tied to the current analytics user.
     */
    private fun trackLogoutEvent() {
        analyticsTracker.trackEvent("user_log_out")
        analyticsTracker.resetUser()
    }
}
