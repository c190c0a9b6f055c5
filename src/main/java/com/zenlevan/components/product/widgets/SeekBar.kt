/*
 * Draws a two-thumb range slider and turns horizontal pointer drags into new start and end values.
 * SeekBar keeps each thumb as a pixel offset in 0..maxPx inside mutable state. It converts between
 * those offsets and the caller's valueRange through the scale helpers, and reports every change
 * through onValueChange as a range in user units. A drag moves one offset through onDrag, and when
 * the gesture ends gestureEndAction snaps that offset to the nearest tick and animates it there.
 * StaticSeekBar only draws, from fractions of valueRange: Track paints the line and ticks, and
 * SliderThumb places each thumb and marks it focused while its interaction source has an open
 * press or drag.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.backgroundSecondary
import tech.torravel.fitapps_compose_material2.theme.extra.strokeColor
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Default diameter of the thumb drawing and the height cap of the slider box; StaticSeekBar also
 * subtracts it from the width so the thumb stays inside.
 */
private val DEFAULT_THUMB_SIZE = 20.dp

@Preview
@Composable
private fun SeekBarPreview() {
    FitTheme {
        // Holds the selection in the preview and takes back each reported range, which is what
        // makes the thumbs follow a drag.
        var values by remember { mutableStateOf(0.2f..0.8f) }
        SeekBar(
            values = values,
            onValueChange = { values = it }
        )
    }
}

/**
 * From the caller's side the slider holds no value: values places the thumbs and onValueChange
 * must write the new range back. valueRange bounds both ends, and steps adds steps + 1 evenly
 * spaced ticks, both ends included, that a released thumb snaps to; 0 means no ticks and no
 * snapping. A negative steps throws IllegalArgumentException.
 */
@Composable
fun SeekBar(
    values: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    colors: SliderColors = SliderDefaults.fitColors(),
    thumbSize: Dp = DEFAULT_THUMB_SIZE,
    thumb: @Composable (focused: Boolean) -> Unit = defaultSeekBarThumb(thumbSize),
) {
    // One source per thumb, so each thumb shows its own ripple and focused state; the gesture
    // modifier emits into whichever thumb it picked.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    require(steps >= 0) { "steps should be >= 0" }

    // Read through State so the remembered lambdas below call the latest callback without being
    // recreated.
    val onValueChangeState = rememberUpdatedState(onValueChange)

    // For example, steps 4 gives fractions 0, 0.25, 0.5, 0.75 and 1.
    val tickFractions = remember(steps) { stepsToTickFractions(steps) }

    BoxWithConstraints {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // The full constraint width is the pixel range of both offsets, so a width change changes
        // the scale, and CorrectValueSideEffect moves the offsets to match.
        val maxPx = constraints.maxWidth.toFloat()
        val minPx = 0f

        // Offsets are remembered once and afterwards change only through drags, snap animations or
        // the correction below; for example, 0.2 in 0..1 on a 500 px width starts at 100 px.
        val startState = remember { mutableStateOf(scaleToOffset(valueRange, minPx, maxPx, values.start)) }
        val endState = remember { mutableStateOf(scaleToOffset(valueRange, minPx, maxPx, values.endInclusive)) }

        val startToOffset = remember(valueRange, maxPx) {
            { value: Float -> scaleToOffset(valueRange, minPx, maxPx, value) }
        }
        // After each composition, moves the start offset to match values.start when the two differ
        // by more than the threshold, so a value set by the caller, a new range or a new width
        // puts the thumb back in place.
        CorrectValueSideEffect(startToOffset, valueRange, startState, values.start)

        val endToOffset = remember(valueRange, maxPx) {
            { value: Float -> scaleToOffset(valueRange, minPx, maxPx, value) }
        }
        CorrectValueSideEffect(endToOffset, valueRange, endState, values.endInclusive)

        val coroutineScope = rememberCoroutineScope()

        // Runs when a gesture on the given thumb finishes.
        val gestureEndAction = remember(tickFractions, maxPx, coroutineScope, onValueChangeState, valueRange) {
            { isStart: Boolean ->
                val rawValue = if (isStart) startState.value else endState.value
                // With no ticks the raw offset comes back unchanged, so nothing is animated.
                val snappedValue = snapValueToTick(rawValue, tickFractions, minPx, maxPx)
                // Animates only when snapping moves the thumb; for example, 0..400 px with steps 4
                // has ticks at 0, 100, 200, 300 and 400, so a release at 130 animates to 100.
                if (rawValue != snappedValue) {
                    coroutineScope.launch {
                        animate(
                            initialValue = rawValue,
                            targetValue = snappedValue
                        ) { value, _ ->
                            if (isStart) {
                                startState.value = value
                            } else {
                                endState.value = value
                            }
                            // Every animation frame reports the range, so the caller sees the
                            // thumb pass through intermediate values as it settles.
                            onValueChangeState.value(
                                scaleToUserValue(minPx, maxPx, valueRange, startState.value..endState.value)
                            )
                        }
                    }
                }

                Unit
            }
        }
        // The pointer handler is not keyed on tickFractions, so it reads the snapping lambda
        // through this State to always get the newest one.
        val gestureEndActionState = rememberUpdatedState(gestureEndAction)
        // Applies a pixel delta to one thumb, then reports the resulting range.
        val onDrag = remember(maxPx, onValueChangeState, valueRange) {
            { isStart: Boolean, offset: Float ->
                if (isStart) {
                    // The start thumb cannot pass the end thumb or the leading edge; for example,
                    // start 200, end 260 and delta 100 give 260.
                    startState.value = (startState.value + offset).coerceIn(minPx, endState.value)
                } else {
                    // Same rule for the end thumb: it stays between the start thumb and maxPx.
                    endState.value = (endState.value + offset).coerceIn(startState.value, maxPx)
                }

                // Maps the pixel pair back to user units; with range 0..10 on 500 px, offsets
                // 100..250 report 2.0..5.0.
                onValueChangeState.value(
                    scaleToUserValue(minPx, maxPx, valueRange, startState.value..endState.value)
                )
            }
        }

        // The pointer handler comes before the caller's modifier and covers the whole slider box.
        val pressDragModifier =
            Modifier.rangeSliderPressDragModifier(startInteractionSource, endInteractionSource, startState, endState, enabled, isRtl, maxPx, valueRange, gestureEndActionState, onDrag)

        // Drawing uses the caller's values, not the pixel state, clamped so that start stays
        // inside valueRange and below the end, and end stays above the start.
        val startValue = values.start.coerceIn(valueRange.start, values.endInclusive)
        val endValue = values.endInclusive.coerceIn(values.start, valueRange.endInclusive)

        StaticSeekBar(
            enabled,
            calcFraction(valueRange.start, valueRange.endInclusive, startValue),
            calcFraction(valueRange.start, valueRange.endInclusive, endValue),
            tickFractions,
            colors,
            maxPx,
            startInteractionSource,
            endInteractionSource,
            thumbSize,
            modifier = pressDragModifier.then(modifier),
            thumb
        )

    }
}

/**
 * Returns the default thumb: a circle of the given size in backgroundSecondary with an inner
 * primary circle inset by 3 dp, scaled to 1.2 while focused. The scale applies at draw time, so
 * the larger thumb does not change layout.
 */
fun defaultSeekBarThumb(
    size: Dp
): @Composable (Boolean) -> Unit = { focused ->
    Box(
        Modifier
            .size(size)
            .scale(if (focused) 1.2f else 1f)
            .background(color = MaterialTheme.colors.backgroundSecondary, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Spacer(
            Modifier
                .fillMaxSize()
                .padding(3.dp)
                .background(color = MaterialTheme.colors.primary, shape = CircleShape)
        )
    }
}

/**
 * Material slider colors with active ticks in primary and both inactive ticks and the inactive
 * track in strokeColor; all other colors keep the library defaults.
 */
@Composable
fun SliderDefaults.fitColors(): SliderColors {
    return colors(
        activeTickColor = MaterialTheme.colors.primary,
        inactiveTickColor = MaterialTheme.colors.strokeColor,
        inactiveTrackColor = MaterialTheme.colors.strokeColor
    )
}

/**
 * Draws the slider from fractions in 0..1 and has no gesture handling of its own.
 */
@Composable
private fun StaticSeekBar(
    enabled: Boolean,
    positionFractionStart: Float,
    positionFractionEnd: Float,
    tickFractions: List<Float>,
    colors: SliderColors,
    width: Float,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    thumbSize: Dp,
    modifier: Modifier = Modifier,
    thumb: @Composable (Boolean) -> Unit
) {
    // Height is capped at the thumb size; Track fills this box and both thumbs are laid out from
    // its start edge.
    Box(
        modifier = modifier.heightIn(max = thumbSize),
        contentAlignment = Alignment.TopStart
    ) {
        val thumbPx: Float
        val trackStrokeWidthPx: Float
        val trackWidth: Dp

        LocalDensity.current.run {
            trackStrokeWidthPx = 4.dp.toPx()
            // Half the thumb size, which Track uses to inset the line ends to the thumb centers.
            thumbPx = thumbSize.toPx() / 2
            // Thumbs travel over the width minus one thumb, so at fraction 1 a thumb's leading
            // edge sits at width minus thumbSize and the thumb stays inside; for example, 300 dp
            // wide with a 20 dp thumb gives 280 dp of travel.
            trackWidth = width.toDp() - thumbSize
        }

        // Leading padding of each thumb; with 280 dp of travel, fraction 0.25 places it 70 dp from
        // the start edge.
        val dpOffsetStart = trackWidth * positionFractionStart
        val dpOffsetEnd = trackWidth * positionFractionEnd

        Track(
            colors,
            enabled,
            positionFractionStart,
            positionFractionEnd,
            tickFractions,
            thumbPx,
            trackStrokeWidthPx,
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxSize()
        )

        // Both thumbs use the same lambda and differ only in padding and interaction source.
        SliderThumb(dpOffsetStart, startInteractionSource, thumb, Modifier.align(Alignment.CenterStart))
        SliderThumb(dpOffsetEnd, endInteractionSource, thumb, Modifier.align(Alignment.CenterStart))
    }
}

/**
 * Draws the full inactive line, the active segment between the two fractions, and one small
 * rounded tick per fraction.
 */
@Composable
private fun Track(
    colors: SliderColors,
    enabled: Boolean,
    positionFractionStart: Float,
    positionFractionEnd: Float,
    tickFractions: List<Float>,
    thumbPx: Float,
    trackStrokeWidthPx: Float,
    modifier: Modifier = Modifier,
) {
    // Colors come from SliderColors as State for the enabled and active flags, and are resolved
    // with .value inside the draw block.
    val inactiveTrackColor = colors.trackColor(enabled, active = false)
    val activeTrackColor = colors.trackColor(enabled, active = true)
    val inactiveTickColor = colors.tickColor(enabled, active = false)
    val activeTickColor = colors.tickColor(enabled, active = true)
    Canvas(modifier = modifier) {
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // Line ends are inset by half a thumb so they line up with the thumb centers.
        val sliderStart = Offset(thumbPx, center.y)
        val sliderEnd = Offset(size.width - thumbPx, center.y)
        // In right-to-left layout fraction 0 is at the right end, so min and max swap.
        val sliderMax = if (isRtl) sliderStart else sliderEnd
        val sliderMin = if (isRtl) sliderEnd else sliderStart
        drawLine(
            inactiveTrackColor.value,
            sliderMin,
            sliderMax,
            trackStrokeWidthPx,
            StrokeCap.Round
        )
        // This point lies at the end fraction and the next one at the start fraction; the active
        // line is drawn between the two.
        val sliderValueStart = Offset(
            sliderMin.x +
                (sliderMax.x - sliderMin.x) * positionFractionEnd,
            center.y
        )
        val sliderValueEnd = Offset(
            sliderMin.x +
                (sliderMax.x - sliderMin.x) * positionFractionStart,
            center.y
        )

        drawLine(
            activeTrackColor.value,
            sliderValueEnd,
            sliderValueStart,
            trackStrokeWidthPx,
            StrokeCap.Round
        )
        // Each tick is one track thickness wide and two track thicknesses tall.
        val tickHeight = trackStrokeWidthPx * 2
        // Ticks outside the selected fractions are drawn inactive, and ticks inside or on the ends
        // are drawn active; for example, selection 0.25..0.75 makes the ticks at 0 and 1 inactive
        // and those at 0.25, 0.5 and 0.75 active.
        tickFractions.groupBy {
            it > positionFractionEnd || it < positionFractionStart
        }.forEach { (outsideFraction, list) ->
            list.forEach {
                // Tick x comes from lerp between the two line ends, so ticks follow the same
                // right-to-left swap as the line.
                val tickCenter = Offset(lerp(sliderMin, sliderMax, it).x, center.y)
                val tickColor = if (outsideFraction) inactiveTickColor.value else activeTickColor.value
                drawRoundRect(
                    tickColor,
                    Offset(tickCenter.x - trackStrokeWidthPx / 2, tickCenter.y - tickHeight / 2),
                    Size(trackStrokeWidthPx, tickHeight),
                    CornerRadius(1.dp.toPx())
                )
            }
        }
    }
}

/**
 * Places one thumb by leading padding and tells the thumb lambda whether it is focused.
 */
@Composable
private fun SliderThumb(
    dpOffset: Dp,
    interactionSource: MutableInteractionSource,
    thumb: @Composable (focused: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The ripple is unbounded, so it spreads past the thumb's circle, and it follows the same
    // interaction source as the focus state.
    Box(Modifier.padding(start = dpOffset).indication(interactionSource, ripple(bounded = false)).then(modifier), contentAlignment = Alignment.TopStart) {
        // Holds open presses and drag starts; a Release or Cancel removes its matching start, so
        // the list is empty once every interaction has ended.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        // Any open press or drag counts as focused.
        thumb(interactions.isNotEmpty())
    }
}

/**
 * Waits until the pointer moves past the horizontal touch slop, then returns that change with the
 * overshoot beyond the slop. Returns null if the gesture ends first. The position change is
 * consumed so other handlers do not act on it as well.
 */
private suspend fun AwaitPointerEventScope.awaitSlop(id: PointerId): Pair<PointerInputChange, Float>? {
    var offset = 0f
    val change = awaitHorizontalTouchSlopOrCancellation(id) { change, over ->
        change.consumePositionChange()
        offset = over
    }
    return if (change != null) {
        Pair(change, offset)
    } else {
        null
    }
}

/**
 * Zero steps gives no ticks; otherwise the result is i / steps for each i in 0..steps, both ends
 * included.
 */
private fun stepsToTickFractions(steps: Int): List<Float> {
    return if (steps == 0) emptyList() else List(steps + 1) { it.toFloat() / steps }
}

/**
 * [scale] function with fixed [a1] value and [b1] values.
 */
private fun scaleToUserValue(
    a1: Float,
    b1: Float,
    range: ClosedFloatingPointRange<Float>,
    offset: ClosedFloatingPointRange<Float>
) = scale(a1, b1, offset, range.start, range.endInclusive)

/**
 * [scale] function with fixed [a2] value and [b2] values.
 */
private fun scaleToOffset(
    range: ClosedFloatingPointRange<Float>,
    a2: Float,
    b2: Float,
    userValue: Float
) = scale(range.start, range.endInclusive, userValue, a2, b2)

/**
 * Maps x from [a1, b1] to [a2, b2] through its fraction; for example, a1 0, b1 100, x 40, a2 0 and
 * b2 500 give 0.4 and then 200. Because calcFraction clamps, inputs outside the source range land
 * on its ends.
 */
private fun scale(a1: Float, b1: Float, x: Float, a2: Float, b2: Float): Float =
    lerp(a2, b2, calcFraction(a1, b1, x))

/**
 * Applies the same mapping to both ends of a range.
 */
private fun scale(
    a1: Float,
    b1: Float,
    x: ClosedFloatingPointRange<Float>,
    a2: Float,
    b2: Float
) = scale(a1, b1, x.start, a2, b2)..scale(a1, b1, x.endInclusive, a2, b2)

/**
 * Fraction of pos between a and b, clamped to 0..1, where a zero-length range gives 0 rather than
 * dividing by zero; for example, a 0, b 10 and pos 15 give 1.
 */
private fun calcFraction(a: Float, b: Float, pos: Float) =
    if (b - a == 0f) 0f else ((pos - a) / (b - a)).coerceIn(0f, 1f)

/**
 * Runs after every composition and rewrites the offset state only when the caller's value maps to
 * a position that differs by more than one thousandth of the value range's span; with valueRange
 * 0..1 that threshold is 0.001. Smaller differences leave the offset alone.
 */
@Composable
private fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    value: Float
) {
    SideEffect {
        /**
         * Adjust the position of a point on the track or ticks for the case when the value of the
         * [value] (and, accordingly, the [valueState] not equals to the current position
         * (in pixels) among the track or stopTicks.
         *
         * This is possible when the max/min value or slider size is changed.
         */
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newValue = scaleToOffset(value)

        if (abs(newValue - valueState.value) > error) {
            valueState.value = newValue
        }
    }
}

// Interpolates via Size so that the float lerp from the geometry package is used.
private fun lerp(start: Float, end: Float, fraction: Float): Float =
    lerp(Size(start, 0f), Size(end, 0f), fraction).width

/**
 * When disabled, returns this unchanged, so there is no press, ripple or drag. Otherwise the
 * pointer handler restarts whenever one of its keys changes. Each gesture chooses a thumb, emits a
 * press, drags once past touch slop, emits the release, then runs gestureEndAction.
 */
@Suppress("ModifierFactoryExtensionFunction", "ModifierFactoryUnreferencedReceiver")
private fun Modifier.rangeSliderPressDragModifier(
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    rawOffsetStart: State<Float>,
    rawOffsetEnd: State<Float>,
    enabled: Boolean,
    isRtl: Boolean,
    maxPx: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    gestureEndAction: State<(Boolean) -> Unit>,
    onDrag: (isStart: Boolean, Float) -> Unit
): Modifier = if (enabled) pointerInput(startInteractionSource, endInteractionSource, maxPx, isRtl, valueRange) {
    // RangeSliderLogic is built from the interaction sources, the offsets and onDrag, and the
    // handler reads the interaction sources back from it.
    val rangeSliderLogic = RangeSliderLogic(startInteractionSource, endInteractionSource, rawOffsetStart, rawOffsetEnd, onDrag)
    coroutineScope {
        awaitEachGesture {
            // requireUnconsumed is false, so a down already consumed by a child still starts a
            // gesture.
            val down = awaitFirstDown(requireUnconsumed = false)
            // Mirrored in right-to-left layout so x compares with offsets measured from the start
            // edge.
            val posX = if (isRtl) maxPx - down.position.x else down.position.x
            // The thumb closest to the touch point is the one being dragged. When both thumbs
            // share a position, the side of the touch decides, so the range can widen either way.
            val isStart = if (rawOffsetStart.value == rawOffsetEnd.value) {
                posX < rawOffsetStart.value
            } else {
                // The nearer thumb wins and ties go to start; for example, start 100, end 300 and
                // a touch at 180 give distances 80 and 120, so start is chosen.
                abs(rawOffsetStart.value - posX) <= abs(rawOffsetEnd.value - posX)
            }
            val interactionSource =
                if (isStart) rangeSliderLogic.startInteractionSource else rangeSliderLogic.endInteractionSource
            val press = PressInteraction.Press(down.position)
            // tryEmit does not suspend; the press drives the chosen thumb's ripple and focused
            // state.
            interactionSource.tryEmit(press)

            // A tap that never passes touch slop skips the drag but still releases and runs
            // gestureEndAction, which can snap the thumb.
            val drag = awaitSlop(down.id)
            if (drag != null) {
                // The overshoot beyond the slop is applied first so the thumb catches up with the
                // finger; in right-to-left layout deltas are negated because offsets grow from the
                // start edge.
                onDrag(isStart, if (isRtl) -drag.second else drag.second)
                // Follows the same pointer until it lifts, passing each horizontal delta to onDrag
                // and consuming it.
                horizontalDrag(drag.first.id) { change ->
                    val delta = change.positionChange().x
                    onDrag(isStart, if (isRtl) -delta else delta)
                    change.consume()
                }
            }

            // The release is emitted whether or not a drag happened, which empties the thumb's
            // interaction list.
            interactionSource.tryEmit(PressInteraction.Release(press))
            gestureEndAction.value(isStart)
        }
    }
} else this

/**
 * Returns the pixel position of the tick nearest to current, or current itself when there are no
 * ticks; for example, ticks 0, 0.5 and 1 on 0..400 px with current 130 give distances 130, 70 and
 * 270, so the result is 200.
 */
private fun snapValueToTick(
    current: Float,
    tickFractions: List<Float>,
    minPx: Float,
    maxPx: Float
): Float {
    return tickFractions.minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.run { lerp(minPx, maxPx, this) } ?: current
}

/**
 * Alternative pointer handler that passes absolute pointer positions, not deltas, to onDrag. It
 * chooses the thumb from touch slop and RangeSliderLogic.isSlidingReversed.
 */
private fun Modifier.rangeSliderPressDragModifier(
    isRtl: Boolean,
    maxPx: Float,
    rawOffsetEnd: State<Float>,
    rawOffsetStart: State<Float>,
    rangeSliderLogic: RangeSliderLogic,
    gestureEndAction: State<(Boolean) -> Unit>,
    onDrag: (isStart: Boolean, targetOffset: Float) -> Unit,
): Modifier = pointerInput(isRtl, maxPx, rangeSliderLogic) {
    coroutineScope {
        forEachGesture {
            awaitPointerEventScope {
                var isStart = false
                var autoTracker = 0f
                // Every event in this handler is read in the Main pass.
                val pressPass = PointerEventPass.Main

                // Pointer x measured from the start edge, mirrored in right-to-left layout.
                fun PointerInputChange.position() =
                    if (isRtl) maxPx - position.x
                    else position.x

                fun PointerInputChange.onPress(): Boolean {
                    val touchSlop = viewConfiguration.touchSlop
                    val x = position()
                    // Sixty percent of the gap between the thumbs, added to the end offset in the
                    // default case below.
                    val middleGapHalf =
                        (rawOffsetEnd.value - rawOffsetStart.value) * 0.6f

                    // A touch within touch slop of a thumb picks that thumb, start checked first.
                    // Otherwise, with isSlidingReversed set, any x past the start offset picks
                    // start; without it, start is picked only at or beyond end plus the 60% gap.
                    // For example, start 100, end 300 and slop 8: x 420 picks start and x 350
                    // picks end.
                    isStart = when {
                        abs(x - rawOffsetStart.value) < touchSlop ->
                            // Start is close
                            true

                        abs(x - rawOffsetEnd.value) < touchSlop ->
                            // End is close
                            false

                        rangeSliderLogic.isSlidingReversed ->
                            // Start is after the end
                            x > rawOffsetStart.value

                        else -> {
                            // Default, start is before the end
                            val middleGap = rawOffsetEnd.value + middleGapHalf
                            x >= middleGap
                        }
                    }
                    // Confirm press
                    consume()
                    return true
                }

                fun PointerInputChange.onMove() {
                    val x = position()
                    // autoTracker starts at 0 and holds the last position passed on, so repeated
                    // events at the same x are skipped; a first move to exactly 0 is skipped too.
                    val hasMoved = autoTracker != x

                    if (hasMoved) {
                        // Raw drag will modify offsets
                        onDrag(isStart, x)
                        // Mark the latest
                        autoTracker = x
                    }
                    consume()
                }

                fun PointerInputChange.onRelease() {
                    // Runs snapping for the chosen thumb when the tracked pointer lifts.
                    gestureEndAction.value.invoke(isStart)
                    consume()
                }

                // First step is always down
                with(awaitFirstDown(pass = pressPass)) {
                    // onPress returns true, so the loop below runs after every down.
                    if (!onPress()) return@awaitPointerEventScope
                }

                do {
                    val event = awaitPointerEvent(pass = pressPass)
                    val drag = with(event) {
                        // Tracks the first pointer still pressed and falls back to the first
                        // change once none is pressed, so the lift of the last pointer ends the
                        // gesture.
                        changes.firstOrNull { it.pressed }
                            ?: changes.first()
                    }
                    when {
                        // Up is checked before movement, so the final event only triggers the
                        // release.
                        drag.changedToUp() -> drag.onRelease()
                        drag.positionChanged() -> drag.onMove()
                    }
                } while (!drag.changedToUp())
            }
        }
    }
}
