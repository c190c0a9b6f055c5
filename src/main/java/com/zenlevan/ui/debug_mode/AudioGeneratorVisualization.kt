/*
 * Shows, for debugging, how spoken-audio clips are laid out over an exercise timeline, drawn to
 * scale against the intro and exercise durations. When the video player service can be bound and
 * has a selected media item, the screen draws that exercise's audio description together with a
 * live playback marker. Otherwise it shows a form of sliders whose snapshot states feed a derived
 * ExerciseAudioConfig. Pressing the button passes that config to one of the two caller-supplied
 * generator functions and stores the resulting list. Both paths end in GeneratedAudio, which
 * stacks clip rows weighted by duration next to a timeline weighted the same way.
 */
package com.zenlevan.ui.debug_mode

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.service.VideoPlayerService
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Converts milliseconds to seconds for labels, then passes the value through the library round
 * with 2, for example 1234 ms becomes 1.234 before rounding.
 */
private fun toSeconds(durationInMillis: Long): Float =
    (durationInMillis / 1_000f).round(2)

/**
 * Chooses between the live view of the bound player and the standalone generator form, depending
 * on whether a VideoPlayerService is currently connected.
 */
@Composable
fun AudioGeneratorDebugScreen(
    generateAudioForRepetitionExercise: (ExerciseAudioConfig, Int, Audio?, Audio?, Map<Int, Audio>) -> List<Audio>,
    generateAudioForTimeExercise: (ExerciseAudioConfig, Audio?, Audio?, List<Audio>) -> List<Audio>,
    modifier: Modifier = Modifier,
) {
    // Holds the connected service, or null; the connection callbacks and onDispose write it, and
    // the composition reads it to pick a branch.
    val serviceState = remember { mutableStateOf<VideoPlayerService?>(null) }
    val context = LocalContext.current
    // Bound to the player service while this screen is in composition
    DisposableEffect(true) {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // Any binder that is not a LocalServiceBinder, or whose service is not a
                // VideoPlayerService, leaves the state null, so the generator form stays visible.
                serviceState.value = (binder as? LocalServiceBinder<*>)?.service as? VideoPlayerService
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                serviceState.value = null
            }
        }
        // The flags omit BIND_AUTO_CREATE, so binding does not start the service;
        // onServiceConnected fires only once the service is already running or is started
        // elsewhere.
        context.bindService(Intent(context, VideoPlayerService::class.java), connection, Context.BIND_IMPORTANT)
        onDispose {
            // The same connection object must be unbound; the state is then cleared because
            // onServiceDisconnected is not called for an explicit unbind.
            context.unbindService(connection)
            serviceState.value = null
        }
    }
    val service by serviceState

    // With no service the caller's generator functions drive the form; the live branch ignores
    // them.
    if (service == null) {
        AudioGeneratorDebugContent(
            generateAudioForRepetitionExercise = generateAudioForRepetitionExercise,
            generateAudioForTimeExercise = generateAudioForTimeExercise,
        )
    } else {
        // collectAsState is called without an initial value, so selectedMediaItem is a StateFlow,
        // and a new item recomposes this branch.
        val selectedItem = service?.workoutVideoController?.selectedMediaItem?.collectAsState()?.value
        if (selectedItem != null) {
            // Precondition: the selected item's exercise must be an ExerciseFitPlayer, because
            // this hard cast throws for any other type.
            val exercise = selectedItem.exercise as ExerciseFitPlayer
            // If the service has no audio description for this exercise, the composable returns
            // early and draws nothing for this frame.
            val audioDescription = service?.getAudioDescription(exercise) ?: return
            // Keyed on the service so a reconnect builds a new derived state; playback progress
            // falls back to 0, the top of the timeline, when any link in the chain is null.
            val currentProgress = remember(service) {
                derivedStateOf {
                    service?.workoutVideoController?.exoPlayerState?.playbackInfo?.videoProgress ?: 0f
                }
            }
            FitScaffold {
                GeneratedAudio(
                    exerciseDuration = exercise.duration.toMillis(),
                    introDuration = exercise.introDuration.toMillis(),
                    audios = audioDescription,
                    repetitionsCount = if (exercise.activityDataType == ExercisePlayer.ActivityDataType.REPETITION) {
                        exercise.activityDataValue.toInt()
                    } else {
                        null
                    },
                    modifier = modifier
                        .statusBarsPadding()
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    currentProgressPercent = currentProgress,
                )
            }
        }
    }
}

/**
 * Lets the developer tune clip durations and counts, then runs the chosen generator synchronously
 * on the click and draws the result or the thrown error.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun AudioGeneratorDebugContent(
    generateAudioForRepetitionExercise: (ExerciseAudioConfig, Int, Audio?, Audio?, Map<Int, Audio>) -> List<Audio>,
    generateAudioForTimeExercise: (ExerciseAudioConfig, Audio?, Audio?, List<Audio>) -> List<Audio>,
    modifier: Modifier = Modifier
) {
    // Every slider value lives in its own state so that the derived config below recomputes
    // whenever one of them changes.
    val isRepetitionExercise = rememberStateOf(false)
    val exerciseDuration = rememberStateOf(60_000L)
    // Counts are kept as Float because TitleSlider works on Float; they are truncated with toInt
    // wherever they are used.
    val repetitionsCount = rememberStateOf(10f)
    val introDuration = rememberStateOf(10_000L)
    val startDuration = rememberStateOf(2_000L)
    val finishDuration = rememberStateOf(2_000L)
    val instructionDuration = rememberStateOf(15_000L)
    val nameDuration = rememberStateOf(3_000L)
    val repetitionDuration = rememberStateOf(2_000L)
    val tipsCount = rememberStateOf(5f)
    val motivationsCount = rememberStateOf(2f)
    val generatedAudio = rememberStateOf(emptyList<Audio>())
    val error = rememberStateOf<Throwable?>(null)

    // Six fake time-left clips of 1 to 10 s each, both ends inclusive, drawn once and reused for
    // every time-exercise generation.
    val timeLeftAudio = remember {
        List(6) { Audio("timeLeft", Random.nextLong(1_000L..10_000L)) }
    }
    // Fake count clips for the numbers 0 through 40, each 0.5 to 1.5 s long, passed as the
    // number-to-clip map to the repetition generator.
    val countAudio = remember {
        (0..40).associateWith { num ->
            Audio("count $num", Random.nextLong(500L..1_500L))
        }
    }
    val generatorScope = rememberCoroutineScope()

    // derivedStateOf reruns this block whenever any state it reads changes, so moving any of these
    // sliders also draws fresh random durations for every tip and motivation.
    val config by remember {
        derivedStateOf {
            // A duration slider left at 0 turns that clip into null, for example start at 0 ms
            // gives a config without a start clip.
            ExerciseAudioConfig(
                exerciseDurationMillis = exerciseDuration.value,
                introDurationMillis = introDuration.value,
                startAudio = Audio("start", startDuration.value)
                    .takeUnless { it.durationMillis <= 0L },
                finishAudio = Audio("finish", finishDuration.value)
                    .takeUnless { it.durationMillis <= 0L },
                instructionAudio = Audio("instruction", instructionDuration.value)
                    .takeUnless { it.durationMillis <= 0L },
                tips = List(tipsCount.value.toInt()) {
                    // tipsCount 7.6 yields 7 tips, each 1 to 5 s long.
                    Audio("tip", Random.nextLong(1_000L..5_000L))
                },
                motivation = List(motivationsCount.value.toInt()) {
                    Audio("motivation", Random.nextLong(1_000L..5_000L))
                }
            )
        }
    }

    FitScaffold {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .padding(end = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = isRepetitionExercise.value,
                    onCheckedChange = { checked -> isRepetitionExercise.value = checked }
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "is repetition exercise")
            }
            SelectMillisSlider(
                title = "Exercise duration",
                millis = exerciseDuration,
                durationRange = 30_000..120_000L
            )
            // Repetition count only matters for the repetition generator; its state persists while
            // hidden.
            AnimatedVisibility(visible = isRepetitionExercise.value) {
                NumberSelector(
                    title = "Repetitions",
                    count = repetitionsCount,
                    countRange = 5..35
                )
            }
            SelectMillisSlider(
                title = "Intro duration",
                millis = introDuration,
                durationRange = 0..20_000L
            )
            SelectMillisSlider(
                title = "Start audio duration",
                millis = startDuration,
                durationRange = 0..15_000L
            )
            // Hiding this slider does not remove the finish clip: config still reads
            // finishDuration in both modes.
            AnimatedVisibility(visible = !isRepetitionExercise.value) {
                SelectMillisSlider(
                    title = "Finish audio duration",
                    millis = finishDuration,
                    durationRange = 0..15_000L,
                )
            }
            SelectMillisSlider(
                title = "Instruction audio duration",
                millis = instructionDuration,
                durationRange = 0..60_000L,
            )
            SelectMillisSlider(
                title = "Name audio duration",
                millis = nameDuration,
                durationRange = 0..15_000L,
            )
            // One duration state serves both modes; it becomes the "repetitions" clip or the
            // "time" clip depending on the checkbox.
            SelectMillisSlider(
                title = if (isRepetitionExercise.value) {
                    "Repetition audio duration"
                } else {
                    "Time audio duration"
                },
                millis = repetitionDuration,
                durationRange = 500..3_000L,
            )
            NumberSelector(
                title = "Tips max count",
                count = tipsCount,
                countRange = 0..10
            )
            NumberSelector(
                title = "Motivations max count",
                count = motivationsCount,
                countRange = 0..10
            )
            // The generator runs on the main thread inside this click; any Throwable it raises is
            // stored in error instead of crashing the screen.
            ButtonPrimary(
                text = "Generate!",
                onClick = {
                    error.value = null
                    generatorScope.launch { }
                    try {
                        // The name clip is dropped to null when its slider is at 0, but the
                        // repetition or time clip is always passed because its range starts at 500
                        // ms.
                        generatedAudio.value = if (isRepetitionExercise.value) {
                            generateAudioForRepetitionExercise(
                                config,
                                repetitionsCount.value.toInt(),
                                Audio("name", nameDuration.value)
                                    .takeUnless { it.durationMillis <= 0L },
                                Audio("repetitions", repetitionDuration.value),
                                countAudio
                            )
                        } else {
                            generateAudioForTimeExercise(
                                config,
                                Audio("name", nameDuration.value)
                                    .takeUnless { it.durationMillis <= 0L },
                                Audio("time", repetitionDuration.value),
                                timeLeftAudio
                            )
                        }
                    } catch (e: Throwable) {
                        error.value = e
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Shows the Throwable's toString, which includes its class name and message.
            if (error.value != null) {
                Text("Error: ${error.value}")
            }
            // An empty result, including the one the preview generators return, draws no timeline.
            if (generatedAudio.value.isNotEmpty()) {
                GeneratedAudio(
                    exerciseDuration = exerciseDuration.value,
                    introDuration = introDuration.value,
                    audios = generatedAudio.value,
                    repetitionsCount = if (isRepetitionExercise.value) repetitionsCount.value.toInt() else null,
                )
            }
        }
    }
}

/**
 * Shows a millisecond state on a Float slider through the two-way map view; the title renders the
 * current value in seconds, so 60000 ms shows about 60 s.
 */
@Composable
private fun SelectMillisSlider(
    title: String,
    millis: MutableState<Long>,
    durationRange: LongRange,
    modifier: Modifier = Modifier
) {
    // Float-to-Long conversion truncates, so a slider position of 1234.9 stores 1234 ms.
    TitleSlider(
        title = "$title: ${toSeconds(millis.value)} s",
        value = millis.map(
            from = { it.toFloat() },
            to = { it.toLong() }
        ),
        valueRange = durationRange.first.toFloat()..durationRange.last.toFloat(),
        modifier = modifier
    )
}

/**
 * Integer-count slider stored as Float; the label truncates, so 4.8 reads as 4, matching the toInt
 * used by the callers.
 */
@Composable
private fun NumberSelector(
    title: String,
    count: MutableState<Float>,
    countRange: IntRange,
    modifier: Modifier = Modifier,
) = TitleSlider(
    title = "$title: ${count.value.toInt()}",
    value = count,
    valueRange = countRange.first.toFloat()..countRange.last.toFloat(),
    modifier = modifier
)

/**
 * Shared slider with a title line above it; with steps 0 the slider is continuous and writes every
 * drag position straight into the state.
 */
@Composable
private fun TitleSlider(
    title: String,
    value: MutableState<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    steps: Int = 0,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(text = title)
        Slider(
            value = value.value,
            onValueChange = { value.value = it },
            valueRange = valueRange,
            steps = steps,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Draws three layers in one Box: an optional red progress line, a timeline of intro and exercise,
 * and a column of clip rows, where each weighted child gets a share of the height in proportion to
 * its milliseconds.
 */
@Composable
@Suppress("LongMethod")
private fun GeneratedAudio(
    exerciseDuration: Long,
    introDuration: Long,
    audios: List<AudioGenerator.Audio>,
    repetitionsCount: Int?,
    modifier: Modifier = Modifier,
    currentProgressPercent: State<Float>? = null
) {
    // Keyed by each clip's debugId; ids not listed here fall back to dark gray below.
    val backgroundColors = remember {
        mapOf(
            "name" to Color.Magenta,
            "time" to Color.Magenta,
            "repetitions" to Color.Magenta,
            "start" to Color.Yellow,
            "finish" to Color.Yellow,
            "instruction" to Color(218, 0, 99),
            "motivation" to Color(251, 198, 18),
            "tip" to Color(206, 230, 66),
            "timeLeft" to Color(46, 155, 240)
        )
    }
    Box(
        modifier = modifier
    ) {
        // Only the live service view passes progress, so the form's result shows no playback
        // marker.
        if (currentProgressPercent != null) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // Progress is treated as a fraction of height: 0.5 in a 1400 dp box places
                        // the line at 700 dp. Reading it inside layout makes a change relayout
                        // this box rather than recompose it.
                        val y = (constraints.maxHeight * currentProgressPercent.value).toInt()
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            placeable.place(0, y)
                        }
                    },
            ) {
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(Color.Red)
                )
            }
        }
        // matchParentSize makes the timeline span exactly the box that the clip column sizes, so
        // both layers share one scale.
        Column(
            modifier = Modifier.matchParentSize()
        ) {

            // Compose weights must be greater than zero, so a zero intro gets no segment and the
            // exercise fills the whole column.
            if (introDuration != 0L) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(introDuration.toFloat())
                ) {
                    Text(
                        text = "intro: ${toSeconds(introDuration)} s",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 8.dp)
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .background(Color.Black)
                            .height(1.dp)
                            .fillMaxWidth()
                    )
                }
            }

            // With intro 10000 ms and exercise 60000 ms, the intro takes 1/7 of the height and the
            // exercise 6/7.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(exerciseDuration.toFloat())
            ) {
                Text(
                    text = "exercise: ${toSeconds(exerciseDuration)} s",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp),
                )
                if (repetitionsCount != null) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Integer division in milliseconds before conversion, so 60000 / 7 gives
                        // 8571 and every repetition gets an equal share.
                        val repetitionWeight = (exerciseDuration / repetitionsCount).toFloat()
                        // Boxes stack top to bottom in the order repetitionsCount down to 1, so
                        // the topmost box carries the highest number.
                        for (repetition in repetitionsCount downTo 1) {
                            Box(
                                modifier = Modifier
                                    .weight(repetitionWeight)
                                    .fillMaxWidth()
                            ) {
                                // A solid half-width line marks the bottom edge of each
                                // repetition's share, with a dashed full-width line through its
                                // middle.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .fillMaxWidth(0.5f)
                                        .height(1.dp)
                                        .background(Color.Black)
                                )
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .drawBehind {
                                            // Dash pattern of 5 px drawn and 5 px skipped, in
                                            // pixels rather than dp.
                                            drawLine(
                                                color = Color.Black,
                                                pathEffect = PathEffect.dashPathEffect(
                                                    intervals = floatArrayOf(5f, 5f),
                                                    phase = 0f
                                                ),
                                                start = Offset.Zero,
                                                end = Offset(x = size.width, y = 0f)
                                            )
                                        }
                                )
                                Text(
                                    text = "End of repetition $repetition",
                                    modifier = Modifier
                                        .padding(top = 12.dp)
                                        .align(Alignment.BottomEnd)
                                )
                            }
                        }
                    }
                }
            }
        }
        // In a vertically scrolling parent the height becomes one dp per 50 ms of intro plus
        // exercise, so 70000 ms gives 1400 dp, and that height sizes the whole Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .height((exerciseDuration + introDuration).div(50f).dp)
        ) {
            // Row heights split the column by each clip's share of the summed durations, so the
            // rows line up with the timeline only when the clips add up to intro plus exercise.
            for (audio in audios) {
                Row(
                    modifier = Modifier.weight(audio.durationMillis.toFloat()),
                    verticalAlignment = Alignment.Top
                ) {
                    // A 12 dp bar: audible clips get a filled rounded shape in their id's color,
                    // while silent clips get only the dashed outline drawn below.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(12.dp)
                            .let { base ->
                                if (!audio.isSilent) {
                                    base.background(
                                        backgroundColors[audio.debugId] ?: Color.DarkGray,
                                        RoundedCornerShape(8.dp)
                                    )
                                } else {
                                    base
                                }
                            }
                            .let { base ->
                                if (audio.isSilent) {
                                    base.drawBehind {
                                        drawRoundRect(
                                            color = Color.Black,
                                            cornerRadius = CornerRadius(8.dp.toPx()),
                                            style = Stroke(
                                                width = 1f,
                                                pathEffect = PathEffect.dashPathEffect(
                                                    intervals = floatArrayOf(5f, 5f),
                                                    phase = 0f
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    base
                                }
                            }
                    )
                    // Each row is labelled with the clip id and its length in seconds.
                    Text(
                        text = "${audio.debugId} ${toSeconds(audio.durationMillis)} s",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

// Two-way view of a state through the given conversions
@Composable
private fun <I, O> MutableState<I>.map(
    from: (I) -> O,
    to: (O) -> I,
): MutableState<O> {
    // rememberUpdatedState makes the remembered object call the latest conversion lambdas even
    // though it is built only once.
    val safeFromBlock by rememberUpdatedState(from)
    val safeToBlock by rememberUpdatedState(to)
    // remember has no keys, so the view stays tied to the first receiver state seen at this call
    // site, even if a different state is passed later.
    return remember {
        object : MutableState<O> {
            /**
             * Nothing is cached: every read converts the source value, and every write converts
             * back and stores it in the source state.
             */
            override var value: O
                get() = safeFromBlock(this@map.value)
                set(value) {
                    this@map.value = safeToBlock(value)
                }

            /**
             * Lets the view be destructured into value and setter like a regular MutableState; the
             * setter goes through the same conversion.
             */
            override fun component1(): O = value

            override fun component2(): (O) -> Unit = { value = it }
        }
    }
}

// region Preview

@Composable
@Preview
private fun Preview() = AudioGeneratorDebugScreen(
    generateAudioForRepetitionExercise = { _, _, _, _, _ -> emptyList() },
    generateAudioForTimeExercise = { _, _, _, _ -> emptyList() },
)

// endregion
