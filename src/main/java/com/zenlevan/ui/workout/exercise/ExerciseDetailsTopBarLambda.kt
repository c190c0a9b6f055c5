/*
 * Chooses what the exercise details top bar shows from a triple of playback state, player-loading
 * flag and playback error. The order of checks is loading, then a ready player, then an error,
 * with a loader as the fallback, so a ready player hides any error. Change flags for the child
 * composables are cut out of the captured dirty bits.
 */
package com.zenlevan.ui.workout.exercise

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import tech.torravel.exoplayer_compose.ExoPlayerState

/**
 * Holds the player state, the parent's dirty bits, an error flag, the enclosing box scope and a
 * retry callback for the composable body that receives the triple.
 */
class ExerciseDetailsTopBarLambda(
    private val videPlayerState: ExoPlayerState,
    private val dirty: Int,
    private val vidError: Boolean,
    private val boxScope: BoxScope,
    private val onRetryClick: () -> Unit,
) : Function3<Triple<Int, Boolean, PlaybackException?>, Composer, Int, Unit> {
    override fun invoke(p1: Triple<Int, Boolean, PlaybackException?>, p2: Composer, p3: Int) {
        val composer = p2

        if ((p3 and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1780684251,
                    p3,
                    -1,
                    "com.zenlevan.ui.workout.exercise.ExerciseDetailsComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseDetailsScreen.kt:177)",
                )
            }

            val videoError = p1.third
            val isPlayerLoading = p1.second
            val playbackState = p1.first
            // Example: (Player.STATE_BUFFERING, false, null) with vidError false fails every check
            // and ends at the final loader.
            if (isPlayerLoading) {
                composer.startReplaceableGroup(666426126)
                TopBarLoader(
                    composer = composer,
                )
                composer.endReplaceableGroup()
            } else
                if (playbackState == Player.STATE_READY) {
                    composer.startReplaceableGroup(666426196)
                    // stableLambda keeps bits 1 to 3 of dirty shifted right by 18 and sets
                    // 0b110000; for dirty = 0b110 shl 18 it is 0b110110.
                    TopBarContent(
                        videPlayerState = videPlayerState,
                        modifier = Modifier
                            .fillMaxSize(),
                        composer = composer, stableLambda = 0b110000 or (dirty shr 18 and 0b1110),
                    )
                    composer.endReplaceableGroup()
                } else
                    if (vidError || videoError != null) {
                        // Either the captured vidError flag or a non-null error in the triple
                        // selects the error view.
                        composer.startReplaceableGroup(666426423)
                        // dirty2 is dirty shifted right by 21 and masked with 0b1110; for dirty =
                        // 0b1010 shl 21 it is 0b1010.
                        TopBarError(
                            composer = composer,
                            modifier = with(boxScope) {
                                // align comes from the captured BoxScope, so the error view is
                                // centred in that box after status bar padding.
                                Modifier.statusBarsPadding().align(Alignment.Center)
                            },
                            onRetryClick = onRetryClick,
                            dirty2 = dirty shr 21 and 0b1110,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(666426711)
                        TopBarLoader(
                            composer = composer,
                        )
                        composer.endReplaceableGroup()
                    }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
