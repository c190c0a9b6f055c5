/*
 * Loads and builds the video for each playlist item in turn, starting at a given item and moving
 * forward through the list that itemsProvider returns. startLoading runs a chain coroutine that
 * waits for the current item's loader job and then calls itself for the next index. loadingJobs
 * holds at most one loader per index. loadMedia fetches exercise data when needed, downloads the
 * main media and audio tracks in parallel, and builds the video. It reports progress, success, a
 * return to the queue, or an error through the listener.
 */
package tech.torravel.fitapps_workout_player.ui

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingStep
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class ExerciseMediaLoader(
    private val scope: CoroutineScope,
    private val loadMediaInteractor: LoadMediaInteractor,
    private val computeVideoInteractor: ComputeVideoInteractor,
    private val itemsProvider: () -> List<PlaylistItem>,
    private val exerciseDataProvider: suspend (PlaylistItem) -> ExerciseMediaData,
    private val listener: ExerciseMediaManagerListener,
) {
    /**
     * The chain coroutine walking the playlist. Replacing it stops the walk from the old position,
     * but loaders it launched keep running because they are children of scope, not of this job.
     */
    private var currentLoadingJob: Job? = null

    /**
     * Loader jobs keyed by playlist index. An entry is removed once the chain has joined it, so a
     * later call for the same index starts a fresh load.
     */
    private val loadingJobs: ConcurrentHashMap<Int, Job> = ConcurrentHashMap()

    fun startLoading(fromItem: PlaylistItem) {
        currentLoadingJob?.cancel()
        currentLoadingJob = scope.launch(Dispatchers.IO) {
            // If fromItem is not in the list, indexOf gives -1, and after the load the chain
            // continues from item 0.
            val currentItemIndex = itemsProvider.invoke().indexOf(fromItem)
            var job = loadingJobs[currentItemIndex]

            if (job == null) {
                val newLoader = scope.launch {
                    loadMedia(fromItem)
                }

                // putIfAbsent keeps whichever loader was stored first for this index, so
                // concurrent chains join the same job.
                job = loadingJobs.putIfAbsent(currentItemIndex, newLoader) ?: newLoader
            }

            job.join()

            loadingJobs.remove(currentItemIndex)

            // Hands the walk to the next item; after the last item the chain ends.
            itemsProvider.invoke().getOrNull(currentItemIndex + 1)?.let {
                startLoading(it)
            }
        }
    }

    @Suppress("LongMethod")
    private suspend fun loadMedia(mediaItem: PlaylistItem) {
        mediaItem.exerciseVideo?.let {
            listener.onVideoReady(mediaItem, it)
            return
        }

        listener.onUpdateLoadingState(
            item = mediaItem,
            loadingState = LoadingState.Loading(0f, LoadingStep.Initial)
        )
        supervisorScope {
            try {
                // Cached data is reused unless the previous attempt ended in Error, in which case
                // it is fetched again.
                val exerciseData = if (mediaItem.exerciseMediaData != null && mediaItem.loadingState != LoadingState.Error) {
                    mediaItem.exerciseMediaData
                } else {
                    exerciseDataProvider(mediaItem).let {
                        listener.onExerciseMediaDataLoaded(mediaItem, it)
                        it
                    }
                }

                // One step per audio URL, one for the main media and one for video generation. For
                // example, 3 audios give 5 steps, so progress reaches 0.8 after all downloads and
                // 1.0 after generation.
                val steps = (exerciseData.audioUrls.size + 2).toFloat()
                var currentStep = 0
                val updateProgressMutex = Mutex()

                // Serializes progress updates coming from the parallel downloads
                suspend fun updateProgress(increment: Boolean, loadingStep: LoadingStep) {
                    updateProgressMutex.withLock {
                        if (increment) {
                            currentStep++
                        }
                        listener.onUpdateLoadingState(
                            item = mediaItem,
                            loadingState = LoadingState.Loading(
                                progress = currentStep / steps,
                                loadingStep = loadingStep
                            )
                        )
                    }
                }

                updateProgress(false, LoadingStep.DownloadMediaStarted)

            // A failed audio download yields null and is dropped later, so it never fails the
            // whole load. The skipped increment leaves the final progress below 1.0.
            val audioDeffered = exerciseData.audioUrls.map { (audio, url) ->
                async {
                    try {
                            val loadMediaResult = loadMediaInteractor.invoke(url)
                            updateProgress(true, LoadingStep.DownloadingMedia)
                            audio to loadMediaResult
                        } catch (e: Exception) {
                            null
                        }
                    }
                }

                // A main media failure is not caught here. supervisorScope keeps it from
                // cancelling the audio downloads, and await rethrows it into the Throwable handler
                // below.
                val mediaDeffered = async {
                    val loadMediaResult = loadMediaInteractor.invoke(exerciseData.mediaUrl)
                    updateProgress(true, LoadingStep.DownloadingMedia)
                    loadMediaResult
                }

                val exerciseName = mediaItem.exercise
                val media = mediaDeffered.await()
                val audioResults = audioDeffered.awaitAll().filterNotNull()

            // Audio results that share the same key are gathered into one list.
            val audioProcessed = audioResults
                .groupBy({ it.first }, { it.second })

                val exerciseMedia = ExerciseMedia(
                    exercise = exerciseName,
                    video = media,
                    audios = audioProcessed,
                )

                updateProgress(false, LoadingStep.GenerateVideoStarted)
            val video = computeVideoInteractor.invoke(exerciseMedia)
                updateProgress(true, LoadingStep.GenerateVideoFinished)
                listener.onUpdateLoadingState(
                    item = mediaItem,
                    loadingState = LoadingState.Success,
                )
                listener.onVideoReady(mediaItem, video)
            } catch (e: CancellationException) {
                listener.onUpdateLoadingState(
                    item = mediaItem,
                    loadingState = LoadingState.InQueue,
                )
            } catch (t: Throwable) {
                GlobalExceptionLogger.logException(t)
                listener.onUpdateLoadingState(
                    item = mediaItem,
                    loadingState = LoadingState.Error,
                )
            }
        }
    }
}
