/*
 * Shows a streak progress screen whose state comes from a Hilt view model and whose user actions
 * go back to it as StreakProgressEvent values through handleEvent. One-shot effects from the view
 * model are collected once and become the onClose or navigateToInfo callbacks. The stateless
 * content stacks a streak badge, a row of weekday markers with a pill drawn behind the active
 * days, a hint line, and either tutorial buttons or a single done button. A confetti layer sits
 * over the top; it runs on lifecycle start and stops on lifecycle stop or when its last particle
 * system ends.
 */
package com.zenlevan.ui.workout.streaks.progress

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondary
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.launchAndCollect
import com.zenlevan.core.extensions.shortName
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEffect
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEvent
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressState
import com.zenlevan.ui.workout.streaks.widgets.ActiveStreakIcon
import com.zenlevan.ui.workout.streaks.widgets.DayStreakText
import com.zenlevan.ui.workout.streaks.widgets.StreakCounterBadge
import common.R
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun StreakProgressScreen(
    onClose: () -> Unit,
    navigateToInfo: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val model = hiltViewModel<StreakProgressViewModel>()
    val state by model.uiState.collectAsState()

    // Keyed on Unit, so collection starts once and is not restarted on recomposition; the onClose
    // and navigateToInfo it calls are the ones captured on first composition.
    LaunchedEffect(Unit) {
        model.uiEffect.launchAndCollect(this) { effect ->
            when (effect) {
                StreakProgressEffect.Close -> onClose()
                is StreakProgressEffect.ShowInfo -> navigateToInfo(effect.source)
            }
        }
    }

    // Keyed on Unit, this reports ScreenLoaded to the view model through SideKeyEffect.
    SideKeyEffect(Unit) {
        model.handleEvent(StreakProgressEvent.ScreenLoaded)
    }

    // Only state and an event sink go down, so the content can be previewed without a view model;
    // navigationBarsPadding keeps the bottom buttons clear of the navigation bar.
    StreakProgressScreenContent(
        state = state,
        onNewEvent = model::handleEvent,
        modifier = modifier.fillMaxSize().navigationBarsPadding()
    )
}

@Composable
internal fun StreakProgressScreenContent(
    state: StreakProgressState,
    onNewEvent: (StreakProgressEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // While state.loading is true, FitScaffold is asked to show its full-screen progress.
    FitScaffold(fullScreenProgress = state.loading) {
        // System back does not pop directly: it sends Close, and onClose runs only when the view
        // model answers with the Close effect.
        BackHandler { onNewEvent(StreakProgressEvent.Close) }

        // A Box rather than the Column alone, so that the Confetti added last is drawn over the
        // column.
        Box(modifier = modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The second argument is the inverse of state.tutorial, so it flips with tutorial
                // mode; back clicks do nothing here because back is handled by BackHandler above.
                StreakCounterBadge(
                    state.streak,
                    !state.tutorial,
                    false,
                    onInfoClick = { onNewEvent(StreakProgressEvent.OnInfoClick) },
                    onBackClick = {},
                    modifier = Modifier.fillMaxWidth()
                )

                TrainingDaysBlock(
                    state = state,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 36.dp)
                )

                StreakHint(
                    state = state,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                )

                // Takes all remaining height, pushing the buttons to the bottom of the screen.
                Spacer(Modifier.weight(1f))

                // Both branches end with a button that sends Close, so either mode can leave
                // through the same effect path.
                if (state.tutorial) {
                    TutorialButtons(
                        onNewEvent = onNewEvent,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                    )
                } else {
                    ButtonPrimary(
                        text = stringResource(R.string.action_done),
                        onClick = { onNewEvent(StreakProgressEvent.Close) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                    )
                }
            }

            Confetti(
                onNewEvent = onNewEvent,
                state = state,

                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(450.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun Confetti(
    onNewEvent: (StreakProgressEvent) -> Unit,
    state: StreakProgressState,
    modifier: Modifier = Modifier,
) {
    // Start asks for the animation and stop ends it, so each return to the foreground can request
    // the confetti again.
    LifecycleEffect { event ->
        when (event) {
            Lifecycle.Event.ON_START -> onNewEvent(StreakProgressEvent.RunConfettiAnimation)
            Lifecycle.Event.ON_STOP -> onNewEvent(StreakProgressEvent.StopConfettiAnimation)
            else -> Unit
        }
    }

    // The listener below is remembered once, so it reads the latest onNewEvent through this holder
    // rather than the lambda from first composition.
    val onSwipeSafe by rememberUpdatedState(onNewEvent)
    var withConfetti by rememberSavableStateOf(true)

    // When Confetti leaves composition, the flag is set to false.
    DisposableEffect(Unit) {
        onDispose {
            withConfetti = false
        }
    }

    // Recomputed whenever state changes, so this always matches state.confetti.
    val confetti = remember(state) { state.confetti }

    // KonfettiView is composed only while the state says Started and the local flag is still true;
    // either one being false removes it.
    if (confetti is StreakProgressState.Confetti.Started && withConfetti) {
        KonfettiView(
            modifier = modifier,
            parties = confetti.parties,
            updateListener = remember {
                object : OnParticleSystemUpdateListener {
                    override fun onParticleSystemEnded(
                        system: PartySystem,
                        activeSystems: Int
                    ) {
                        // The count is of systems still running, so only the last party to finish
                        // sends Stop; with three parties, the first two report 2 and 1 and send
                        // nothing.
                        if (activeSystems == 0) {
                            onSwipeSafe(StreakProgressEvent.StopConfettiAnimation)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Without its own restart scope, this text recomposes together with its caller.
 */
@NonRestartableComposable
@Composable
private fun StreakHint(state: StreakProgressState, modifier: Modifier = Modifier) {
    val text = stringResource(
        if (state.ongoingWeek) R.string.streak_of_achievement_info_ongoing
        else R.string.streak_of_achievement_info_finished_week
    )
    // The cast needs LocalExtraColors to provide an ExtraColorsImpl; any other implementation
    // throws ClassCastException here.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    Text(
        modifier = modifier,
        text = text,
        color = extraColors.textMain,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3.medium()
    )
}

@Composable
private fun TrainingDaysBlock(state: StreakProgressState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        val activeColor = extraColors.accentLightGreen
        val daySize = 44.dp
        val spaceSize = 4.dp

        // Counted again only when state.days changes; the count is of Active days wherever they
        // sit in the list.
        val activeStreaksSize = remember(state.days) {
            state.days.filter { it.streak == StreakProgressState.Day.Streak.Active }.size
        }

        Row(
            modifier = if (activeStreaksSize <= 0) {
                Modifier
            } else {
                // Background pill behind the run of active days
                Modifier.drawBehind {
                    // Width is n boxes plus n - 1 gaps: three active days give 3 × 44 + 2 × 4 =
                    // 140dp. The rectangle starts at the row's left edge, so it lines up with the
                    // icons only when the active days lead the list; a radius of half the height
                    // makes both ends round.
                    drawRoundRect(
                        color = activeColor,
                        cornerRadius = CornerRadius(
                            x = size.height / 2
                        ),
                        size = Size(
                            width = activeStreaksSize * daySize.toPx() + (activeStreaksSize - 1) * spaceSize.toPx(),
                            height = size.height
                        )
                    )
                }
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spaceSize)
        ) {
            state.days.forEach { day ->
                Box(
                    modifier = Modifier.size(daySize),
                    contentAlignment = Alignment.Center
                ) {
                    // Future days show their short weekday name in a bordered 36dp circle and
                    // active days show the icon; any other streak value leaves its box empty but
                    // still takes up space.
                    when (day.streak) {
                        StreakProgressState.Day.Streak.Future -> DayStreakText(
                            text = day.dayOfWeek.shortName,
                            borderWidth = 1.dp,
                            style = MaterialTheme.typography.caption.medium(),
                            modifier = Modifier.size(36.dp)
                        )
                        StreakProgressState.Day.Streak.Active -> ActiveStreakIcon(
                            iconSize = 24.dp,
                            modifier = Modifier.size(32.dp)
                        )

                        else -> Unit
                    }
                }
            }
        }

        // The caption sits 8dp below the row and is not part of the pill drawing.
        Text(
            text = stringResource(R.string.streaks_lightning_description),
            modifier = Modifier.padding(top = 8.dp),
            color = extraColors.textCaptionOld,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun TutorialButtons(
    onNewEvent: (StreakProgressEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The primary button sends OnWhatAStreakClick and the secondary one sends Close, the same
    // event as the done button outside tutorial mode.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonPrimary(
            text = stringResource(R.string.streak_of_achievement_tutorial_primary_btn),
            onClick = { onNewEvent(StreakProgressEvent.OnWhatAStreakClick) },
            modifier = Modifier.fillMaxWidth()
        )

        ButtonSecondary(
            text = stringResource(R.string.action_done).uppercase(),
            onClick = { onNewEvent(StreakProgressEvent.Close) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Renders the content with StreakProgressState.Initial and an event sink that ignores every event.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun StreakProgressScreenContentPreview() {
    FitTheme {
        StreakProgressScreenContent(
            state = StreakProgressState.Initial,
            onNewEvent = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
