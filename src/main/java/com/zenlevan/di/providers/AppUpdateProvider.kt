/*
 * Runs Google Play in-app updates for the activity supplied as context. checkUpdate stores the
 * requested update type, attaches a lifecycle observer, and queries Play for update info. When an
 * update of that type is allowed, it starts the update flow through an activity result launcher.
 * The observer registers the install listener on create, re-checks on resume, and on destroy
 * unregisters the listener and removes itself. The launcher's result callback finishes the
 * activity when an immediate update is cancelled, and restarts the check when the update fails.
 */
package com.zenlevan.di.providers

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenlevan.domain.in_app_update.UpdateType
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class AppUpdateProvider @Inject constructor(
    val context: Context,
    private val appUpdateManager: AppUpdateManager
) {
    /**
     * Kept so that the resume check and the result callback know whether the running flow is
     * IMMEDIATE; None disables both.
     */
    private var updateType: UpdateType = UpdateType.None
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Called once a download reaches DOWNLOADED, so Play installs the update without a
            // further user prompt.
            appUpdateManager.completeUpdate()
        }
    }

    private val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // An observer added after creation still receives catch-up events up to the
                // current state, so this runs even when checkUpdate is called late.
                appUpdateManager.registerListener(installStateListener)
            }
            Lifecycle.Event.ON_RESUME -> {
                resumeUpdate()
            }
            Lifecycle.Event.ON_DESTROY -> {
                appUpdateManager.unregisterListener(installStateListener)
                release(source.lifecycle)
            }
            else -> Unit
        }
    }

    /**
     * Registered while the object is constructed, because AndroidX only accepts
     * registerForActivityResult before the activity is started.
     */
    private val updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> Unit
                Activity.RESULT_CANCELED -> {
                    if (updateType.value == AppUpdateType.IMMEDIATE) {
                        activity.finish()
                    }
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    // Restarts the whole check with the same type; re-adding the same lifecycle
                    // observer is ignored by the registry.
                    checkUpdate(updateType)
                }
            }
        }

    /**
     * A getter with no backing field, so the launcher initializer above can use it; context must
     * be a ComponentActivity or the cast throws.
     */
    private val activity: ComponentActivity
        get() = context as ComponentActivity

    companion object {
        /**
         * Passed to Play, but the starter lambda ignores it and routes the result through the
         * launcher instead.
         */
        private const val UPDATE_REQUEST_CODE = 5001
    }

    fun checkUpdate(updateType: UpdateType) {
        this.updateType = updateType
        // With None, no observer is attached and Play is never queried.
        if (updateType == UpdateType.None) return
        activity.lifecycle.addObserver(lifecycleEventObserver)

        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(updateType.value)
                ) {
                    updateApp(appUpdateInfo, updateType)
                }
            }
            .addOnFailureListener { GlobalExceptionLogger.logException(it) }
    }

    /**
     * Restarts only an IMMEDIATE flow that Play reports as still in progress, for example when the
     * user leaves and returns mid-update.
     */
    private fun resumeUpdate() {
        if (updateType == UpdateType.None) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && updateType.value == AppUpdateType.IMMEDIATE
            ) {
                updateApp(appUpdateInfo, updateType)
            }
        }
    }

    private fun updateApp(appUpdateInfo: AppUpdateInfo, updateType: UpdateType) {
        this.updateType = updateType
        // Adapts Play's intent-sender start into an IntentSenderRequest for the launcher; the
        // request code and options arguments are dropped. Note that setFlags takes values first
        // and mask second.
        val startIntentSender = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            val intentSenderRequest = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
            updateFlowResultLauncher.launch(intentSenderRequest)
        }
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo, updateType.value, startIntentSender, UPDATE_REQUEST_CODE
        )
    }

    private fun release(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleEventObserver)
    }
}
