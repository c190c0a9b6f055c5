/*
 * Draws the portrait layout of the video player as a Compose content lambda. The constructor
 * captures every value and callback the lambda needs; when it is invoked with a Composer, it emits
 * one full-size column below the status bar. From top to bottom, the column holds the header
 * timer, the block name, the block progress, the video player, an optional exercise name, the
 * player controls between two weighted spacers, and an animated next-item section. Composition
 * groups are opened and closed in strict nested order around the layout node, so every start call
 * must stay paired with its matching end call. The dirty, dirty1, dirty2 and dirty3 integers come
 * from the caller, and they are only reshaped by shifts and masks into masks for the child
 * composables.
 */
package com.zenlevan.ui.video.player

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.zenlevan.domain.model.video.VideoPlayerOverlay
import com.zenlevan.ui.video.player.components.ExerciseName
import com.zenlevan.ui.video.player.components.HeaderBlockName
import com.zenlevan.ui.video.player.components.HeaderBlockProgress
import com.zenlevan.ui.video.player.components.HeaderTimer
import com.zenlevan.ui.video.player.models.BlockProgress
import com.zenlevan.ui.video.player.models.BlockTitle
import com.zenlevan.ui.video.player.models.ExerciseProgress
import kotlinx.coroutines.CoroutineScope
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem
import kotlin.jvm.internal.Lambda

/**
 * Holds a snapshot of the screen's state and callbacks. As a two-argument function taking a
 * Composer and a changed mask, it can be passed wherever composable content of that shape is
 * expected. Each child mask picks bits out of the dirty fields at fixed offsets, so those fields
 * must keep the layout that these shifts assume.
 */
internal class VideoPlayerPortraitScreenLambda(
    private val stopWatchText: String,
    private val quit: Function0<Unit>,
    private val volumeValue: Float,
    private val onMuteChanged: Function1<Float, Unit>,
    private val dirty: Int,
    private val dirty2: Int,
    private val blockTitle: BlockTitle,
    private val blockProgress: List<BlockProgress>,
    private val currentMedia: PlaylistItem?,
    private val exoPlayerState: ExoPlayerState,
    private val showIds: Boolean,
    private val workoutId: Int?,
    private val gapRestOverlay: Boolean,
    private val introSecondsLeft: Int?,
    private val playerBlurBitmap: ImageBitmap,
    private val skipBlock: Function0<Unit>,
    private val openExercise: Function0<Unit>,
    private val openSettings: Function0<Unit>,
    private val retryLoading: Function0<Unit>,
    private val fullScreenClick: Function0<Unit>,
    private val onButtonMusicClick: Function1<Int, Unit>,
    private val restOverlayReceiver: Function1<Bitmap, Unit>,
    private val videoOverlay: VideoPlayerOverlay,
    private val dirty1: Int,
    private val dirty3: Int,
    private val previousButtonEnabled: Boolean,
    private val exerciseProgress: ExerciseProgress,
    private val playNext: Function0<Unit>,
    private val playPrev: Function0<Unit>,
    private val doPause: Function1<Boolean, Unit>,
    private val doResume: Function1<Boolean, Unit>,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val nextMedia: PlaylistItem?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Emits the whole column in one pass. The changed mask only decides whether that pass can be
    // skipped entirely.
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the mask reports nothing to recompose and the composer allows skipping.
        // skipToGroupEnd moves past the already-composed content, so the slot table stays aligned
        // with the previous pass.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing runs only while a trace is active. traceEventEnd at the bottom is guarded by the
        // same check, so a started event is always ended.
        if (isTraceInProgress()) {
            traceEventStart(
                -1496595308,
                changed,
                -1,
                "com.zenlevan.ui.video.player.VideoPlayerPortraitScreen.<anonymous>.<anonymous> (VideoPlayerPortraitScreen.kt:113)"
            )
        }
        // statusBarsPadding comes before fillMaxSize, so the column fills the space left below the
        // status bar inset, not the whole screen.
        val modifierFillMaxSize: Modifier = Modifier.statusBarsPadding().fillMaxSize()
        // Opens the Column group. It is closed by the last endReplaceableGroup call, after the
        // node has ended.
        composer.startReplaceableGroup(-483455358)
        sourceInformation(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo")
        // With top arrangement and start alignment, children stack from the top in emission order,
        // aligned to the start edge.
        val measurePolicyColumnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0
        )
        // Opens the Layout group nested inside the Column group. The second-to-last
        // endReplaceableGroup call closes it.
        composer.startReplaceableGroup(-1323940314)
        sourceInformation(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
        // The compound key hash identifies this position in the composition. It is written to the
        // node further down.
        val currentCompositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val companion = ComposeUiNode.Companion
        val constructor = companion.Constructor
        val modifierMaterializer = modifierMaterializerOf(modifierFillMaxSize)
        // Layout nodes need a matching applier; if the composer's applier has the wrong type,
        // invalidApplier is reached before any node work.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On first composition a new node is built from the constructor. On recomposition the
        // existing node is reused and only updated by the calls below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Updater.set writes a value to the node only on insertion or when the value differs from
        // the one it last recorded. This keeps the node's measure policy and composition locals in
        // step without redundant writes.
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(
            measurePolicyColumnMeasurePolicy,
            companion.SetMeasurePolicy
        )
        updater.set(
            currentCompositionLocalMap,
            companion.SetResolvedCompositionLocals
        )
        val setCompositeKeyHash = companion.SetCompositeKeyHash
        // The key hash is remembered in the slot table. So it reaches the node only on insertion
        // or when the hash has changed since the last pass.
        if (composer.inserting ||
            composer.rememberedValue() != currentCompositeKeyHash
        ) {
            composer.updateRememberedValue(currentCompositeKeyHash)
            composer.apply(
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        // Applies the fillMaxSize and status bar modifier chain to the node that was just created
        // or reused.
        modifierMaterializer(
            SkippableUpdater<ComposeUiNode>(composer),
            composer,
            0
        )
        // Opens the content group for the column's children. sourceInformationMarkerEnd and the
        // following endReplaceableGroup close it.
        composer.startReplaceableGroup(2058660585)
        sourceInformationMarkerStart(
            composer,
            276693570,
            "C77@3893L9:Column.kt#2w3rfo"
        )
        // ColumnScopeInstance is what supplies the weight modifier used by both spacers below.
        val columnScope: ColumnScope = ColumnScopeInstance
        // The header's settings action is the PortraitHeaderLambda built from doPause, scope and
        // bottomSheetState, not openSettings, which goes to VideoPlayer instead.
        val onSettingsClick: () -> Unit = PortraitHeaderLambda(
            doPause,
            scope,
            bottomSheetState
        )
        // The trailing Int arguments are the Compose changed/default masks built from the parent's dirty flags.
        HeaderTimer(
            stopWatchText,
            quit,
            onSettingsClick,
            false,
            volumeValue,
            onMuteChanged,
            null,
            false,
            composer,
            ((dirty shr 15) and 14) or 3072 or ((dirty2 shr 3) and 112) or ((dirty shr 9) and 57344) or
                    ((dirty2 shr 3) and 458752),
            192
        )
        // Only the change bits for the block title are taken out of dirty and forwarded to
        // HeaderBlockName.
        HeaderBlockName(
            blockTitle,
            null,
            0L,
            composer,
            (dirty shr 3) and 14,
            6
        )
        // The block progress gets 16dp padding on every side. Its masks are constants, so its
        // change tracking does not depend on any dirty value.
        HeaderBlockProgress(
            blockProgress,
            Modifier.padding(16.dp),
            composer,
            56,
            0
        )
        // Both values are null when currentMedia is null, and VideoPlayer is still composed in
        // that case.
        val activeExercise: ExercisePlayer? = currentMedia?.exercise
        val blockExerciseType: BlockExercisePlayer.Type? = currentMedia?.blockExerciseType
        // VideoPlayer receives most of the captured state and callbacks. Its three masks are
        // assembled from all four dirty values.
        VideoPlayer(
            exoPlayerState,
            volumeValue,
            showIds,
            workoutId,
            activeExercise,
            blockExerciseType,
            gapRestOverlay,
            introSecondsLeft,
            playerBlurBitmap,
            skipBlock,
            openExercise,
            openSettings,
            quit,
            retryLoading,
            fullScreenClick,
            onButtonMusicClick,
            onMuteChanged,
            restOverlayReceiver,
            videoOverlay,
            null,
            composer,
            ((dirty shr 9) and 14) or 134250496 or ((dirty shr 18) and 112) or
                    ((dirty shr 18) and 896) or ((dirty shr 18) and 7168) or
                    ((dirty2 shr 6) and 3670016) or ((dirty1 shl 15) and 29360128) or
                    (dirty1 and 1879048192),
            (dirty2 and 14) or (dirty2 and 112) or (dirty2 and 896) or ((dirty2 shr 3) and 7168) or
                    ((dirty2 shl 3) and 57344) or (dirty2 and 458752) or (dirty2 and 3670016) or
                    ((dirty2 shr 6) and 29360128) or ((dirty3 shl 24) and 234881024),
            524288
        )
        // The exercise name gets its own group, so the same group exists in the slot table whether
        // or not an exercise is present.
        val exercise: ExercisePlayer? = currentMedia?.exercise
        composer.startReplaceableGroup(867727444)
        // Passes false as the second argument for a REST activity and true for every other
        // activity type.
        exercise?.let { exercisePlayer ->
            ExerciseName(
                exercisePlayer.name,
                exercisePlayer.activityType != ExercisePlayer.ActivityType.REST,
                openExercise,
                null,
                0L,
                composer,
                (dirty2 shl 6) and 896,
                24
            )
        }
        composer.endReplaceableGroup()
        // Two weight(1f) spacers share the leftover height equally. This keeps the controls
        // centred between the exercise name and the next-item section.
        Spacer(
            with(columnScope) { Modifier.weight(1.0f) },
            composer,
            0
        )
        // This group wraps the controls. It is opened and closed even when currentMedia is null,
        // so the group structure is the same either way.
        composer.startReplaceableGroup(867727802)
        if (currentMedia != null) {
            // playWhenReady is read from the player state during composition, so the controls
            // reflect its value as of this pass.
            val playWhenReady: Boolean = exoPlayerState.playerState.playWhenReady
            val currentExercise = currentMedia.exercise
            val isCompleted: Boolean = currentMedia.isCompleted
            // The controls count as active only when loading has succeeded; any other loading
            // state passes false.
            val playIsActive: Boolean = currentMedia.loadingState == LoadingState.Success
            val modifierPadding: Modifier = Modifier.padding(vertical = 8.dp)
            // Remembers the pause wrapper keyed on doPause. A new PortraitPauseLambda is created
            // only on first composition or when doPause changes; otherwise the stored instance is
            // reused, which gives PlayerControls a stable callback.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val pauseChanged: Boolean = composer.changed(doPause)
            var pauseRemembered: Any? = composer.rememberedValue()
            if (pauseChanged || pauseRemembered == Composer.Empty) {
                pauseRemembered = PortraitPauseLambda(doPause)
                composer.updateRememberedValue(pauseRemembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onPause = pauseRemembered as () -> Unit
            // Uses the same remember pattern for resume, keyed on doResume, in its own group so
            // the two remembered slots never clash.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val resumeChanged: Boolean = composer.changed(doResume)
            var resumeRemembered: Any? = composer.rememberedValue()
            if (resumeChanged || resumeRemembered == Composer.Empty) {
                resumeRemembered = PortraitResumeLambda(doResume)
                composer.updateRememberedValue(resumeRemembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onResume = resumeRemembered as () -> Unit
            // PlayerControls gets the remembered onPause and onResume instead of the raw doPause
            // and doResume functions.
            PlayerControls(
                playWhenReady,
                previousButtonEnabled,
                isCompleted,
                playIsActive,
                currentExercise,
                exerciseProgress,
                playNext,
                playPrev,
                onPause,
                onResume,
                modifierPadding,
                composer,
                ((dirty shr 9) and 112) or 32768 or ((dirty1 shl 3) and 458752) or
                        ((dirty1 shl 3) and 3670016) or ((dirty1 shl 3) and 29360128),
                6,
                0
            )
        }
        // Closes the conditional controls group opened above, on both the null and the non-null
        // path.
        composer.endReplaceableGroup()
        Spacer(
            with(columnScope) { Modifier.weight(1.0f) },
            composer,
            0
        )
        // The next-item section animates in and out as currentMedia becomes present or absent.
        // composableLambda keys PortraitNextLambda, which captures nextMedia, so the same lambda
        // slot is reused across recompositions.
        columnScope.AnimatedVisibility(
            currentMedia != null,
            null,
            null,
            null,
            null,
            composableLambda(
                composer,
                902850786,
                true,
                PortraitNextLambda(nextMedia)
            ),
            composer,
            1572870,
            30
        )
        // The closing calls run in the reverse order of the opens: the content marker, the content
        // group, the node, the Layout group and then the Column group.
        sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
