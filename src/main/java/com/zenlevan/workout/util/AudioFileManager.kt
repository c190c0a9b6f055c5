/*
 * Singleton file store over the "exerciseAudio" directory. Each path joins the directory, the
 * locale, an underscore and a name built from the URL with "mp3", so every locale gets its own
 * file.
 */
package com.zenlevan.workout.util

import android.content.Context
import com.zenlevan.core.FileManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class AudioFileManager @Inject constructor(
    @ApplicationContext context: Context
) : FileManager(context, "exerciseAudio") {

    fun generateFilePath(audioUrl: String, locale: String): String {
        return "$directory/${locale}_${getFileNameByUrl(audioUrl, "mp3")}"
    }
}
