/*
 * Drives a workout-sharing screen as an MVI view model: handleEvent takes each UI event and either
 * copies new values into the state or starts coroutine work. On load it fills the state with the
 * finished workout's figures and a gender-dependent list of background images. When the UI
 * supplies rendered sticker and background bitmaps, both are written to files, a Share effect
 * hands them to the UI, and the file pair is kept in state. A later success event deletes that
 * pair. The steps depend on order: app selection, then bitmap creation, then share success,
 * because each step reads what the one before it stored.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Gender
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.workout.di.ViewModelFactoryEntryPoint
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor
import com.zenlevan.workout.ui.share.model.ShareWorkoutEvent
import com.zenlevan.workout.ui.share.model.ShareWorkoutState
import com.zenlevan.workout.ui.share.model.SharedWorkoutEffect

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_socialshare.SocialShareApp

/**
 * The two assisted values are supplied per screen by the caller, and the rest come from the
 * dependency graph; isRequired is read only by the share-click analytics event.
 */
internal class ShareWorkoutViewModel @AssistedInject internal constructor(
    @Assisted private val isRequired: Boolean,
    @Assisted private val workoutComplete: WorkoutComplete,
    private val saveBitmapToFileInteractor: SaveBitmapToFileInteractor,
    private val deleteFileInteractor: DeleteFileInteractor,
    private val analyticsTracker: FCAnalytics,
    private val getUserInteractor: GetUserInteractor,
    @Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher,
) : MviViewModel<ShareWorkoutState, ShareWorkoutEvent, SharedWorkoutEffect>(
    initialUiState = ShareWorkoutState.Initial,
    dispatcher = dispatcher
) {
    /**
     * Lets callers pass isRequired and workoutComplete at creation while Dagger fills the
     * remaining constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted isRequired: Boolean,
            @Assisted workoutComplete: WorkoutComplete,
        ): ShareWorkoutViewModel
    }

    /**
     * Each list has six entries; onInit picks one whole list and then a random index inside it.
     */
    private val malePreset = listOf(
        "https://cdn.example/workout_share/male_bg_1.jpg",
        "https://cdn.example/workout_share/male_bg_2.jpg",
        "https://cdn.example/workout_share/male_bg_3.jpg",
        "https://cdn.example/workout_share/male_bg_4.jpg",
        "https://cdn.example/workout_share/male_bg_5.jpg",
        "https://cdn.example/workout_share/male_bg_6.jpg",
    )

    private val femalePreset = listOf(
        "https://cdn.example/workout_share/female_bg_1.jpg",
        "https://cdn.example/workout_share/female_bg_2.jpg",
        "https://cdn.example/workout_share/female_bg_3.jpg",
        "https://cdn.example/workout_share/female_bg_4.jpg",
        "https://cdn.example/workout_share/female_bg_5.jpg",
        "https://cdn.example/workout_share/female_bg_6.jpg",
    )

    override fun ModificationScope.handleEvent() {
        // Rebinding to a local val lets smart casts reach event.app, event.sticker and
        // event.background.
        when (val event = event) {
            ShareWorkoutEvent.ScreenLoaded -> onInit()
            is ShareWorkoutEvent.AppSelected -> changeState {
                // onBitmapCreated later reads this choice; if it was never set, that handler
                // returns early and nothing is shared.
                copy(selectedApp = event.app)
            }

            is ShareWorkoutEvent.BitmapCreated -> onBitmapCreated(
                event.sticker,
                event.background
            )

            // Removes the files written for the last share once the UI reports success.
            ShareWorkoutEvent.SharedSuccess -> clearCache()
        }
    }

    private fun ModificationScope.onInit() {
        runCoroutine {
            trackScreenLoad()

            // A missing user gives a null gender, which falls through to the female list below.
            val gender = getUserInteractor.invoke()?.gender

            // Only MALE selects malePreset; every other value, including null, gets femalePreset.
            val currentList = if (gender == Gender.MALE) malePreset else femalePreset

            // With six images, preselectPage is a random number from 0 to 5; indices.random()
            // needs a non-empty list.
            changeState {
                copy(
                    workoutData = ShareWorkoutState.WorkoutData(
                        duration = workoutComplete.duration,
                        exercisesCount = workoutComplete.exercisesCount,
                        kcal = workoutComplete.kcal,
                        emoji = workoutComplete.emoji
                    ),
                    images = currentList,
                    preselectPage = currentList.indices.random()
                )
            }
        }
    }

    private fun ModificationScope.onBitmapCreated(
        sticker: ImageBitmap,
        background: ImageBitmap
    ) {
        runCoroutine {
            // Without an earlier AppSelected event, the coroutine stops before it tracks anything
            // or writes any file.
            val selectedApp = uiState.selectedApp ?: return@runCoroutine

            trackShareClick(selectedApp)

            // The background is saved first; a null from either save ends the coroutine before any
            // effect is posted or any state changes.
            val backImageFile =
                saveBitmapToFileInteractor.invoke(background.asAndroidBitmap())
                    ?: return@runCoroutine

            val stickerImageFile =
                saveBitmapToFileInteractor.invoke(sticker.asAndroidBitmap())
                    ?: return@runCoroutine

            // The pair is ordered (background, sticker), and clearCache destructures it in the
            // same order.
            val sharedFilesBuilder = backImageFile to stickerImageFile

            // Hands both files and the chosen app to the UI as a one-off effect, not as state.
            postUiEffect(
                SharedWorkoutEffect.Share(
                    app = selectedApp,
                    sticker = stickerImageFile,
                    background = backImageFile,
                )
            )

            changeState {
                // Stored so that a later SharedSuccess can find and delete these files.
                copy(sharedImages = sharedFilesBuilder)
            }
        }
    }

    private fun ModificationScope.clearCache() {
        runCoroutine {
            // If no pair was recorded, there is nothing to delete and the state is left unchanged.
            val (backFile, stickerFile) = uiState.sharedImages
                ?: return@runCoroutine

            deleteFileInteractor.invoke(backFile)
            deleteFileInteractor.invoke(stickerFile)

            // Resetting to null means a repeated SharedSuccess finds nothing and deletes nothing a
            // second time.
            changeState {
                copy(sharedImages = null)
            }
        }
    }

    /**
     * Called once per ScreenLoaded event, before the user lookup.
     */
    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(event = "workout_share__screen__load", "version" to "A")
    }

    private fun trackShareClick(shareApp: SocialShareApp?) {
        // Only FACEBOOK and INSTAGRAM get a name; any other app, or null, sends social_media as
        // null.
        val socialMedia = when (shareApp) {
            SocialShareApp.FACEBOOK -> "facebook"
            SocialShareApp.INSTAGRAM -> "instagram"
            else -> null
        }

        analyticsTracker.trackEvent(
            event = "workout_share__action__click",
            "set_id" to workoutComplete.workoutId,
            "action" to "share",
            "is_required" to isRequired.toString(),
            "social_media" to socialMedia,
            "background_type" to "poster"
        )
    }

    companion object {
        // Builds the view model through the Hilt entry point's assisted factory, scoped to the current store owner.
        @Composable
        internal fun inject(
            isRequired: Boolean,
            workoutComplete: WorkoutComplete,
        ): ShareWorkoutViewModel {
            val context = LocalContext.current
            val appContext = context.applicationContext
            // Resolved from the application context, not the possibly Activity-level LocalContext.
            val entryPoint = EntryPoints.get(appContext, ViewModelFactoryEntryPoint::class.java)

            // remember keeps one factory across recompositions, so it holds the isRequired and
            // workoutComplete from the first composition.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return entryPoint.shareWorkoutViewModel.create(
                            isRequired,
                            workoutComplete
                        ) as T
                    }
                }
            }
            // viewModel calls the factory only when the current store owner has no instance yet,
            // so a later call with different arguments gets the existing view model back.
            return viewModel<ShareWorkoutViewModel>(factory = factory)
        }
    }
}
