/*
 * Supplies WorkManager with workers that need the Reteno client. createWorker builds
 * PostContactWorker itself and passes any other class name to an optional fallback factory. When
 * no fallback is set it returns null, so WorkManager can use its default construction. The
 * companion checks once whether WorkManager's configured factory is this one, directly or inside a
 * DelegatingWorkerFactory, and caches the answer for the life of the process.
 */
package tech.torravel.fitapps_reteno.worker

import android.content.Context
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl

internal class RetenoWorkerFactory(
    private val retenoClient: RetenoClient,
    private val fallbackFactory: WorkerFactory? = null
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            PostContactWorker::class.java.name -> {
                PostContactWorker(
                    context = appContext,
                    workerParameters = workerParameters,
                    retenoClientImpl = retenoClient as RetenoClientImpl
                )
            }

            else -> {
                fallbackFactory?.createWorker(appContext, workerClassName, workerParameters)
            }
        }
    }

    companion object {
        /**
         * Null means the check has not run yet; after the first call it holds the cached true or
         * false.
         */
        private var isAddedToWorkManager: Boolean? = null

        /**
         * Synchronized so that concurrent first callers do not both inspect the configuration and
         * race on the cache.
         */
        @Synchronized
        internal fun isAddedToWorkManager(context: Context): Boolean {
            isAddedToWorkManager?.let { return it }

            val configuration = WorkManager
                .getInstance(context)
                .configuration

            val workerFactory = configuration.workerFactory

            when (workerFactory) {
                is RetenoWorkerFactory -> isAddedToWorkManager = true
                is DelegatingWorkerFactory -> {
                    // The delegated factories are not exposed publicly, so they are read via reflection
                    runCatching {
                        // If the reflective lookup or the cast throws, the cache stays null, the
                        // error is logged, and the result becomes false below.
                        isAddedToWorkManager = workerFactory::class.java
                            .getDeclaredMethod("getFactories")
                            .apply {
                                isAccessible = true
                            }
                            .invoke(workerFactory)
                            .let { it as List<WorkerFactory> }
                            .any { it is RetenoWorkerFactory }
                    }.onFailure {
                        GlobalExceptionLogger.logException(it)
                    }
                }
            }

            // Any other factory type, and any reflection failure, ends here. False is cached too,
            // so a factory registered later is not detected.
            return isAddedToWorkManager ?: run {
                isAddedToWorkManager = false
                false
            }
        }
    }
}
