package tech.torravel.fitapps_analytics.analytics.implementation.amazon

import android.content.Context
import java.io.File
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.MessageHandler

internal class KinesisEventsDirectoryProvider(
    private val context: Context,
    private val messageHandler: MessageHandler,
) {

    /**
     * Returns the directory for storing Kinesis events buffered on disk.
     *
     * Events live in `noBackupFilesDir`. Buffers previously stored under the legacy `cacheDir`
     * location are migrated here.
     */
    fun getDirectory(): File {
        // The system can clear cacheDir under storage pressure, and noBackupFilesDir is excluded
        // from backups.
        val dir = File(context.noBackupFilesDir, DIRECTORY_NAME)
        // Migration runs on every call, before the recorder opens the directory.
        migrateLegacyCacheDirectory(dir)
        return dir
    }

    /**
     * Moves any buffers previously stored under `cacheDir/kinesis-events` to [target], best-effort.
     */
    private fun migrateLegacyCacheDirectory(target: File) {
        val legacy = File(context.cacheDir, DIRECTORY_NAME)
        if (!legacy.exists()) return

        runCatching {
            // Only move when the destination does not exist yet; otherwise the legacy buffers are dropped.
            // If copying fails, the legacy buffers are kept for the next attempt.
            val migrated = !target.exists() && (legacy.renameTo(target) || legacy.copyRecursively(target))
            // This is reached only after a successful move, or when the target already existed. A
            // copy that throws skips it, which leaves the legacy data in place.
            legacy.deleteRecursively()
            if (migrated) {
                messageHandler.sendInfo(
                    AnalyticsType.AMAZON,
                    "Kinesis: buffered events migrated to durable storage"
                )
            }
        }.onFailure { error ->
            messageHandler.sendAnalyticsError(
                analyticsType = AnalyticsType.AMAZON,
                text = "Kinesis: failed to migrate buffered events to durable storage",
                exception = error,
            )
        }
    }

    private companion object {
        const val DIRECTORY_NAME = "kinesis-events"
    }
}
