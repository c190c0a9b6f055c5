/*
 * Shows one exercise's details: a video area filling the top 40 percent of the screen, and below
 * it a scrolling column with the name, body-part tags, equipment, numbered instructions and tips.
 * ExerciseDetailsScreen gets the view model, collects its details, progress and error flows,
 * starts the load once, and passes these values plus an ExoPlayer state to the stateless
 * ExerciseDetailsComponent. That component chooses a loader, the player or a retry panel for the
 * top area, and a skeleton or the content for the bottom, so the same progress and error flags
 * drive both halves. After the first load, the retry button is the only path back into the view
 * model; the remaining composables are small pieces of the content column.
 */
package com.zenlevan.workout.ui.exercise

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.accentWhite
import com.zenlevan.components.product.additionalLightGray
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.product.backgroundSecondary
import com.zenlevan.components.product.textMain
import com.zenlevan.components.product.textSecondaryOld
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.product.widgets.button.ButtonTransparentSmall
import com.zenlevan.components.product.widgets.workout.BlockTitle
import com.zenlevan.components.product.widgets.workout.EquipmentList
import com.zenlevan.components.product.widgets.workout.WorkoutWithExerciseIdsTag
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.domain.exercise.ExerciseDetails
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.compose.ui.keepScreenOn
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState

/**
 * Default for the source argument, passed unchanged to trackScreenLoad when the caller gives no
 * other value.
 */
private const val SOURCE_PLAYER = "player"

/**
 * Entry point for the screen: exerciseId selects what to load, while workoutId and source are used
 * only for the tracking call and the identifier tag.
 */
@Composable
fun ExerciseDetailsScreen(
    exerciseId: Int,
    workoutId: Int,
    modifier: Modifier = Modifier,
    source: String = SOURCE_PLAYER
) {
    val viewModel: ExerciseDetailsViewModel = hiltViewModel()
    val exerciseDetails by viewModel.exerciseDetails.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val loadError by viewModel.loadError.collectAsState()
    // remember runs the check once when this composable enters composition, so a later change in
    // the view model's answer is not seen until the screen is recreated.
    val showWorkoutExerciseIds = remember { viewModel.isNeedToShowIdentifiers() }
    // REPEAT_MODE_ALL makes the exercise clip loop continuously instead of stopping on its last
    // frame.
    val videoPlayerState = rememberExoPlayerState(repeatMode = Player.REPEAT_MODE_ALL)

    // Keyed on Unit, this block runs once when the screen enters composition; recompositions and a
    // later change to exerciseId do not restart it.
    LaunchedEffect(Unit) {
        viewModel.loadExercise(exerciseId)
        // Feeds every loaded exercise into the video player
        launch {
            // filterNotNull skips the empty initial state. Each later emission, including one
            // after a retry, replaces the playlist.
            viewModel.exerciseDetails.filterNotNull().collectExerciseMedia(onlyOnce = false, state = videoPlayerState)
        }
        // This line is reached without waiting for media because the collector runs in its own
        // child coroutine; collecting inline would suspend here for as long as the flow stays
        // open.
        viewModel.trackScreenLoad(workoutId, exerciseId, source)
    }

    // Retries pass forceUpdate = true, unlike the first load above.
    ExerciseDetailsComponent(
        isProgressBar = progress,
        isError = loadError,
        showWorkoutExerciseIds = showWorkoutExerciseIds,
        workoutId = workoutId,
        exercise = exerciseDetails,
        videoPlayerError = videoPlayerState.playbackException,
        videoPlayerState = videoPlayerState,
        onRetryClick = { viewModel.loadExercise(exerciseId, forceUpdate = true) },
        modifier = modifier
    )
}

/**
 * Takes every value as a parameter and reads no view model, which lets the preview below render it
 * with fixed sample data.
 */
@Composable
private fun ExerciseDetailsComponent(
    isProgressBar: Boolean,
    isError: Boolean,
    videoPlayerError: PlaybackException?,
    showWorkoutExerciseIds: Boolean,
    workoutId: Int,
    exercise: ExerciseDetails?,
    videoPlayerState: ExoPlayerState,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(modifier = modifier) {
        Column {
            // fillMaxHeight(0.4f) gives the media area 40 percent of the column's height; in an
            // 800 dp tall column that is 320 dp, and the details column below takes the rest.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.4f)
                    .background(color = MaterialTheme.colors.textSecondaryOld)
            ) {
                // The target is a Triple, so a change in any one of the three values animates
                // between panels. The branches are checked in order: loading wins over everything,
                // then a ready player, then an error, and otherwise a spinner. Example: with
                // isProgress false, playback STATE_READY and isError true, the player is still
                // shown because readiness is checked before errors. With STATE_BUFFERING and no
                // error, the spinner is shown.
                Crossfade(
                    modifier = Modifier.align(Alignment.Center),
                    label = "Crossfade",
                    targetState = Triple(
                        videoPlayerState.playerState.playbackState,
                        isProgressBar,
                        videoPlayerError
                    )
                ) { (videoPlayerPlaybackState, isProgress, videoPlayerError) ->
                    when {
                        isProgress -> TopBarLoader()

                        videoPlayerPlaybackState == Player.STATE_READY -> TopBarContent(
                            playerState = videoPlayerState,
                            modifier = Modifier.fillMaxSize()
                        )
                        else -> {
                            when {
                                // A failed data load and a player exception both show the same
                                // retry panel, whose button calls onRetryClick to reload the
                                // exercise data.
                                isError || videoPlayerError != null -> TopBarError(
                                    modifier = Modifier
                                        .statusBarsPadding()
                                        .align(Alignment.Center),
                                    onRetryClick = onRetryClick
                                )

                                else -> TopBarLoader()
                            }
                        }
                    }
                }
                // These are placed after the Crossfade inside the Box, so the close button and the
                // identifier tag are drawn above the video or loader.
                ExerciseBackButton()
                WorkoutWithExerciseIdsTag(
                    showIds = showWorkoutExerciseIds,
                    workoutId = workoutId,
                    exerciseId = exercise?.id ?: 0,
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd),
                )
            }
            // Modifier order matters here: the horizontal padding sits outside verticalScroll and
            // so insets the viewport, while the top, bottom and navigation-bar padding come after
            // it and therefore scroll with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.backgroundSecondary)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(state = rememberScrollState())
                    .padding(top = 16.dp, bottom = 32.dp)
                    .navigationBarsPadding()
            ) {
                // The skeleton covers both loading and error, so after a failure it stays visible
                // below the retry panel. When neither flag is set but exercise is still null, this
                // area draws nothing.
                Crossfade(targetState = isProgressBar to isError, label = "progress") { (progress, isError) ->
                    if (progress || isError) {
                        ExerciseDetailsSkeleton(title = exercise?.name ?: "")
                    } else {
                        if (exercise != null) {
                            ExerciseContent(details = exercise)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Optional sections are skipped when their list is null or empty, while the instructions block is
 * always shown because it has its own empty-state text.
 */
@Composable
private fun ExerciseContent(details: ExerciseDetails, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Title(details.name)
        if (!details.bodyParts.isNullOrEmpty()) {
            Tags(details.bodyParts)
        }
        if (!details.equipment.isNullOrEmpty()) {
            EquipmentList(
                equipments = details.equipment?.map { it.preview.orEmpty() to it.name },
                title = stringResource(common.R.string.equipment_carousel_title).uppercase(),
                modifier = Modifier.padding(top = 24.dp)
            )
        }
        InstructionsBlock(instructions = details.instruction)
        if (!details.tips.isNullOrEmpty()) {
            Tips(tips = details.tips)
        }
    }
}


/**
 * Retry panel for the media area: icon, message and a button whose width is fixed at 184 dp
 * whatever the label length.
 */
@Composable
private fun TopBarError(onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(common.R.drawable.ic_sad_face),
            tint = MaterialTheme.colors.additionalLightGray,
            contentDescription = null,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Text(
            text = stringResource(common.R.string.exercise_details_failed),
            color = MaterialTheme.colors.additionalLightGray,
            style = MaterialTheme.typography.h3.medium(),
            modifier = Modifier.padding(bottom = 24.dp)
        )
        ButtonTransparentSmall(
            text = stringResource(common.R.string.action_retry),
            modifier = Modifier.width(184.dp),
            onClick = onRetryClick
        )
    }
}

@Composable
private fun TopBarLoader(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colors.accentWhite
    )
}

/**
 * keepScreenOn applies only while this player is composed, which by the Crossfade order is only
 * while playback is ready and no load is in progress. RESIZE_MODE_ZOOM fills the area by cropping
 * the video instead of letterboxing it.
 */
@Composable
private fun TopBarContent(playerState: ExoPlayerState, modifier: Modifier = Modifier) {
    ExoPlayer(
        modifier = modifier.keepScreenOn(),
        state = playerState,
        playerResizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
    )
}

@Composable
private fun ExerciseBackButton(modifier: Modifier = Modifier) {
    // The dispatcher comes from the composition; if no owner is provided it is null and a click on
    // the button does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // copy(0.2f) sets the alpha, so both shadow colours are the default shadow colour at 20
    // percent opacity.
    val shadowColor = DefaultShadowColor.copy(0.2f)

    Icon(
        painter = painterResource(common.R.drawable.ic_close),
        tint = MaterialTheme.colors.textSecondaryOld,
        contentDescription = null,
        modifier = modifier
            .statusBarsPadding()
            .padding(start = 16.dp, top = 8.dp)
            .shadow(
                elevation = 12.dp,
                shape = CircleShape,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .clip(CircleShape)
            .background(color = MaterialTheme.colors.backgroundMain)
            .clickable(onClick = { backDispatcher?.onBackPressed() })
            .padding(4.dp)
    )
}

/**
 * Placeholder shown during loading or after an error: the given title above a static skeleton
 * image.
 */
@Composable
private fun ExerciseDetailsSkeleton(title: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Title(title)
        Skeleton(
            painter = painterResource(common.R.drawable.img_exercise_details_sceleton),
            modifier = Modifier.padding(top = 12.dp)
        )
    }
}

@Composable
private fun Title(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        style = MaterialTheme.typography.h2.bold()
    )
}

/**
 * FlowRow wraps tags onto new lines once they exceed the width; a null list gives an empty row
 * that keeps only its top padding.
 */
@Composable
private fun Tags(tags: List<String>?, modifier: Modifier = Modifier) {
    FlowRow(modifier = modifier.padding(top = 12.dp)) {
        tags?.forEach { BodyPartTag(it) }
    }
}

/**
 * RoundedCornerShape(50) means 50 percent corners, so each tag is drawn as a pill, and maxLines 1
 * keeps a long tag on one line.
 */
@Composable
private fun BodyPartTag(text: String, modifier: Modifier = Modifier) {
    val textStyle = MaterialTheme.typography.body2.medium()

    Text(
        text = text,
        modifier = modifier
            .background(
                color = MaterialTheme.colors.backgroundMain,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp
            ),
        style = textStyle,
        maxLines = 1,
        color = MaterialTheme.colors.textMain
    )
}

/**
 * Numbers items from one: a list of three entries shows 1, 2 and 3. A null or empty list shows the
 * fallback text instead, so the block title never stands alone, and spacedBy puts 16 dp between
 * the title and each item.
 */
@Composable
fun InstructionsBlock(instructions: List<String>?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BlockTitle(title = stringResource(common.R.string.exercise_details_instruction))

        if (instructions.isNullOrEmpty().not()) {
            // The ?. is still needed because negating isNullOrEmpty with not() does not smart-cast
            // instructions to non-null.
            instructions?.forEachIndexed { index, text ->
                InstructionItem(instructionNumber = index + 1, instructionText = text)
            }
        } else {
            InstructionText(text = stringResource(common.R.string.exercise_details_instruction_empty_text))
        }
    }
}

/**
 * Top alignment keeps the 28 dp number circle beside the first line when the instruction text
 * wraps over several lines.
 */
@Composable
fun InstructionItem(instructionNumber: Int, instructionText: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(28.dp)
                .background(MaterialTheme.colors.additionalLightGray, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = instructionNumber.toString(),
                color = MaterialTheme.colors.textMain,
                style = MaterialTheme.typography.body1.medium()
            )
        }

        InstructionText(text = instructionText)
    }
}

/**
 * The first padding sits outside the background and acts as a margin above the card; the second
 * pads the tips inside the 16 dp rounded card.
 */
@Composable
private fun Tips(tips: List<String>?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(top = 24.dp)
            .background(color = MaterialTheme.colors.backgroundMain, shape = RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        BlockTitle(title = stringResource(common.R.string.exercise_details_tips))
        tips?.forEach { Tip(it) }
    }
}

/**
 * Each tip is a 6 dp dot bullet followed by its text, centred vertically, with 12 dp above every
 * row.
 */
@Composable
private fun Tip(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.textSecondaryOld,
                    shape = CircleShape
                )
                .size(6.dp)
        )
        Text(
            text = text,
            color = MaterialTheme.colors.textMain,
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * Shared body text for instruction steps and the empty-instructions message, kept start-aligned so
 * wrapped lines line up.
 */
@Composable
private fun InstructionText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Start
    )
}

/**
 * Renders the loading state: because isProgressBar is true, the top area shows the spinner and the
 * bottom shows the skeleton titled with the sample name, so the sample tags, tips and instructions
 * are never drawn. The tag receives 1337 for both workout and exercise ids.
 */
@Composable
private fun Preview() {
    FitTheme {
        ExerciseDetailsComponent(
            modifier = Modifier,
            isProgressBar = true,
            isError = false,
            videoPlayerError = null,
            showWorkoutExerciseIds = true,
            workoutId = 1337,
            exercise = ExerciseDetails(
                id = 1337,
                name = "Guru exercise",
                mediaUrl = "",
                bodyParts = listOf(
                    "Body part1",
                    "Body part2",
                    "Body part3",
                    "Body part4"
                ),
                equipment = null,
                tips = listOf(
                    "Tip1 ",
                    "Tip2 ",
                    "Tip3 ",
                    "Tip4 "
                ),
                instruction = listOf(
                    "Instruction 1  qweerfsdvsdvsdv vsdvsdvsdv svsdvsdvsdv sdvsdvsdvsdv vsdvsdvs d",
                    "Instruction 2",
                    "Instruction 3",
                    "Instruction 4",
                    "Instruction 5",
                    "Instruction 6",
                    "Instruction 7",
                    "Instruction 8",
                    "Instruction 9",
                    "Instruction 10 qweasddddddddddddddddddddddddddddddddddfrgvdsfvfsvfvdsvdfsvfinest"
                )
            ),
            videoPlayerState = rememberExoPlayerState(),
            onRetryClick = {}
        )
    }
}
