/*
 * Holds the Kinesis stream name, identity pool id and local storage cap, which defaults to 25 MiB.
 */
package tech.torravel.fitapps_analytics

data class KinesisAnalyticsConfig(
    val streamName: String,
    val identityPoolId: String,
    val maxStorageSizeBytes: Long = 25 * 1024 * 1024L, // 25 Mb
) {
    private companion object {
        @Deprecated("Not used by this class")
        const val DEFAULT_MAX_STORAGE_SIZE_BYTES: Long = 26214400L
    }
}
