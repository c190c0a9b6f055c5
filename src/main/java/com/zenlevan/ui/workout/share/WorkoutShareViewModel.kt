/*
 * Backs a workout-share screen. It restores the finished workout and a required flag from the
 * navigation arguments, loads story images and picks a random page to start on. When the UI passes
 * a rendered sticker bitmap and a chosen background, the background is copied and the sticker
 * written to a file, and the two files are emitted on readyToShare. The pair is remembered so that
 * clearCache can delete both files, which works only after setDataForShare has succeeded.
 */
package com.zenlevan.ui.workout.share

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.zenlevan.domain.interactors.stories.GetImagesInteractor
import com.zenlevan.domain.model.storie.StoriesImage
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.interactors.stories.CopyFileToExternalStorageInteractor
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_meal_planner.utils.unwrap
import tech.torravel.fitapps_socialshare.SocialShareApp

class WorkoutShareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getImagesInteractor: GetImagesInteractor,
    private val saveBitmapToFileInteractor: SaveBitmapToFileInteractor,
    private val deleteFileInteractor: DeleteFileInteractor,
    private val copyFileToExternalStorageInteractor: CopyFileToExternalStorageInteractor,
) : BaseViewModel() {

    companion object {
        const val ARG_WORKOUT_COMPLETE = "arg_workout_complete"
        const val ARG_WORKOUT_IS_REQUIRED = "arg_workout_is_required"
    }

    /**
     * Holds the last emitted pair of files for clearCache. It is null until a share is prepared
     * and again after cleanup.
     */
    private var sharedImages: Pair<File, File>? = null

    /**
     * Decoded once from the JSON string argument. A missing argument leaves a null that goes
     * straight to unwrap.
     */
    val workoutComplete: StateFlow<WorkoutComplete> = MutableStateFlow(
        savedStateHandle.get<String>(ARG_WORKOUT_COMPLETE)
            ?.let { Json.decodeFromString<WorkoutComplete?>(it) }
            .unwrap(),
    )
    /**
     * Nullable, because SavedStateHandle.get returns null when the argument was not supplied.
     */
    val isRequired = savedStateHandle.get<Boolean>(ARG_WORKOUT_IS_REQUIRED)

    /**
     * Has no replay, so only collectors active when the pair is emitted receive it.
     */
    private val _readyToShare: MutableSharedFlow<Pair<File, File>> = MutableSharedFlow()
    val readyToShare: SharedFlow<Pair<File, File>> = _readyToShare.asSharedFlow()

    private val _shareApp = MutableStateFlow<SocialShareApp?>(value = null)
    val shareApp: StateFlow<SocialShareApp?> = _shareApp.asStateFlow()

    private val _images = MutableStateFlow<List<StoriesImage>>(value = listOf())
    val images = _images.asStateFlow()

    private val _preSelectedPage = MutableStateFlow(0)
    val preSelectedPage = _preSelectedPage.asStateFlow()

    /**
     * This class only ever resets the flag to false. Any setting to true happens outside it.
     */
    val startSharing = MutableStateFlow(false)

    init {
        runCoroutine {
            val loadedImages = getImagesInteractor()
            _images.value = loadedImages
            // Start on a random image page
            _preSelectedPage.value = loadedImages.indices.random()
        }
    }

    /**
     * Only stored here. setDataForShare does not read it.
     */
    fun setShareApp(app: SocialShareApp) {
        _shareApp.value = app
    }

    fun setDataForShare(sticker: Bitmap, background: Uri) {
        runCoroutine(withProgress = true) {
            // Either interactor may yield null. Either null ends the chain, so nothing is emitted
            // and sharedImages and startSharing keep their values.
            copyFileToExternalStorageInteractor(background)?.let { imageUri ->
                saveBitmapToFileInteractor(sticker)?.let { stickerUri ->
                    val result = Pair(imageUri, stickerUri)
                    _readyToShare.emitGuaranteed(result)
                    // Stored only after the emit call returns.
                    sharedImages = result
                    startSharing.value = false
                }
            }
        }
    }

    /**
     * Does nothing if no share was prepared. Nulling the field afterwards means a second call
     * deletes nothing.
     */
    fun clearCache() {
        runCoroutine {
            sharedImages?.let {
                deleteFileInteractor(it.first)
                deleteFileInteractor(it.second)
                sharedImages = null
            }
        }
    }
}
