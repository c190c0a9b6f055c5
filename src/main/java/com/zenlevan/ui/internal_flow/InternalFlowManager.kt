/*
 * Connects the internal-flow logic from BaseInternalFlowManager to an activity or fragment. One of
 * the setup overloads must run first. It stores the coroutine scope and saved-state registry that
 * the overriding properties return. It also registers an activity-result launcher whose results go
 * back to receiveActivityResult in that scope. launchFlow then starts launchFlowSync in the same
 * scope and does not wait for it.
 */
package com.zenlevan.ui.internal_flow

import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.viewLifecycleScope
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper

/**
 * As we are migrating the app to Compose, need to use [ComposeInternalFlowManager] instead.
 */
@Deprecated("As we are migrating the app to Compose, need to use ComposeInternalFlowManager instead")
class InternalFlowManager @Inject internal constructor(
    debugToastHelper: DebugToastHelper,
    getInternalFlowInteractor: GetInternalFlowInteractor,
    conditionResolver: InternalFlowConditionResolver,
    analyticsTracker: FCAnalytics,
) : BaseInternalFlowManager(
    debugToastHelper = debugToastHelper,
    getInternalFlowInteractor = getInternalFlowInteractor,
    conditionResolver = conditionResolver,
    analyticsTracker = analyticsTracker
) {

    /**
     * All three fields are set only by setup. Reading any of them earlier, through launchFlow or
     * the two overriding properties, throws UninitializedPropertyAccessException.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Bundle>
    private lateinit var scope: CoroutineScope
    private lateinit var stateRegistry: SavedStateRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() {
            return stateRegistry
        }

    override val activityResultLauncher: ActivityResultLauncher<Bundle>
        get() {
            return activityLauncher
        }

    /**
     * Uses the activity's lifecycleScope, so work started here is cancelled when the activity is
     * destroyed.
     */
    fun setup(activity: FragmentActivity) {
        setup(
            scope = activity.lifecycleScope,
            savedStateRegistry = activity.savedStateRegistry,
            activityResultCaller = activity
        )
    }

    /**
     * Because this registers for an activity result, it must run before the fragment is started,
     * as the Activity Result API requires.
     */
    fun setup(fragment: Fragment) {
        setup(
            scope = fragment.viewLifecycleScope,
            savedStateRegistry = fragment.savedStateRegistry,
            activityResultCaller = fragment
        )
    }

    fun setup(
        scope: CoroutineScope,
        savedStateRegistry: SavedStateRegistry,
        activityResultCaller: ActivityResultCaller
    ) {
        this.scope = scope
        this.stateRegistry = savedStateRegistry

        // Each call registers a new launcher. The callback uses the scope passed in, so a result
        // that arrives after that scope is cancelled is not passed on.
        this.activityLauncher = activityResultCaller.registerForActivityResult(
            InternalFlowResultContract()
        ) { data ->
            scope.launch {
                receiveActivityResult(bundle = data)
            }
        }
    }

    fun launchFlow(
        vararg flows: String,
        onCompleteData: Bundle? = null,
        force: Boolean = false,
        fromRetenoPush: Boolean = false
    ) {
        // Returns at once. The spread operator forwards the same flow keys to the suspending
        // launchFlowSync.
        scope.launch {
            launchFlowSync(
                flows = *flows,
                onCompleteData = onCompleteData,
                force = force,
                fromRetenoPush = fromRetenoPush
            )
        }
    }

}
