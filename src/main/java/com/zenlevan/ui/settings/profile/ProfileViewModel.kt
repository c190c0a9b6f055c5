/*
 * Backs the profile settings screen: it shares the current user, keeps the flags that show or hide
 * its dialogs and runs account actions in coroutines from BaseViewModel. Email and account edits
 * go through updateUserField, which sends the updated user to userUpdated. Deleting an account is
 * two steps: onDeleteAccountClicked either shows the delete dialog or emits a subscription
 * warning, and only deletePersonalData does the deletion.
 */
package com.zenlevan.ui.settings.profile

import android.content.Context
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor
import com.zenlevan.user.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.extention.isValidEmail

class ProfileViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    private val updateUserInteractor: UpdateUserAndTrackInteractor,
    private val logoutAndDeleteLocalDataInteractor: LogoutAndDeleteLocalDataInteractor,
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val debugPrefsManager: ZenleVanDebugPrefsManager,
    private val showCancelSubscriptionWarningInteractor: ShowCancelSubscriptionWarningInteractor,
    private val analyticsTracker: FCAnalytics,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Replay of 1 gives each new collector the latest user at once, and WhileSubscribed keeps the
     * interactor's flow collected only while something collects userFlow.
     */
    val userFlow: SharedFlow<User?> = getUserFlowInteractor()
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Carries the key set and the User that updateUserInteractor returns; with no replay or
     * buffer, a value emitted while nobody collects is dropped.
     */
    private val _userUpdated = MutableSharedFlow<Pair<Set<String>, User>>()
    val userUpdated: SharedFlow<Pair<Set<String>, User>> = _userUpdated.asSharedFlow()

    private val _deleteDialogState =
        MutableStateFlow(DeletePersonalDataDialogState.HIDDEN)
    val deleteDialogState: StateFlow<DeletePersonalDataDialogState> = _deleteDialogState.asStateFlow()

    private val _shouldShowLogoutDialog = MutableStateFlow(false)
    private val _shouldShowDiscardDialog = MutableStateFlow(false)
    private val _shouldShowResetPasswordDialog = MutableStateFlow(false)

    val shouldShowLogoutDialog: StateFlow<Boolean> = _shouldShowLogoutDialog.asStateFlow()
    val shouldShowDiscardDialog: StateFlow<Boolean> = _shouldShowDiscardDialog.asStateFlow()
    val shouldShowResetPasswordDialog: StateFlow<Boolean> = _shouldShowResetPasswordDialog.asStateFlow()

    /**
     * A one-shot event rather than state; onDeleteAccountClicked only ever sends true.
     */
    private val _openCancelSubscriptionWarning = MutableSharedFlow<Boolean>()
    val openCancelSubscriptionWarning: SharedFlow<Boolean> = _openCancelSubscriptionWarning.asSharedFlow()

    fun shouldShowLogoutDialog(shouldShow: Boolean) {
        _shouldShowLogoutDialog.value = shouldShow
    }

    fun shouldShowDiscardDialog(shouldShow: Boolean) {
        _shouldShowDiscardDialog.value = shouldShow
    }

    fun shouldShowResetPasswordDialog(shouldShow: Boolean) {
        _shouldShowResetPasswordDialog.value = shouldShow
    }

    /**
     * Email and password go in one map so both reach the update interactor in a single call.
     */
    fun createAccount(email: String, password: String) {
        updateUserField(mapOf(UserDataItem.EMAIL.apiKey to email, UserDataItem.PASSWORD.apiKey to password))
    }

    fun updateEmail(email: String) {
        // An invalid email returns without any update or event, so the UI gets no feedback from
        // here.
        if (!email.isValidEmail()) return

        updateUserField(mapOf(UserDataItem.EMAIL.apiKey to email))
    }

    fun logoutAndRemoveLocalData() {
        runCoroutine(withProgress = true) {
            // Monkey test builds never log out
            if (debugPrefsManager.isMonkeyTestApp) return@runCoroutine

            logoutAndDeleteLocalDataInteractor()
        }
    }

    fun deletePersonalData() {
        runCoroutine(withProgress = true) {
            // The event is tracked before resetUser so it is recorded ahead of the analytics user
            // reset; the pedometer service is stopped before the data is deleted.
            analyticsTracker.trackEvent("user_delete")
            context.stopPedometerService()
            analyticsTracker.resetUser()
            deletePersonalDataInteractor()
        }
    }

    fun showHideDeleteDialog(isShow: Boolean) {
        _deleteDialogState.value = if (isShow) {
            DeletePersonalDataDialogState.VISIBLE
        } else {
            DeletePersonalDataDialogState.HIDDEN
        }
    }

    /**
     * Keys are UserDataItem apiKey strings, and the map is passed unchanged to the interactor;
     * each call runs in its own coroutine.
     */
    private fun updateUserField(data: Map<String, Any>) {
        runCoroutine(withProgress = true) {
            _userUpdated.emit(updateUserInteractor(data))
        }
    }

    fun onDeleteAccountClicked() {
        runCoroutine {
            // When the interactor returns false, the delete dialog opens; when it returns true,
            // only the warning event is sent and the dialog stays hidden.
            if (!showCancelSubscriptionWarningInteractor()) {
                showHideDeleteDialog(true)
            } else {
                _openCancelSubscriptionWarning.emitGuaranteed(true)
            }
        }
    }
}
