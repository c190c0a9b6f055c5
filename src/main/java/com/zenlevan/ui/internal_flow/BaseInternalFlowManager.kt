/*
 * Runs internal flows for a list of flow ids. Unless forced, ids are first filtered through the
 * condition resolver, and the rest are fetched. Default or empty flows are dropped, and any that
 * remain are opened in InternalFlowActivity through the launcher the subclass supplies. A mutex
 * allows only one launch at a time, and loading is true while a launch runs. Completion data given
 * at launch is kept in a holder tied to the saved state registry. That data is emitted on
 * onFlowComplete either right away, when nothing is shown, or later, when receiveActivityResult
 * gets a non-null result.
 */
package com.zenlevan.ui.internal_flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.mapAsync
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor
import com.zenlevan.domain.interactors.internal_flows.InvalidFlowException
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper

/**
 * Base logic for launch internal flows. Note that client must define
 * [ActivityResultLauncher] and [SavedStateRegistry] by itself.
 */
abstract class BaseInternalFlowManager internal constructor(
    private val debugToastHelper: DebugToastHelper,
    private val getInternalFlowInteractor: GetInternalFlowInteractor,
    private val conditionResolver: InternalFlowConditionResolver,
    private val analyticsTracker: FCAnalytics,
) {

    abstract val savedStateRegistry: SavedStateRegistry

    /**
     * Lazy so the abstract savedStateRegistry is read only after the subclass is fully built,
     * never during this base constructor. First access also registers the saved state provider.
     */
    private val dataHolder: OnCompleteDataHolder by lazy { OnCompleteDataHolder(savedStateRegistry) }

    /**
     * No replay buffer, so a collector that subscribes after an emit does not get it.
     */
    private val _onFlowComplete = MutableSharedFlow<Bundle?>()
    val onFlowComplete: SharedFlow<Bundle?> = _onFlowComplete.asSharedFlow()

    private val _loading = MutableStateFlow<Boolean>(false)
    val loading = _loading.asStateFlow()

    abstract val activityResultLauncher: ActivityResultLauncher<Bundle>

    /**
     * parseResult gives null for any result other than RESULT_OK, so a cancelled flow emits
     * nothing. What is emitted is the stored completion data, not the result bundle.
     */
    suspend fun receiveActivityResult(bundle: Bundle?) {
        if (bundle == null) return
        debugToastHelper.showDebugToast {
            "Internal flow successfully completed. Continue action"
        }
        val data = dataHolder.data
        _onFlowComplete.emitGuaranteed(data)
    }

    /**
     * Launch flow
     * @param flows Array contains list of flows that may be showed
     * @param onCompleteData nullable data that can be retrieved in flow response flow. Use it to pass data
     * @param force define should we show flow without check logic. Pass true in order to force show
     */
    suspend fun launchFlowSync(
        vararg flows: String,
        onCompleteData: Bundle? = null,
        force: Boolean = false,
        fromRetenoPush: Boolean = false,
    ) {
        // Set only once the mutex is held. If another launch is running, launchBlocked returns
        // early and the finally must not clear that launch's loading flag.
        var started = false
        try {
            launchBlocked {
                started = true
                _loading.value = true
                onCompleteData?.let { dataHolder.setData(it) }

                // With flows "a" and "b", where the resolver rejects "b", only "a" is fetched.
                // force skips the resolver entirely.
                val targetFlows = if (force) flows.toList()
                else flows.filter { conditionResolver.canShow(it) }

                val internalFlows = getFlows(targetFlows)
                showInternalFlow(internalFlows, fromRetenoPush)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
            debugToastHelper.showDebugToast {
                "unknown exception $e"
            }
        } finally {
            if (started) _loading.value = false
        }
    }

    private suspend fun showInternalFlow(flows: List<InternalFlow>, fromRetenoPush: Boolean = false) {
        // getFlows returns default flows in place of ids that failed to load, so removing them
        // keeps one bad id from blocking the others. If nothing is left, completion is emitted at
        // once so the caller can go on.
        val filtered = flows.filterNot { it.isDefault || it.data.isNullOrEmpty() }
        if (filtered.isEmpty()) {
            debugToastHelper.showDebugToast {
                "Ignore internal flow. Continue action"
            }
            val onCompleteData = dataHolder.data
            _onFlowComplete.emitGuaranteed(onCompleteData)
            return
        }
        // ActivityResultLauncher.launch is called on the main thread.
        withContext(Dispatchers.Main) {
            activityResultLauncher.launch(InternalFlowActivity.createBundle(filtered, fromRetenoPush))
        }
    }

    private val mutex = Mutex()

    private suspend fun launchBlocked(action: suspend () -> Unit) {
        // A caller that finds the mutex held is dropped, not queued, so its flows and completion
        // data are ignored.
        if (mutex.isLocked) {
            debugToastHelper.showDebugToast {
                "cannot launch more that 1 flow in one time"
            }
            return
        }
        mutex.withLock { action() }
    }

    private suspend fun getFlows(ids: List<String>): List<InternalFlow> {
        // An InvalidFlowException for one id is logged, tracked and turned into a default
        // placeholder, keeping one entry per id. Any other exception reaches launchFlowSync's
        // catch and ends the whole launch.
        return ids.mapAsync { id ->
            try {
                getInternalFlowInteractor(id)
            } catch (e: InvalidFlowException) {
                GlobalExceptionLogger.logException(e)
                trackInternalFlowsFailed(e)
                debugToastHelper.showDebugToast {
                    "$id skipped. Failed to get flow. Reason: ${e.message}"
                }
                InternalFlow.createDefault(id)
            }
        }
    }

    private fun trackInternalFlowsFailed(e: InvalidFlowException) {
        analyticsTracker.trackEvent(
            "internal_flows__failed",
            "reason" to e.errorReason,
            "flow_id" to e.flowName,
        )
    }

    /**
     * The input bundle is passed to InternalFlowActivity as intent extras. On RESULT_OK the result
     * is an empty bundle, otherwise null, and the returned intent is ignored.
     */
    class InternalFlowResultContract : ActivityResultContract<Bundle, Bundle?>() {
        override fun createIntent(context: Context, input: Bundle): Intent {
            return Intent(context, InternalFlowActivity::class.java).apply {
                putExtras(input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
            return when (resultCode) {
                Activity.RESULT_OK -> bundleOf()
                else -> null
            }
        }
    }

    private class OnCompleteDataHolder(
        private val registry: SavedStateRegistry,
    ) {
        private var storedData: Bundle? = null

        init {
            // registerSavedStateProvider throws if the key is already registered, so a provider
            // left by an earlier manager on the same registry is removed first. The provider saves
            // storedData, or an empty bundle when none was set.
            registry.apply {
                // unregister possible previously registered provider
                unregisterSavedStateProvider(KEY_SAVED_COMPLETE_DATA)
                registerSavedStateProvider(KEY_SAVED_COMPLETE_DATA) {
                    storedData ?: bundleOf()
                }
            }
        }

        /**
         * Restored state can be consumed only once, and the value read is not copied into
         * storedData. So after a restore, only the first read returns it and later reads get null.
         */
        val data: Bundle?
            get() = storedData ?: registry.consumeRestoredStateForKey(KEY_SAVED_COMPLETE_DATA)

        fun setData(data: Bundle) {
            storedData = data
        }
    }

    companion object {
        /**
         * The same key links the saved state provider with the restore lookup in data.
         */
        private const val KEY_SAVED_COMPLETE_DATA = "key_saved_internal_flow_complete_data"
    }
}
