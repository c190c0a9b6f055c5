/*
 * Suspends while the stories file manager writes the given bitmap, which may be null, to a file.
 * The File it produces is returned unchanged.
 */
package com.zenlevan.workout.domain.interactors.stories

import android.graphics.Bitmap
import com.zenlevan.workout.util.StoriesFileManager
import java.io.File
import javax.inject.Inject

class SaveBitmapToFileInteractor @Inject constructor(
    private val fileManager: StoriesFileManager
) {
    suspend operator fun invoke(params: Bitmap?): File = fileManager.saveBitmapToFile(params)
}
