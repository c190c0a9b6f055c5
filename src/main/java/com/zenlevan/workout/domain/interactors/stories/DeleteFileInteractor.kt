/*
 * Removes the file or directory the caller passes in. All the work goes to the AudioFileManager
 * held in the imageFileManager field.
 */
package com.zenlevan.workout.domain.interactors.stories

import com.zenlevan.workout.util.AudioFileManager
import java.io.File
import javax.inject.Inject

class DeleteFileInteractor @Inject constructor(
    private val imageFileManager: AudioFileManager
) {
    operator fun invoke(params: File) {
        imageFileManager.removeFileOrDirectory(params)
    }
}
