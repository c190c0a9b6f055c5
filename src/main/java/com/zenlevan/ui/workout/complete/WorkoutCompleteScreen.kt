/*
 * Shows the screen that appears after a workout ends and connects it to two view models. One view
 * model is built through an injected factory from the finished workout, its schedule and the
 * welcome flag. The other is a Hilt rate-us view model. The screen composable collects the workout
 * view model's state into the stateless WorkoutCompleteComponent, sends UI events back through
 * handleEvent, and turns one-off effects into navigation callbacks, error handling or a rate-us
 * request. The component places a scrollable header, title, subtitle and emoji rating block above
 * a fixed row with the share and continue buttons. The private helpers draw each part from state
 * alone and report clicks through postAction.
 */
package com.zenlevan.ui.workout.complete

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
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.di.entry_points.rememberShareManager
import com.zenlevan.di.entry_points.rememberWorkoutCompleteViewModelFactory
import com.zenlevan.domain.feedback.rate_us.RateUsTrigger
import com.zenlevan.domain.feedback.rate_us.RateUsViewModel
import com.zenlevan.ui.video.navigation.ShareWorkoutSharedData
import com.zenlevan.ui.workout.complete.model.EmojiAction
import com.zenlevan.ui.workout.complete.model.RateState
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteEffect
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteEvent
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteState
import com.zenlevan.util.extention.handleEffect
import com.zenlevan.util.extention.handleErrors
import com.zenlevan.util.extention.launchAndCollect
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Stateful entry point. It takes one callback per destination and the data the workout view model
 * needs. All decisions come from view-model effects, except the back press and the rate-us flow.
 */
@Composable
fun WorkoutCompleteScreen(
    workoutComplete: WorkoutComplete,
    workoutSchedule: WorkoutSchedule,
    isWelcomeWorkout: Boolean,
    navigateRateUs: () -> Unit,
    navigateToReminderManager: () -> Unit,
    returnToMainScreen: () -> Unit,
    navigateToStreakProgress: () -> Unit,
    navigateToShareWorkout: (ShareWorkoutSharedData) -> Unit,
    modifier: Modifier = Modifier
) {
    // hiltViewModel scopes this instance to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val rateUsViewModel: RateUsViewModel = hiltViewModel()
    val context = LocalContext.current
    val activity = context.findActivity()
    val manager = rememberShareManager()
    val factory = rememberWorkoutCompleteViewModelFactory()
    // The initializer lambda runs only when the owner holds no WorkoutCompleteMviViewModel yet.
    // Later recompositions with other workoutComplete, workoutSchedule or isWelcomeWorkout values
    // reuse the first instance and ignore the new arguments.
    val workoutViewModel = viewModel<WorkoutCompleteMviViewModel> {
        factory.create(
            workoutComplete,
            workoutSchedule,
            isWelcomeWorkout
        )
    }

    // A system back press does not pop the back stack. It goes to returnToMainScreen, the same
    // callback the ReturnToMainScreen effect uses.
    BackHandler { returnToMainScreen() }

    // Keyed on Unit, this starts once when the screen enters composition and is cancelled when it
    // leaves, so the collector lives exactly as long as the screen.
    LaunchedEffect(Unit) {
        // Decides between the in-app rate dialog and the rate-us screen
        launchAndCollect(rateUsViewModel.rateUsInfo) {
            if (it.shouldShowRateUsDialog) {
                rateUsViewModel.showRateUsDialog(
                    activity,
                    RateUsTrigger.COMPLETE_WORKOUT
                )
            } else {
                navigateRateUs()
            }
        }
    }

    // The ShowRateUsDialog effect only calls needToShowRateUs. Whether a dialog or the rate-us
    // route follows is decided in the rateUsInfo collector above, so the two blocks together make
    // up the rate-us path.
    workoutViewModel.handleEffect {
        when (it) {
            is WorkoutCompleteEffect.ShowRateUsDialog -> rateUsViewModel.needToShowRateUs(
                RateUsTrigger.COMPLETE_WORKOUT
            )
            is WorkoutCompleteEffect.ShareWorkout -> navigateToShareWorkout(
                ShareWorkoutSharedData(
                    it.workoutComplete,
                    it.isRequired,
                )
            )

            is WorkoutCompleteEffect.ReminderClick -> navigateToReminderManager()
            is WorkoutCompleteEffect.ReturnToMainScreen -> returnToMainScreen()
            is WorkoutCompleteEffect.NavigateToStreakProgress -> navigateToStreakProgress()
            is WorkoutCompleteEffect.Error -> context.handleErrors(it.appError)
        }
    }

    // Sends the init event once per entry, carrying whether social share apps are installed. The
    // share button and the continue button's start padding read state.hasShareApps.
    LaunchedEffect(Unit) {
        workoutViewModel.handleEvent(
            WorkoutCompleteEvent.Ui.OnCommonInit(
                manager.hasInstalledSocialShareApps()
            )
        )
    }

    // Every new uiState value recomposes WorkoutCompleteComponent with the latest state.
    val state by workoutViewModel.uiState.collectAsState()

    WorkoutCompleteComponent(
        state = state,
        postAction = workoutViewModel::handleEvent,
        modifier = modifier
    )
}

/**
 * Stateless layout that takes only state and an event sink, which is why the preview can drive it
 * without any view model. FitScaffold receives state.progress as its loading flag.
 */
@Composable
internal fun WorkoutCompleteComponent(
    state: WorkoutCompleteState,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        modifier = modifier,
        isLoading = state.progress
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // weight(1f) gives the scrolling column all height left after the bottom row, so the
            // buttons stay pinned while the header and rating block scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                ImageHeader(
                    emoji = state.emojiHeader,
                    postAction = postAction,
                    modifier = Modifier.fillMaxWidth()
                )
                // The title and subtitle come from string resource ids held by rateState, so each
                // RateState supplies its own text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 44.dp),
                    text = stringResource(state.rateState.title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.bold(),
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    text = stringResource(state.rateState.subtitle),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                WorkoutRateBlock(
                    state = state.rateState,
                    selectedEmoji = state.selectedEmoji,
                    emojiActions = state.emojiActions,
                    postAction = postAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                )
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // Modifier order matters. background paints the rounded fill, clip limits the
                // ripple to the same 14dp corners, and clickable sends OnShareClick. When
                // hasShareApps is false, ButtonShare emits nothing, so this modifier is never
                // applied and no click target exists.
                ButtonShare(
                    state,
                    Modifier
                        .size(56.dp)
                        .background(
                            color = (LocalExtraColors.current as ExtraColorsImpl).primary,
                            shape = RoundedCornerShape(14.dp)
                        )
                        .clip(RoundedCornerShape(14.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(
                                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                            ),
                            onClick = { postAction(WorkoutCompleteEvent.Ui.OnShareClick) }
                        )
                )
                // withStreaks picks both the label and the value sent in OnContinueClick, so the
                // event carries the same flag the user saw. The 8dp start padding applies only
                // when the share button is present, so the button sits flush at the start when
                // there is no share button.
                ButtonPrimary(
                    text = stringResource(
                        if (state.withStreaks) {
                            common.R.string.action_continue
                        } else {
                            common.R.string.action_finish
                        }
                    ),
                    onClick = { postAction(WorkoutCompleteEvent.Ui.OnContinueClick(state.withStreaks)) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (state.hasShareApps) 8.dp else 0.dp)
                )
            }
        }
    }
}

/**
 * Composes the share icon only when share apps exist. Otherwise it emits nothing, and the size,
 * background and clickable from the caller are dropped with it.
 */
@Composable
private fun ButtonShare(state: WorkoutCompleteState, modifier: Modifier = Modifier) {
    if (state.hasShareApps) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Icon(
                painterResource(common.R.drawable.ic_share_workout),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
            )
        }
    }
}

/**
 * Rating area whose content is chosen by RateState. It shows a single emoji, a row of selectable
 * emoji actions, or nothing.
 */
@Composable
private fun WorkoutRateBlock(
    state: RateState,
    selectedEmoji: EmojiAction?,
    emojiActions: List<EmojiAction>,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The back arrow appears only in the MakeHarder and MakeEasier states and sends
        // OnEmojiBackClick. Because it sits in a Box, it overlaps the start of the emoji row
        // instead of pushing the row aside.
        if (
            state == RateState.MakeHarder ||
            state == RateState.MakeEasier
        ) {
            IconButton(
                onClick = { postAction(WorkoutCompleteEvent.Ui.OnEmojiBackClick) },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    painterResource(common.R.drawable.ic_arrow_left),
                    contentDescription = null
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            when (state) {
                // RateStateSame and PlanUpdated show only the first action's emoji, centred and
                // without a label. emojiActions must not be empty in these states, because first()
                // throws on an empty list.
                RateState.RateStateSame,
                RateState.PlanUpdated -> Text(
                    text = stringResource(emojiActions.first().emoji),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center
                )
                // None leaves the row empty, but the arrow check above still runs.
                RateState.None -> Unit
                else -> {
                    // key(action) ties each item's composition, including its animated colours, to
                    // the action value rather than its position. A reordered or shortened list
                    // therefore does not move an animation to another emoji. An item is selected
                    // when it equals selectedEmoji, so a null selectedEmoji selects none.
                    emojiActions.forEach { action ->
                        key(action) {
                            EmojiWithText(
                                emoji = stringResource(action.emoji),
                                text = stringResource(action.action),
                                selected = selectedEmoji == action,
                                modifier = Modifier
                                    .clickableNoRipple(
                                        onClick = { postAction(WorkoutCompleteEvent.Ui.OnEmojiActionClick(action)) }
                                    )
                                    .padding(horizontal = 8.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws an emoji inside a filled circle with a 1dp outline and a pill-shaped label below it. Both
 * backgrounds share one animated fill colour.
 */
@Composable
private fun EmojiWithText(
    emoji: String,
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val strokeColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor
        // The fill fades between orange and accentWhite when selected changes, instead of
        // switching at once.
        val circleFillColor by animateColorAsState(
            targetValue = if (selected) {
                (LocalExtraColors.current as ExtraColorsImpl).orange
            } else {
                (LocalExtraColors.current as ExtraColorsImpl).accentWhite
            },
            label = "circleFillColor"
        )
        Text(
            text = emoji,
            modifier = Modifier
                .drawBehind {
                    // drawBehind comes before padding(15.dp), so it measures the padded box. A
                    // radius of half the shorter side makes the circle fit that side. For a 70×66
                    // px box the radius is 33 px. The fill is drawn first so the stroke stays
                    // visible on top.
                    drawCircle(circleFillColor, radius = size.minDimension / 2)
                    drawCircle(
                        strokeColor,
                        radius = size.minDimension / 2,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
                .padding(15.dp),
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        // The label colour moves the opposite way: white text when the pill turns orange,
        // secondary text on the white pill when unselected.
        val textColor by animateColorAsState(
            targetValue = if (selected) {
                (LocalExtraColors.current as ExtraColorsImpl).accentWhite
            } else {
                (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
            },
            label = "text_color"
        )
        // drawBehind sits between two paddings. The 4dp top gap stays outside the pill, while the
        // 8dp and 4dp insets lie inside it. CornerRadius(50f) is in pixels, not dp, so the pill's
        // rounding changes with screen density.
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 4.dp)
                .drawBehind { drawRoundRect(circleFillColor, size = size, cornerRadius = CornerRadius(50f)) }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Header with confetti art, a reminder button at the top end, and the state's emoji in a circle at
 * the top start.
 */
@Composable
private fun ImageHeader(
    emoji: String,
    postAction: (WorkoutCompleteEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(common.R.drawable.bg_confetti),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Sends OnReminderClick. The screen maps the ReminderClick effect to
        // navigateToReminderManager.
        IconButton(
            onClick = { postAction(WorkoutCompleteEvent.Ui.OnReminderClick) },
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                painterResource(common.R.drawable.ic_notification_settings),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).primary
            )
        }
        // This wrapper uses the same 56dp top padding as the confetti image, so the emoji starts
        // level with the image below the row that holds the reminder button.
        Box(
            modifier = Modifier.padding(top = 56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            EmojiCircleText(
                emoji = emoji,
                modifier = Modifier.padding(24.dp),
                fontSize = 48.sp
            )
        }
    }
}

/**
 * Renders the component with a default WorkoutCompleteState and a no-op event sink, so the layout
 * shows only the defaults.
 */
@Composable
@Preview
private fun Preview() {
    FitTheme {
        WorkoutCompleteComponent(
            state = WorkoutCompleteState(),
            postAction = {}
        )
    }
}
