/*
 * Draws a Jetpack Compose card that shows the user's weight for a given date and chooses its
 * content from the current WeightCardState variant. WeightTrackerCard gets a Hilt-provided factory
 * and builds a WeightTrackerViewModel keyed by date and day. It collects the view model's card
 * state and passes picker events out to the caller. WeightTrackerComponent lays out a title and
 * subtitle on the left and a state-specific visual on the right: a plus button, a Lottie progress
 * graph, a maintain image or an emoji. The private helpers turn state fields into formatted weight
 * strings through string resources.
 */
package com.zenlevan.weight_tracker.ui.card

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.surfaceSecondary
import com.zenlevan.components.product.textSecondary
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.asImmutableHolder
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.compareWithAccuracy
import com.zenlevan.core.extensions.dayMonthAndYear
import com.zenlevan.core.extensions.roundWeight
import com.zenlevan.core.models.Units
import com.zenlevan.weight_tracker.ui.WeightTrackerViewModel
import com.zenlevan.weight_tracker.utils.weightRes
import common.R
import dagger.hilt.EntryPoints
import java.time.LocalDate
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
@Suppress("LongParameterList")
fun WeightTrackerCard(
    isToday: Boolean,
    date: ImmutableHolder<LocalDate>,
    openWeightPicker: () -> Unit,
    openTargetWeightPicker: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory is remembered, so its hashCode stays the same for the life of this composition
    // and the view model key below stays stable across recompositions.
    val viewModelFactory = rememberWeightTrackerViewModelFactory()
    // The key joins the factory hash, the date and isToday, so each date and today pair gets its
    // own view model in the owner's store. Passing a new date creates or reuses a different
    // instance instead of reusing the old one. The initializer unwraps the holder, because the
    // factory takes a plain LocalDate.
    val viewModel = viewModel<WeightTrackerViewModel>(
        key = "${viewModelFactory.hashCode()}_$date$isToday",
        initializer = { viewModelFactory.create(date.nonImmutableValue, isToday) }
    )
    val state by viewModel.weightCardState.collectAsState()
    // Forwards the picker requests of the view model to the caller
    LaunchedEffect(viewModel) {
        // Each flow gets its own child coroutine because collect suspends until cancelled.
        // Collecting both flows in sequence would never reach the second one.
        launch {
            viewModel.openWeightPicker
                .collect { openWeightPicker.invoke() }
        }
        launch {
            viewModel.openTargetWeightPicker
                .collect { openTargetWeightPicker.invoke() }
        }
    }

    // Both click handlers are wrapped with debounce before they are passed down, and the same
    // openWeightTracker handler serves the whole card and the plus button.
    WeightTrackerComponent(
        state = state,
        openWeightTracker = debounce(viewModel::openWeightTracker),
        onFutureCardClick = debounce(viewModel::onFutureCardClick),
        modifier = modifier
    )
}

@Suppress("LongMethod")
@Composable
internal fun WeightTrackerComponent(
    state: WeightCardState,
    openWeightTracker: () -> Unit,
    onFutureCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only future-day cards take a different click action. Every other state opens the tracker.
    val isFutureCard = state is WeightCardState.FutureDays

    var cardModifier = modifier
        .applyCardBackground()
        .fillMaxWidth()
        .defaultMinSize(minHeight = 88.dp)
    // Future cards use clickableNoRipple, so they show no press ripple. All other cards use the
    // standard clickable with its indication.
    cardModifier = if (isFutureCard) {
        cardModifier.clickableNoRipple(onClick = onFutureCardClick)
    } else {
        cardModifier.clickable(onClick = openWeightTracker)
    }

    Row(
        modifier = cardModifier
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take all width the right-hand visual does not use, which
        // is why the titles use AutoSizeText to fit.
        Column(
            modifier = Modifier
                .padding(end = 2.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleText(state = state, modifier = Modifier)
            SubtitleText(state = state, modifier = Modifier.padding(top = 4.dp))
        }
        // The fixed 64dp height sets the size of each graph. With aspectRatio 1.71875, the lose
        // and gain graphs come out 64 × 1.71875 = 110dp wide.
        Box(
            modifier = Modifier
                .height(64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The when is exhaustive over the sealed states, so adding a WeightCardState subtype
            // forces a branch here and in the text helpers.
            when (state) {
                is WeightCardState.NotLoggedShortTimeAgo,
                is WeightCardState.NotLoggedLongTimeAgo -> {
                    PlusButton(
                        onPlusClick = openWeightTracker,
                        modifier = Modifier.size(64.dp)
                    )
                }

                is WeightCardState.LoggedLoseWeight -> {
                    LoseWeightGraph(
                        state = state,
                        modifier = Modifier
                            .aspectRatio(1.71875f)
                            .wrapContentWidth()
                    )
                }

                is WeightCardState.LoggedGainMuscles -> {
                    GainWeightGraph(
                        state = state,
                        modifier = Modifier
                            .aspectRatio(1.71875f)
                            .wrapContentWidth()
                    )
                }

                is WeightCardState.LoggedMaintainWeight -> {
                    MaintainWeightGraph(
                        targetWeight = state.targetWeight,
                        modifier = Modifier.wrapContentWidth()
                    )
                }

                is WeightCardState.FutureDays -> {
                    FutureDaysEmoji(
                        Modifier.size(64.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun rememberWeightTrackerViewModelFactory(): WeightTrackerViewModel.Factory {
    // The application context is used to look up the Hilt entry point. EntryPoints.get runs on
    // every recomposition, but remember keeps only the factory from the first composition.
    val context = LocalContext.current.applicationContext
    val entryPoint = EntryPoints.get(
        context,
        WeightTrackerViewModel.WeightTrackerViewModelFactoryEntryPoint::class.java
    )
    return remember {
        entryPoint.weightTrackerAssistedFactory
    }
}

@NonRestartableComposable
@Composable
private fun TitleText(
    state: WeightCardState,
    modifier: Modifier = Modifier
) {
    // States with no current weight show a plain resource title. Logged states show the rounded
    // current weight followed by a smaller styled unit.
    val text = when (state) {
        is WeightCardState.NotLoggedLongTimeAgo -> AnnotatedString(stringResource(state.titleRes))
        is WeightCardState.NotLoggedShortTimeAgo -> AnnotatedString(stringResource(state.titleRes))

        is WeightCardState.FutureDays -> {
            AnnotatedString(stringResource(state.titleRes))
        }

        is WeightCardState.LoggedLoseWeight -> {
            getWeightStringWithStyledUnit(
                weight = state.currentWeight,
                units = state.units
            )
        }

        is WeightCardState.LoggedGainMuscles -> {
            getWeightStringWithStyledUnit(
                weight = state.currentWeight,
                units = state.units
            )
        }

        is WeightCardState.LoggedMaintainWeight -> {
            getWeightStringWithStyledUnit(
                weight = state.currentWeight,
                units = state.units
            )
        }
    }

    AutoSizeText(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.h2.bold()
    )
}

@Composable
private fun SubtitleText(
    state: WeightCardState,
    modifier: Modifier = Modifier
) {
    // Each logged goal type reports a different difference. Lose shows current minus target, gain
    // shows target minus current, and maintain shows a signed target minus current.
    val text = when (state) {
        is WeightCardState.NotLoggedShortTimeAgo -> stringResource(id = state.subTitleRes)

        is WeightCardState.NotLoggedLongTimeAgo -> {
            // The long-ago variant puts the last logged date, formatted as day, month and year,
            // into its subtitle template.
            stringResource(id = state.subTitleRes, state.lustLoggedDate.dayMonthAndYear)
        }

        is WeightCardState.LoggedLoseWeight -> {
            stringResource(
                id = state.subTitleRes,
                getWeight(
                    weight = state.currentWeight - state.targetWeight,
                    units = state.units
                )
            )
        }

        is WeightCardState.LoggedGainMuscles -> {
            stringResource(
                id = state.subTitleRes,
                getWeight(
                    weight = state.targetWeight - state.currentWeight,
                    units = state.units
                )
            )
        }

        is WeightCardState.LoggedMaintainWeight -> {
            // Example: target 70 and current 71 give needToKeep -1, so the formatted string keeps
            // its own minus sign. Current 69 gives +1, so "+" is added in front. A difference of
            // exactly 0 is not below zero, so it also gets "+".
            val needToKeep = state.targetWeight - state.currentWeight
            val weightString = getWeight(
                weight = needToKeep,
                units = state.units
            ).let { if (needToKeep < 0) it else plusSymbol + it }
            stringResource(id = state.subTitleRes, weightString)
        }

        is WeightCardState.FutureDays -> {
            val target = state.targetWeight
            val current = state.currentWeight
            // If either weight is missing, the finished-goal text is shown. If both are present
            // and compareWithAccuracy reports them equal, the keep-up text is shown. Only
            // otherwise is the target weight formatted into the subtitle.
            if (target == null || current == null) {
                stringResource(id = R.string.weight_tracker_subtitle_get_goal_finished)
            } else if (target.compareWithAccuracy(current)) {
                stringResource(id = R.string.weight_tracker_subtitle_keep_up_goal)
            } else {
                val weightString = getWeight(
                    weight = state.targetWeight,
                    units = state.units
                )
                stringResource(id = R.string.weight_tracker_subtitle_get_goal, weightString)
            }
        }
    }

    AutoSizeText(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.textSecondary,
        style = MaterialTheme.typography.body2
    )
}

/**
 * Progress is scaled so that a fully reached goal stops at frame 45 of the 60-frame animation,
 * which is 0.75 of the Lottie progress range.
 */
private const val fullAnimationFrames = 60
private const val lastAnimationFrame = 45
private const val plusSymbol = "+"

@Composable
private fun LoseWeightGraph(
    state: WeightCardState.LoggedLoseWeight,
    modifier: Modifier = Modifier
) {
    // Example: first logged weight 90, current 85 and target 80 give (5 / 10) × 45 / 60 = 0.375,
    // so the line animates to frame 22.5 of 60.
    val progress = (state.firstLoggedWeight - state.currentWeight) /
        (state.firstLoggedWeight - state.targetWeight) *
        lastAnimationFrame /
        fullAnimationFrames
    val weightText = state.targetWeight.toString()

    BaseAnimatedGraph(
        userProgress = progress,
        weightText = weightText,
        weightTextAlignment = BiasAlignment(1F, 0F),
        graphRes = R.raw.lottie_weight_card_lose_weight_graph,
        modifier = modifier
    )
}

@Composable
private fun GainWeightGraph(
    state: WeightCardState.LoggedGainMuscles,
    modifier: Modifier = Modifier
) {
    // The gain formula mirrors the lose one with the subtractions reversed. First 60, current 63
    // and target 70 give (3 / 10) × 45 / 60 = 0.225.
    val progress = (state.currentWeight - state.firstLoggedWeight) /
        (state.targetWeight - state.firstLoggedWeight) *
        lastAnimationFrame /
        fullAnimationFrames
    val weightText = state.targetWeight.toString()

    BaseAnimatedGraph(
        userProgress = progress,
        weightText = weightText,
        weightTextAlignment = BiasAlignment(1F, -0.4F),
        graphRes = R.raw.lottie_weight_card_gain_weight_graph,
        modifier = modifier
    )
}

@Suppress("MagicNumber")
@Composable
private fun BaseAnimatedGraph(
    userProgress: Double,
    weightText: String,
    weightTextAlignment: BiasAlignment,
    @RawRes graphRes: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val progressLimit = userProgress.toFloat()
        val composition =
            rememberLottieComposition(spec = LottieCompositionSpec.RawRes(graphRes))
        // Using the composition's default settings, the animation plays once from 0 to 1, and the
        // progress lambda below clips it.
        val progress = animateLottieCompositionAsState(composition = composition.value)
        // The flag starts true, so the first appearance animates up to the user's limit.
        var shouldAnimate by rememberSavableStateOf(true)
        // Once disposed, the graph is shown at its final progress without animating again
        DisposableEffect(Unit) {
            onDispose { shouldAnimate = false }
        }

        LottieAnimation(
            composition = composition.value,
            progress = {
                progress.progress.coerceAtMost(progressLimit)
                    .takeIf { shouldAnimate } ?: progressLimit
            },
            modifier = Modifier,
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = weightText,
            modifier = Modifier.align(weightTextAlignment),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun MaintainWeightGraph(
    targetWeight: Double?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.img_weight_card_maintain),
            contentDescription = null,
            modifier = Modifier
        )
        Text(
            text = targetWeight.toString(),
            modifier = Modifier.align(BiasAlignment(1F, 0.1F)),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
private fun PlusButton(
    onPlusClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            onClick = onPlusClick,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_plus_in_circle_36),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        )
    }
}

@Composable
private fun FutureDaysEmoji(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50.dp))
            .background(MaterialTheme.colors.surfaceSecondary),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_emoji_aim),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
    }
}

/**
 * @return rounded weight string with added unit string, or "null" when [weight] is null.
 */
@Composable
private fun getWeight(
    weight: Double?,
    units: Units,
): String {
    // The weight is rounded with roundWeight before formatting, so each subtitle shows the same
    // precision as the title.
    val weightString = weight?.roundWeight()?.toString()
    // The units value picks the kilogram or pound template, and the number string is its only
    // format argument.
    return when (units) {
        Units.METRIC -> weightString?.let { stringResource(R.string.personal_details_kg, it) }.toString()
        Units.IMPERIAL -> weightString?.let { stringResource(R.string.personal_details_lb, it) }.toString()
    }
}

@Composable
private fun getWeightStringWithStyledUnit(
    weight: Double,
    units: Units,
): AnnotatedString {
    // The unit style comes from body2 at medium weight. Only its size, family and weight are
    // copied into the span, so the colour still comes from the surrounding text style.
    val unitTextStyle by rememberStateOf(MaterialTheme.typography.body2.medium())

    val text = weight.roundWeight().toString()
    // Example: 72.5 in metric gives "72.5" in the title style followed by a space and the unit in
    // the smaller style. The space sits inside the styled span, so it takes the smaller size too.
    return buildAnnotatedString {
        append(text)
        withStyle(
            SpanStyle(
                fontSize = unitTextStyle.fontSize,
                fontFamily = unitTextStyle.fontFamily,
                fontWeight = unitTextStyle.fontWeight
            )
        ) {
            append(" ")
            append(stringResource(units.weightRes))
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFF3F3F3
)
@Composable
fun WeightTrackerCardPreview() {
    FitTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            WeightTrackerCard(
                isToday = true,
                date = LocalDate.now().asImmutableHolder(),
                openWeightPicker = {},
                openTargetWeightPicker = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // This second preview reuses the public one without the background settings.
    WeightTrackerCardPreview()
}
