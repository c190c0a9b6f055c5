/*
 * Creates and edits MediaStore video entries through the content resolver. create inserts a row
 * with name, MIME type and timestamps, and returns the resolver's new uri or null. update writes
 * more values to an existing uri.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.data_manager

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

class RecorderDataManager(private val context: Context, private val uri: Uri) {

    fun create(folderUri: Uri, name: String, mimeType: String, extra: ContentValues?): Uri? {
        // Create video file
        val videoDetails = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, name)
            val currentMillis = System.currentTimeMillis()
            // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
            put(MediaStore.Video.Media.DATE_ADDED, currentMillis / MILLIS_TO_SECS_DIVIDER)
            put(
                MediaStore.Video.Media.DATE_MODIFIED,
                currentMillis / MILLIS_TO_SECS_DIVIDER
            )
            put(MediaStore.Video.Media.MIME_TYPE, mimeType)
            // If on API level 29 or higher, use IS_PENDING
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and up the entry is flagged pending, which keeps it hidden from other
                // apps until the flag is set back to 0.
                put(MediaStore.Video.Media.IS_PENDING, 1)
                // A relative path is copied only when extra supplies one; a null extra leaves the
                // path unset.
                if (extra?.containsKey(MediaStore.Video.Media.RELATIVE_PATH) == true) {
                    put(
                        MediaStore.Video.Media.RELATIVE_PATH,
                        extra.getAsString(MediaStore.Video.Media.RELATIVE_PATH)
                    )
                }
            }
        }
        // Insert the entry and return its uri
        return context.contentResolver.insert(folderUri, videoDetails)
    }

    fun update(uri: Uri, values: ContentValues) {
        context.contentResolver.update(uri, values, null, null)
    }

    private companion object {
        const val MILLIS_TO_SECS_DIVIDER = 1000
    }
}
