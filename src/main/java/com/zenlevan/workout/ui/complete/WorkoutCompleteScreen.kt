/*
 * Shows the screen that appears after a workout ends and lets the user rate how hard it was. The
 * stateful WorkoutCompleteScreen builds a view model from the finished workout, the schedule and
 * the welcome flag, and sends it a single init event. It routes the view model's one-shot effects
 * to navigation callbacks, error handling or a one-time audio clip. It then passes the collected
 * state to the stateless WorkoutCompleteComponent. That component and its private helpers only
 * draw the state and turn every tap into a WorkoutCompleteEvent sent through postAction, so all
 * decisions stay in the view model.
 */
package com.zenlevan.workout.ui.complete

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.handleEffect
import com.zenlevan.components.utils.handleErrors
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.navigation.ShareWorkoutSharedData
import com.zenlevan.workout.ui.complete.model.EmojiAction
import com.zenlevan.workout.ui.complete.model.RateState
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEffect
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEvent
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteState
import com.zenlevan.workout.util.rememberShareManager
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Stateful entry point that owns the view model, the share manager and the audio player, and turns
 * effects into the caller's navigation lambdas.
 */
@Composable
fun WorkoutCompleteScreen(
    workoutComplete: WorkoutComplete,
    workoutSchedule: WorkoutSchedule?,
    isWelcomeWorkout: Boolean,
    navigateToReminderManager: () -> Unit,
    returnToMainScreen: () -> Unit,
    navigateToShareWorkout: (ShareWorkoutSharedData) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The Activity found from the composition context is needed later by
    // collectAndLaunchRateUsReview to show the review flow.
    val activity = context.findActivity()

    val shareManager = rememberShareManager()

    // Guard flag checked in the PlayWorkoutFinishAudio branch, so a repeated effect does not
    // restart the finish sound.
    var audioPlayed by rememberSavableStateOf(false)
    val exoPlayerState = rememberExoPlayerState()

    // The three screen arguments go straight into inject, so the view model is built from the same
    // workout, schedule and welcome flag.
    val viewModel = WorkoutCompleteMviViewModel.inject(
        workoutComplete,
        workoutSchedule,
        isWelcomeWorkout
    )

    // System back is intercepted and always returns to the main screen, the same result as the
    // ReturnToMainScreen effect.
    BackHandler {
        returnToMainScreen()
    }

    // Keyed on Unit, so this runs once when the screen enters composition and is cancelled when it
    // leaves. The init event goes first so the view model knows whether share apps exist. The
    // rate-us collection is then started in this effect's scope, which stops with it.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(
            WorkoutCompleteEvent.Ui.OnCommonInit(
                hasApps = shareManager.hasInstalledSocialShareApps(),
            )
        )
        viewModel.collectAndLaunchRateUsReview(
            scope = this,
            activity = activity,
        )
    }

    viewModel.handleEffect {
        when (it) {
            is WorkoutCompleteEffect.ShareWorkout -> {
                // Copies the effect's workout and isRequired flag into the navigation payload for
                // the share screen.
                navigateToShareWorkout(
                    ShareWorkoutSharedData(
                        workoutComplete = it.workoutComplete,
                        isRequired = it.isRequired,
                    )
                )
            }
            is WorkoutCompleteEffect.ReminderClick -> {
                navigateToReminderManager()
            }
            is WorkoutCompleteEffect.ReturnToMainScreen -> {
                returnToMainScreen()
            }
            is WorkoutCompleteEffect.Error -> {
                handleErrors(context, it.appError)
            }
            is WorkoutCompleteEffect.PlayWorkoutFinishAudio -> {
                // return@handleEffect leaves only this effect's lambda. The flag is set only after
                // the player setup call returns.
                if (audioPlayed) return@handleEffect
                exoPlayerState.setupLocalStorageMediaSource(it.audioFilePath, true)
                audioPlayed = true
            }
        }
    }

    // Reading .value of collectAsState recomposes this function on every new uiState emission.
    val screenState = viewModel.uiState.collectAsState().value
    WorkoutCompleteComponent(
        screenState = screenState,
        postAction = viewModel::handleEvent,
        modifier = modifier,
    )
}

/**
 * Stateless layout driven only by screenState and postAction, so it can be shown with any
 * hand-built state.
 */
@Composable
internal fun WorkoutCompleteComponent(
    screenState: WorkoutCompleteState,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's full-screen progress follows screenState.progress, which covers the content
    // while the view model is busy.
    FitScaffold(
        modifier = modifier,
        fullScreenProgress = screenState.progress,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // weight(1f) gives this scrolling column all the height the bottom button row does not
            // use. This keeps Share and Finish pinned to the bottom while the header and rating
            // scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                ,
            ) {
                ImageHeader(
                    emoji = screenState.emojiHeader,
                    postAction = postAction,
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                )

                // Title and subtitle resource ids both come from rateState, so each rating step
                // supplies its own wording.
                Text(
                    text = stringResource(
                        id = screenState.rateState.title
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 44.dp)
                    ,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.bold(),
                )

                Text(
                    text = stringResource(
                        id = screenState.rateState.subtitle
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp)
                    ,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
                WorkoutRateBlock(
                    rateState = screenState.rateState,
                    selectedEmoji = screenState.selectedEmoji,
                    emojiActions = screenState.emojiActions,
                    postAction = postAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                    ,
                )
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 8.dp)
                ,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                val buttonShapeDp = 14.dp
                val buttonShape = RoundedCornerShape(buttonShapeDp)
                // Modifier order matters: the background is painted in the rounded shape, then
                // clip limits the ripple to the same 14dp corners before clickable is applied.
                // When hasShareApps is false, ButtonShare returns before using this modifier, so
                // no 56dp box or click target is laid out.
                ButtonShare(
                    screenState = screenState,
                    modifier = Modifier
                        .size(56.dp)
                        .background(
                            MaterialTheme.colors.primary,
                            buttonShape,
                        )
                        .clip(buttonShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite),
                        ) {
                            postAction(WorkoutCompleteEvent.Ui.OnShareClick)
                        },
                )

                // The 8dp start gap exists only next to the share button. For example, with
                // hasShareApps false the padding is 0dp and Finish takes the whole row width after
                // the row's 8dp side padding.
                ButtonPrimary(
                    text = stringResource(common.R.string.action_finish),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (screenState.hasShareApps) 8.dp else 0.dp)
                    ,
                    onClick = {
                        postAction(WorkoutCompleteEvent.Ui.OnFinishClick)
                    },
                )
            }
        }
    }
}

@Composable
private fun ButtonShare(
    screenState: WorkoutCompleteState,
    modifier: Modifier = Modifier,
) {
    // Returning early emits nothing, so the caller's size, background and click modifiers are
    // dropped together.
    if (screenState.hasShareApps.not()) return

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ){
        Icon(
            painter = painterResource(common.R.drawable.ic_share_workout),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        )
    }
}


/**
 * Draws the rating area for the current RateState: a back arrow in the two follow-up states, then
 * a single emoji, nothing, or a row of selectable emoji actions.
 */
@Composable
private fun WorkoutRateBlock(
    rateState: RateState,
    selectedEmoji: EmojiAction?,
    emojiActions: List<EmojiAction>,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // show only at intermediate state
        if (
            rateState == RateState.MakeHarder ||
            rateState == RateState.MakeEasier
        ) {
            // The back button is placed at the Box's vertical centre on the left, over the start
            // of the emoji row. It sends OnEmojiBackClick so the view model can return to the
            // previous step.
            IconButton(
                onClick = { postAction(WorkoutCompleteEvent.Ui.OnEmojiBackClick) },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                ,
            ) {
                Icon(
                    painter = painterResource(id = common.R.drawable.ic_back2),
                    contentDescription = null,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp) // Внутренний отступ
                ,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // PlanUpdated and RateStateSame show only the first action's emoji as a result, not as
            // a choice. In those states emojiActions must be non-empty, because first() throws on
            // an empty list.
            when (rateState) {
                RateState.PlanUpdated,
                RateState.RateStateSame
                    -> {
                    val updatedAction = emojiActions.first()
                    Text(
                        text = stringResource(id = updatedAction.emoji),
                        modifier = Modifier
                            .fillMaxWidth()
                        ,
                        fontSize = 28.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                RateState.None -> {
                    // nothing to show
                }
                else -> {
                    // Every other state, including MakeHarder and MakeEasier, shows all actions as
                    // tappable choices. Keying by hashCode ties each item's composition, and its
                    // animated colours, to its action rather than to its position if the list
                    // changes.
                    emojiActions.forEach { emojiAction ->
                        key(emojiAction.hashCode()) {
                            EmojiWithText(
                                emoji = stringResource(id = emojiAction.emoji),
                                text = stringResource(id = emojiAction.action),
                                selected = selectedEmoji == emojiAction,
                                modifier = Modifier
                                    .clickableNoRipple(
                                        onClick = {
                                            postAction(
                                                WorkoutCompleteEvent.Ui.OnEmojiActionClick(
                                                    emojiAction = emojiAction,
                                                )
                                            )
                                        }
                                    )
                                    // добавим отступ между emojis
                                    .padding(horizontal = 8.dp)
                                ,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One selectable choice: an emoji in a filled, outlined circle above a pill-shaped label. Both the
 * fill and the label colour animate when selected changes.
 */
@Composable
private fun EmojiWithText(
    emoji: String,
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Add stroke color for default background of Emoji :)
        val strokeColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor

        // The fill animates between orange when selected and accentWhite otherwise. The same value
        // is reused for the label's pill so circle and pill change together.
        val circleFillColor by animateColorAsState(
            targetValue = if (selected) {
                (LocalExtraColors.current as ExtraColorsImpl).orange
            } else {
                (LocalExtraColors.current as ExtraColorsImpl).accentWhite
            },
            label = "circleFillColor",
        )

        Text(
            text = emoji,
            modifier = Modifier
                .drawBehind {
                    // drawBehind comes before padding(15dp), so both circles span the padded area.
                    // The radius is half the smaller side, so the circle fits even if the text box
                    // is not square. The 1dp stroke is drawn after the fill so the outline stays
                    // visible on a white fill.
                    drawCircle(
                        color = circleFillColor,
                        radius = size.minDimension / 2,
                    )
                    drawCircle(
                        color = strokeColor,
                        radius = size.minDimension / 2,
                        style = Stroke(width = 1.dp.toPx()),
                    )
                }
                .padding(15.dp)
            ,
            fontSize = 28.sp,
            textAlign = TextAlign.Center,
        )

        // The label text is accentWhite on the orange pill when selected and textSecondaryOld
        // otherwise.
        val textColor = animateColorAsState(
            targetValue = when {
                selected -> (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                else -> (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
            },
            label = "text_color",
        ).value

        Text(
            text = text,
            modifier = Modifier
                .padding(top = 4.dp)
                .drawBehind {
                    // The pill is drawn over the area inside the 4dp top padding but outside the
                    // 8dp by 4dp inner padding. CornerRadius(50f) is in pixels, not dp.
                    drawRoundRect(
                        color = circleFillColor,
                        size = size,
                        cornerRadius = CornerRadius(50f),
                    )
                }
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                )
            ,
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Header with a confetti background, a reminder button in the top-right corner, and the result
 * emoji in a circle.
 */
@Composable
private fun ImageHeader(
    emoji: String,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The 56dp top padding leaves a strip above the confetti for the reminder IconButton
        // aligned to TopEnd.
        Image(
            painter = painterResource(id = common.R.drawable.bg_confetti),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxWidth()
            ,
            contentScale = ContentScale.FillWidth,
        )

        IconButton(
            onClick = { postAction(WorkoutCompleteEvent.Ui.OnReminderClick) },
            modifier = Modifier
                .align(Alignment.TopEnd)
            ,
        ) {
            Icon(
                painter = painterResource(id = common.R.drawable.ic_reminder),
                contentDescription = null,
            )
        }

        // The inner Box is pushed down by the same 56dp as the confetti. The outer Box centres it
        // horizontally, and the extra 24dp padding adds space around the emoji circle.
        Box(
            modifier = Modifier.padding(top = 56.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            EmojiCircleText(
                emoji = emoji,
                fontSize = 48.sp,
                modifier = Modifier.padding(24.dp),
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    showSystemUi = true,
)
/**
 * Sample completed workout with zero values and the stub schedule.
 */
private fun Preview() {
    FitTheme {
        // Renders the full stateful screen, so the preview goes through the view model injection.
        // All navigation callbacks are no-ops.
        WorkoutCompleteScreen(
            workoutComplete = WorkoutComplete(
                workoutId = 0,
                duration = java.time.Duration.ZERO,
                exercisesCount = 0,
                kcal = 0f,
                emoji = "",
            ),
            workoutSchedule = WorkoutSchedule.STUB,
            isWelcomeWorkout = false,
            navigateToReminderManager = {},
            returnToMainScreen = {},
            navigateToShareWorkout = {},
        )
    }
}
