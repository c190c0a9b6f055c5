/*
 * Restarts the pedometer foreground service after the device finishes booting, when the connector
 * flag is set, the needed permission is held and the device runs below Android 14. The checks run
 * in a coroutine through a local goAsync wrapper, so the broadcast stays pending until they
 * return.
 */
package com.zenlevan.pedometer.receiver

import android.content.Context
import android.content.Intent
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.pedometer.util.startPedometerForegroundServiceSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RebootReceiver : Hilt_RebootReceiver() {

    @Inject
    lateinit var pedometerModuleConnector: PedometerModuleConnector

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The Hilt base class does field injection here, so pedometerModuleConnector is usable
        // only after this call.
        super.onReceive(context, intent)

        context?.let {
            goAsync {

                // Activity recognition permission is checked only where PedometerUtil says the
                // step counter request is needed, and elsewhere it counts as granted.
                val hasRequiredPermission = if (PedometerUtil.isStepCounterRequestRequired(context)) {
                    PedometerUtil.isActivityRecognitionPermissionGranted(context)
                } else {
                    true
                }

                if (intent?.action == Intent.ACTION_BOOT_COMPLETED &&
                    pedometerModuleConnector.isUserUsesPedometerBlocked &&
                    hasRequiredPermission &&
                    !SdkVersion.isAtLeastAndroid14()
                ) {
                    context.startPedometerForegroundServiceSafe()
                }
            }
        }
    }

    // Keeps the broadcast alive until the block completes, then finishes the pending result.
    private fun goAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val pendingResult = goAsync()

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(context) {
            try {
                block()
            } finally {
                // finish runs even when the block throws, so the pending broadcast is always
                // released.
                pendingResult.finish()
            }
        }
    }
}
