/*
 * Local media file or silent placeholder, with duration and optional clip range.
 */
package tech.torravel.fitapps_workout_player.domain.model

data class Media(
    val filePath: String,
    val durationMillis: Long,
    val modificationSetting: ModificationSetting? = null,
) {
    /**
     * Silence is signalled only by the reserved SILENT_PATH value, set at construction.
     */
    val isSilent = filePath == SILENT_PATH

    companion object {
        const val SILENT_PATH = "silent"
        fun createSilentMedia(durationMillis: Long) = Media(
            filePath = SILENT_PATH,
            durationMillis = durationMillis
        )
    }
}
