/*
 * Shows the details of one exercise: a video area across the top 40% of the height and a scrolling
 * description below it. A Hilt view model supplies the details, progress and load-error flows. The
 * screen collects them as state and passes them, with the ExoPlayer state, to the stateless
 * ExerciseDetailsComponent. A single LaunchedEffect starts the load, hands each non-null details'
 * video to the player state and records an analytics event. Retry reloads through the same view
 * model, and a debug view model scoped to the activity decides whether the ids tag is shown.
 */
package com.zenlevan.ui.workout.exercise

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.product.widgets.button.ButtonTransparentSmall
import com.zenlevan.components.product.widgets.workout.BlockTitle
import com.zenlevan.components.product.widgets.workout.EquipmentList
import com.zenlevan.components.product.widgets.workout.WorkoutWithExerciseIdsTag
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.di.entry_points.rememberAnalyticsTracker
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.domain.exercise.ExerciseDetails
import com.google.accompanist.flowlayout.FlowRow
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import common.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Default for `source`, sent as the "source" analytics parameter when the caller passes no value.
 */
private const val SOURCE_PLAYER = "player"

@Composable
fun ExerciseDetailsScreen(
  exerciseId: Int,
  workoutId: Int,
  modifier: Modifier = Modifier,
  source: String = SOURCE_PLAYER
) {
  val viewModel = hiltViewModel<ExerciseDetailsViewModel>()
  val context = LocalContext.current
  // Remembered so the activity lookup runs only once; the cast throws if the found activity is not
  // a ComponentActivity.
  val activity = remember { context.findActivity() as ComponentActivity }
  // Scoped to the activity's ViewModelStore rather than the navigation entry, so this is the
  // instance held by the activity for as long as it lives.
  val debugViewModel: DebugMenuViewModel = viewModel(
    viewModelStoreOwner = activity,
    factory = activity.defaultViewModelProviderFactory
  )
  val analyticsTracker = rememberAnalyticsTracker()
  val exerciseDetails by viewModel.exerciseDetails.collectAsState()
  val progress by viewModel.progress.collectAsState()
  val error by viewModel.loadError.collectAsState()
  // Read once and remembered, so a change to the debug setting shows only after the screen leaves
  // composition and returns.
  val showIdentifiers = remember { debugViewModel.isNeedToShowIdentifiers() }

  val videoPlayerState = rememberExoPlayerState(2)

  // Keyed on Unit, so the effect runs once per entry into composition; a new exerciseId passed
  // while the screen stays shown does not reload.
  LaunchedEffect(Unit) {
    viewModel.loadExercise(exerciseId)

    // The flow is collected with collectAsState() and no initial value, so it is a StateFlow;
    // filterNotNull skips its value before the details arrive.
    val exerciseDetailsFlow = viewModel.exerciseDetails.filterNotNull()
    // Collecting a StateFlow never completes, so the collector runs in a child coroutine; inline,
    // trackScreenLoad below would never be reached. The child is cancelled with the effect.
    launch {
      exerciseDetailsFlow.collect { videoPlayerState.setupExerciseVideo(it.video) }
    }

    // Fires right after the load starts, not when the data arrives, so it is sent even if loading
    // fails.
    trackScreenLoad(analyticsTracker, workoutId, exerciseId, source)
  }

  ExerciseDetailsComponent(
    modifier = modifier,
    progress = progress,
    error = error,
    exoPlayerError = videoPlayerState.playbackException,
    showIds = showIdentifiers,
    workoutId = workoutId,
    details = exerciseDetails,
    videoPlayerState = videoPlayerState,
    onRetryClick = { viewModel.loadExercise(exerciseId, true) },
  )
}

/**
 * Sends one "exercise_details__screen__load" event. "version" is always "DEFAULT", and workoutId
 * is reported under the "set_id" key.
 */
private fun trackScreenLoad(
  analyticsTracker: AnalyticsTracker,
  workoutId: Int,
  exerciseId: Int,
  source: String,
) = analyticsTracker.trackEvent(
    name = "exercise_details__screen__load",
    params = arrayOf(
        "version" to "DEFAULT",
        "set_id" to workoutId,
        "exercise_id" to exerciseId,
        "source" to source
    )
)

/**
 * Stateless layout driven only by its arguments, which lets the preview render it with fixed
 * values.
 */
@Composable
private fun ExerciseDetailsComponent(
  progress: Boolean,
  error: Boolean,
  exoPlayerError: PlaybackException?,
  showIds: Boolean,
  workoutId: Int,
  details: ExerciseDetails?,
  videoPlayerState: ExoPlayerState,
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  FitScaffold(modifier = modifier, useSystemBars = false) {
    Column {
      // Children are stacked in order, so the back button and the ids tag draw on top of the video
      // area.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight(fraction = 0.4f)
          .background(extraColors.textSecondaryOld),
      ) {
        // The target is a Triple, so a change to the playback state, progress or player error
        // crossfades the content.
        Crossfade(
          targetState = Triple(videoPlayerState.playerState.playbackState, progress, exoPlayerError),
          modifier = Modifier.align(Alignment.Center),
          label = "Crossfade",
        ) { (playbackState, isProgress, playerError) ->
          when {
            // Errors take precedence. With progress true and error true, as in the preview, the
            // retry view is shown and not the spinner.
            error || playerError != null -> TopBarError(
              modifier = Modifier
                .padding(horizontal = 16.dp),
              onRetryClick = onRetryClick
            )
            // Any state other than buffering, such as idle, ready or ended, shows the player once
            // loading and errors are clear.
            isProgress || playbackState == Player.STATE_BUFFERING -> TopBarLoader()
            else -> TopBarContent(
              modifier = Modifier.fillMaxSize(),
              videoPlayerState = videoPlayerState,
            )
          }
        }
        ExerciseBackButton()
        // Until the details arrive, the tag shows exercise id 0.
        WorkoutWithExerciseIdsTag(
          modifier = Modifier
            .statusBarsPadding()
            .align(Alignment.TopEnd),
          show = showIds,
          workoutId = workoutId,
          exerciseId = details?.id ?: 0
        )
      }

      // Modifier order matters. Horizontal padding comes before verticalScroll, so it stays fixed.
      // The top and bottom padding and the navigation-bar inset come after it, so they scroll with
      // the content.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(extraColors.backgroundSecondary)
          .padding(horizontal = 16.dp)
          .verticalScroll(rememberScrollState())
          .padding(top = 16.dp, bottom = 32.dp)
          .navigationBarsPadding(),
      ) {
        // The skeleton shows while loading, on error, or while details is null. It still passes
        // the name when known, e.g. after a failed retry of an already loaded exercise.
        Crossfade(targetState = progress to error, label = "progress") { (isProgress, isError) ->
          if (isProgress || isError || details == null) {
            ExerciseDetailsSkeleton(
              title = details?.name.orEmpty(),
              modifier = Modifier.fillMaxWidth(),
            )
          } else {
            // details is a parameter, so the null check above smart-casts it to non-null here.
            ExerciseContent(
              modifier = Modifier.fillMaxWidth(),
              details = details,
            )
          }
        }
      }
    }
  }
}

/**
 * Sections appear in a fixed order: title, body-part tags, equipment, instructions and tips. Only
 * the instructions block is shown even when its list is null or empty.
 */
@Composable
private fun ExerciseContent(
  details: ExerciseDetails,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
  ) {
    Title(details.name)
    if (!details.bodyParts.isNullOrEmpty()) {
      Tags(details.bodyParts)
    }
    if (!details.equipment.isNullOrEmpty()) {
      EquipmentList(
        modifier = Modifier
          .padding(top = 24.dp),
        list = details.equipment?.map { equipment ->
          Pair(
            equipment.preview,
            equipment.name
          )
        },
        carouselName = stringResource(R.string.equipment_carousel_title).uppercase()
      )
    }

    // Always rendered; InstructionsBlock shows its own placeholder text when the list is empty.
    InstructionsBlock(
      instructions = details.instruction,
    )

    if (!details.tips.isNullOrEmpty()) {
      Tips(
        tips = details.tips,
      )
    }
  }
}


/**
 * Icon, message and a retry button fixed at 184dp wide, centred horizontally; the button calls
 * onRetryClick, which reloads with the second argument set to true.
 */
@Composable
private fun TopBarError(
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Icon(
      modifier = Modifier.padding(bottom = 16.dp),
      painter = painterResource(id = R.drawable.ic_sad_face),
      contentDescription = null,
      tint = extraColors.additionalLightGray
    )
    Text(
      modifier = Modifier.padding(bottom = 24.dp),
      text = stringResource(id = R.string.exercise_details_failed),
      color = extraColors.additionalLightGray,
      style = MaterialTheme.typography.h3.medium()
    )
    ButtonTransparentSmall(
      modifier = Modifier.width(184.dp),
      title = stringResource(id = R.string.action_retry),
      onClick = onRetryClick,
    )
  }
}

@Composable
private fun TopBarLoader(modifier: Modifier = Modifier) {
  CircularProgressIndicator(
    modifier = modifier,
    color = extraColors.accentWhite
  )
}


@Composable
private fun TopBarContent(
  videoPlayerState: ExoPlayerState,
  modifier: Modifier = Modifier,
) {
  ExoPlayer(videoPlayerState, modifier, 4)
}

/**
 * Closes the screen through the activity's back dispatcher, so any registered back callbacks run.
 * With no dispatcher owner in scope, the click does nothing.
 */
@Composable
private fun ExerciseBackButton(modifier: Modifier = Modifier){
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  // Shadow, then clip, then background and clickable keep the shadow, fill and ripple all
  // circular. The final 4dp padding sits inside the circle around the icon.
  Icon(
    modifier = modifier
      .statusBarsPadding()
      .padding(start = 16.dp, top = 8.dp)
      .shadow(
        elevation = 12.dp,
        shape = CircleShape,
        ambientColor = DefaultShadowColor.copy(alpha = 0.2f),
        spotColor = DefaultShadowColor.copy(alpha = 0.2f),
      )
      .clip(CircleShape)
      .background(extraColors.backgroundMain)
      .clickable { onBackPressedDispatcher?.onBackPressed() }
      .padding(4.dp),
    painter = painterResource(id = R.drawable.ic_close),
    contentDescription = null,
    tint = extraColors.textSecondaryOld
  )
}

/**
 * The title above the placeholder image lets the name show as soon as it is known, even while
 * loading or on error.
 */
@Composable
private fun ExerciseDetailsSkeleton(
  title: String,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    Title(
      title = title
    )
    Skeleton(
      modifier = Modifier.padding(top = 12.dp),
      image = painterResource(id = R.drawable.img_exercise_details_sceleton)
    )
  }
}

@Composable
private fun Title(
  title: String,
  modifier: Modifier = Modifier
) {
  Text(
    modifier = modifier,
    text = title,
    style = MaterialTheme.typography.h2.bold(),
  )
}

/**
 * FlowRow wraps the tags onto new lines, with 8dp between tags and 12dp between rows. A null list
 * draws an empty row that keeps its top padding.
 */
@Composable
private fun Tags(
  tags: List<String>?,
  modifier: Modifier = Modifier
) {
  FlowRow(
    modifier = modifier.padding(top = 12.dp),
    mainAxisSpacing = 8.dp,
    crossAxisSpacing = 12.dp,
  ) {
    tags?.forEach {
      BodyPartTag(it)
    }
  }
}

@Composable
private fun BodyPartTag(
  text: String,
  modifier: Modifier = Modifier,
){
  // RoundedCornerShape(50) is 50 percent of the height, which gives a pill shape. maxLines = 1
  // keeps a long body part on one line.
  Text(
    modifier = modifier
      .background(extraColors.backgroundMain, RoundedCornerShape(50))
      .padding(horizontal = 12.dp, vertical = 4.dp),
    text = text,
    color = extraColors.textMain,
    maxLines = 1,
    style = MaterialTheme.typography.body2.medium()
  )
}

/**
 * Numbers the steps from one: index 0 becomes item "1" and index 5 becomes "6". A null or empty
 * list shows a single placeholder text instead.
 */
@Composable
fun InstructionsBlock(
  instructions: List<String>?,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .padding(top = 24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    BlockTitle(
      title = stringResource(id = R.string.exercise_details_instruction),
    )
    if (instructions.isNullOrEmpty()) {
      InstructionText(text = stringResource(R.string.exercise_details_instruction_empty_text))
    } else {
      instructions.forEachIndexed { index, instruction ->
        InstructionItem(
          instructionNumber = index + 1,
          instructionText = instruction
        )
      }
    }
  }
}

@Composable
fun InstructionItem(
  instructionNumber: Int,
  instructionText: String,
  modifier: Modifier = Modifier
) {
  // Top alignment keeps the number badge beside the first line when the instruction wraps onto
  // several lines.
  Row(
    modifier = modifier
      .fillMaxWidth(),
    verticalAlignment = Alignment.Top
  ) {
    // The 16dp end padding comes before size, so it adds space beside the 28dp circle rather than
    // shrinking it.
    Box(
      modifier = Modifier
        .padding(end = 16.dp)
        .size(28.dp)
        .background(
          extraColors.additionalLightGray,
          shape = CircleShape
        ),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = instructionNumber.toString(),
        color = extraColors.textMain,
        style = MaterialTheme.typography.body1.medium()
      )
    }
    InstructionText(text = instructionText)
  }
}

@Composable
private fun Tips(
  tips: List<String>?,
  modifier: Modifier = Modifier
) {
  // The 24dp top padding is applied before the background, so it stays outside the card; the 16dp
  // padding after it falls inside the card.
  val shape = RoundedCornerShape(16.dp)
  Column(
    modifier = modifier
      .padding(top = 24.dp)
      .background(extraColors.backgroundMain, shape)
      .padding(16.dp)
      ,
  ) {
    BlockTitle(
      title = stringResource(id = R.string.exercise_details_tips),
    )
    tips?.forEach {
      Tip(it)
    }
  }
}

@Composable
private fun Tip(
  text: String,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(top = 12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The 6dp dot is centred vertically on the tip text; on a tip that wraps it sits in the
    // middle, not at the first line.
    Box(
      modifier = Modifier
        .background(extraColors.textSecondaryOld, CircleShape)
        .size(6.dp)
    )
    Text(
      modifier = Modifier
        .padding(start = 8.dp),
      text = text,
      color = extraColors.textMain,
      style = MaterialTheme.typography.body2
    )
  }
}

@Composable
private fun InstructionText(
  text: String,
  modifier: Modifier = Modifier,
) {
  Text(
    modifier = modifier,
    text = text,
    style = MaterialTheme.typography.body1,
    textAlign = TextAlign.Start,
  )
}

/**
 * Both progress and error are true, so the preview shows the retry view on top and the skeleton
 * below, titled "Chest Fly Machine", not the full content.
 */
@Preview
@Composable
private fun Preview() {
  FitTheme {
    ExerciseDetailsComponent(
    modifier = Modifier.fillMaxSize(),
      progress = true,
      error = true,
      exoPlayerError = null,
      showIds = true,
      workoutId = 274,
      details = ExerciseDetails(
        id = 1,
        video = "",
        equipment = listOf(
          Equipment(
            0,
            "",
            "Adjustable Bench"
          ),
          Equipment(
            1,
            "",
            "Barbell"
          ),
        ),
        bodyParts = listOf(
          "body part 1",
          "another much much much longer body part",
          "body part 3"
        ),
        instruction = listOf(
          "Instruction step 1",
          "Instruction step 2",
          "Instruction step 3",
          "Instruction step 4",
          "Instruction step 5",
          "Instruction step 6"
        ),
        name = "Chest Fly Machine",
        tips = listOf(
          "one of many tips",
          "label2",
          "label3",
        ),
      ),
      videoPlayerState = rememberExoPlayerState(),
      onRetryClick = {},
    )
  }
}
