package tech.torravel.fitapps_compose_foundation

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin

/**
 * A circular slider that allows the user to select a progress value between [0f..1f] by dragging a circle along a circular path.
 *
 * @param progress The current progress, in the range [0f..1f].
 * @param color The color of the filled progress arc and the dragging circle.
 * @param modifier Modifier to be applied to the arc-progress.
 * @param strokeWidth The width of the progress arc. Larger value make the arc thicker.
 * @param backgroundColor The color of the unfilled part of the track. By default, it is [color] with 0.3f alpha
 * @param fullInteracted Defined the interaction area. When false, touch events are restricted to a band around the progress arc.
 * When true, the entire visible area of the component responds to user touches.
 * @param minInteractionWidth The minimum thickness of the interactive touch area.
 * This affects how easily the user can grab and drag the progress arc.
 * @param onInputFinish Callback invoked when the user has finished interacting (stops dragging or taps).
 * @param onProgressChange Callback invoked with the new progress selected by the user.
 */
@Composable
fun BasicCircleSlider(
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    backgroundColor: Color = color.copy(alpha = 0.3f),
    fullInteracted: Boolean = false,
    minInteractionWidth: Dp = 24.dp,
    onInputFinish: () -> Unit = {},
    onProgressChange: (newProgress: Float) -> Unit,
) {
    // Progress outside [0, 1] throws IllegalArgumentException during composition.
    require(progress in 0f..1f) { "progress should be in range [0f..1f]" }

    // The pointerInput block restarts only when its keys change, so the callbacks are read through
    // State to always call the latest lambdas.
    val safeOnInputFinish = rememberUpdatedState(onInputFinish)
    val safeOnProgressChange = rememberUpdatedState(onProgressChange)

    val interactionInProgress: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Ширина области касания: полторы толщины дуги, но не меньше minInteractionWidth
    val interactionWidthPadding: Dp = remember(strokeWidth, minInteractionWidth) {
        (strokeWidth * 1.5f).coerceAtLeast(minInteractionWidth)
    }
    // Padding is half the surplus of the touch band over the stroke. A 16dp stroke gives a 24dp
    // band and 4dp padding. A 4dp stroke gives 6dp, raised to 24dp, so the padding is 10dp.
    val internalPadding: Dp = remember(interactionWidthPadding, strokeWidth) {
        (interactionWidthPadding - strokeWidth) / 2
    }

    var inputModifier = Modifier
        .pointerInput(fullInteracted, internalPadding) {
            interceptOutOfBoundsChildEvents = true
            coroutineScope {
                val interactionRange = getAllowedInteractionRange(
                    this@pointerInput,
                    size.toSize(),
                    fullInteracted,
                    strokeWidth,
                    internalPadding,
                    interactionWidthPadding
                )

                // Tap and drag detectors run concurrently in the same pointer scope.
                launch {
                    detectTapGestures(
                        onTap = { tapPosition ->
                            val pointRelative = relativeCenter(tapPosition, size)
                            val centerDistance = pointRelative.getDistance()

                            if (interactionRange.contains(centerDistance)) {
                                updateProgress(this@pointerInput, safeOnProgressChange, tapPosition)
                                // A tap is a complete interaction, so finish is reported right
                                // after the single progress update.
                                safeOnInputFinish.value()
                            }
                        }
                    )
                }

                // Флаги прилипания к краю, чтобы прогресс не перескакивал через верхнюю точку круга
                var stickedToEided = false
                // Both flags live inside the pointerInput block, so they reset whenever its keys
                // change. isStickedToStart is read only while stickedToEided is true.
                var isStickedToStart = false
                launch {
                    detectDragGestures(
                        onDragStart = { pointerPos ->
                            stickedToEided = false

                            val pointRelative = relativeCenter(pointerPos, size)
                            val centerDistance = pointRelative.getDistance()
                            if (interactionRange.contains(centerDistance)) {
                                // A drag counts only if it starts inside the band. Otherwise
                                // onDrag ignores it and onDragEnd does not report a finish.
                                interactionInProgress.value = true
                            }
                        },
                        onDragEnd = {
                            if (interactionInProgress.value) {
                                safeOnInputFinish.value()
                                interactionInProgress.value = false
                            }
                        },
                        onDragCancel = { interactionInProgress.value = false },
                        onDrag = { change: PointerInputChange, dragAmount: Offset ->
                            if (!interactionInProgress.value) return@detectDragGestures

                            val prePos = relativeCenter(change.previousPosition, size)
                            val currentPos = relativeCenter(change.position, size)

                            if (stickedToEided) {
                                // Прилипание снимается, когда указатель снова движется внутри своей четверти
                                // (1 — у начала, 4 — у конца)
                                stickedToEided =
                                    if (isStickedToStart) getDecade(prePos) != 1 || getDecade(prePos) != getDecade(
                                        currentPos
                                    )
                                    else getDecade(prePos) != 4 || getDecade(prePos) != getDecade(
                                        currentPos
                                    )
                                // The move that releases the pin does not update progress either.
                                // The next move does.
                                return@detectDragGestures
                            }

                            // При переходе через верхнюю точку прогресс прилипает к 1f или 0f
                            when {
                                // A clockwise move across the top pins progress at 1f instead of
                                // wrapping to 0f. Further moves are ignored until the pointer
                                // moves within quadrant 4 again.
                                getDecade(prePos) == 4 && getDecade(currentPos) == 1 -> {
                                    safeOnProgressChange.value(1f)
                                    stickedToEided = true
                                    isStickedToStart = false
                                    return@detectDragGestures
                                }

                                // A counter-clockwise move across the top pins progress at 0f. The
                                // pin is released only by a move that stays within quadrant 1.
                                getDecade(prePos) == 1 && getDecade(currentPos) == 4 -> {
                                    safeOnProgressChange.value(0f)
                                    stickedToEided = true
                                    isStickedToStart = true
                                    return@detectDragGestures
                                }
                            }

                            updateProgress(this@pointerInput, safeOnProgressChange, change.position)
                        }
                    )
                }
            }
        }

    val basicModifier: Modifier = Modifier.drawWithContent {
        drawContent() // Drawing arc

        val strokeWidthPx = strokeWidth.toPx()
        // Shrinking by the stroke width puts the ball's centre on the arc's centre line.
        val circleSize = Size(size.width - strokeWidthPx, size.height - strokeWidthPx)
        val circleRadius: Float = circleSize.minDimension / 2
        // Progress 0 maps to -π/2, the top of the circle, and progress 0.25 maps to 0, the right
        // side. This matches the clockwise-from-top convention of angle().
        val angle = (2f * PI.toFloat()) * progress - (PI.toFloat() / 2)

        // Вычисление положения круга с учетом текущего прогресса
        val center: Offset = Offset(
            (circleRadius * cos(angle)) + (size.width / 2),
            (circleRadius * sin(angle)) + (size.height / 2)
        )

        // Ползунок увеличивается во время перетаскивания
        val boundThicknessPx = strokeWidthPx * 0.75f
        // Reading interactionInProgress here redraws the ball when a drag starts or ends,
        // enlarging it by 20%.
        val boundThicknessPxScaled =
            boundThicknessPx * if (interactionInProgress.value) 1.2f else 1f

        // Draw Shadow
        run {
            // A blurred 1dp ring is drawn before the ball, so the ball covers its inner half and
            // leaves a soft halo around the edge.
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    maskFilter = BlurMaskFilter(4.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
                this.strokeWidth = 1.dp.toPx()
                this.color = Color.Black
                style = PaintingStyle.Stroke
            }
            drawIntoCanvas { canvas ->
                canvas.drawArc(
                    Rect(center, boundThicknessPxScaled),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    paint
                )
            }

            // Draw ball
            drawCircle(
                color = color,
                radius = boundThicknessPxScaled,
                center = center
            )
        }
    }

    // In previews, the allowed touch range is shaded green as a ring. The inner circle is clipped
    // out with Difference, and the outer circle bounds the fill.
    if (LocalInspectionMode.current) {
        inputModifier = inputModifier.drawBehind {
            val range = getAllowedInteractionRange(
                this,
                size,
                fullInteracted,
                strokeWidth,
                internalPadding,
                interactionWidthPadding
            )

            val startR = range.start
            val endR = range.endInclusive

            drawContext.canvas.save()

            val t = drawContext.transform
            t.clipPath(path = Path().apply { addOval(Rect(t.size.center, startR)) }, ClipOp.Difference)
            t.clipPath(path = Path().apply { addOval(Rect(t.size.center, endR)) })

            drawRect(Color.Green.copy(alpha = .3f))

            // Restoring the canvas drops both clips before the slider itself is drawn.
            drawContext.canvas.restore()

        }
    }

    // Input is attached before padding, so the padded margin still receives touches, while the
    // drawing happens inside it. That is why BasicArcProgress gets no padding of its own here.
    BasicArcProgress(
        progress,
        color,
        modifier
            .then(inputModifier)
            .padding(internalPadding)
            .defaultMinSize(200.dp, 200.dp)
            .then(basicModifier),
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor
    )
}

/**
 * Диапазон расстояний от центра, в котором касания управляют слайдером.
 *
 * @param density плотность для перевода Dp в пиксели
 * @param size размер области слайдера
 * @param fullInteracted если истина, интерактивна вся область от центра до углов,
 * иначе только полоса шириной [interactionWidth] вокруг дуги
 * @param strokeWidth толщина дуги
 * @param internalPadding отступ между краем области и полосой касания
 * @param interactionWidth ширина полосы касания
 */
private fun getAllowedInteractionRange(
    density: Density,
    size: Size,
    fullInteracted: Boolean,
    strokeWidth: Dp,
    internalPadding: Dp,
    interactionWidth: Dp
): ClosedFloatingPointRange<Float> {
    val paddedRegion = with(density) {
        // Touches arrive in the unpadded coordinates of inputModifier, while the arc is drawn
        // inside internalPadding. Deflating here aligns the range with the drawn arc.
        size.toRect().deflate(internalPadding.toPx())
    }

    val strokeWidthPx: Float = with(density) { strokeWidth.toPx() }
    val interactionWidthPx: Float = with(density) { interactionWidth.toPx() }
    val minimalDimension = paddedRegion.minDimension
    val startR = minimalDimension / 2 - (strokeWidthPx / 2)

    // In the band mode, startR is the radius of the arc's centre line, and the band extends half
    // of interactionWidth to each side. For example, a 208dp box with 4dp padding and a 16dp
    // stroke gives startR = 100 - 8 = 92. With a 24dp width, the band is 80..104, so it reaches
    // the box edge. In full mode, the range runs from the centre to the corners (half the
    // diagonal).
    return (if (fullInteracted) 0f else startR - (interactionWidthPx / 2))..(if (fullInteracted) {
        val centerPoint = size.center
        centerPoint.getDistance()
    } else startR + interactionWidthPx / 2)
}

/**
 * Переводит точку в координаты относительно центра области размера [size].
 */
private fun relativeCenter(offset: Offset, size: IntSize): Offset {
    return Offset(
        x = offset.x - size.center.x,
        y = offset.y - size.center.y,
    )
}

/**
 * Угол точки в радианах, отсчитываемый по часовой стрелке от верхней точки круга.
 */
private fun angle(offset: Offset): Double {
    // atan gives the angle from the +x axis in (-π/2, π/2), and π is added for x < 0 to cover the
    // left half. Adding π/2 moves zero to the top, and the angle runs clockwise because screen y
    // grows downward. The result lies in [0, 2π). Only a NaN x reaches the error branch.
    val radiance = if (offset.x > 0) atan((offset.y / offset.x)).toDouble()
    else if (offset.x < 0) atan((offset.y / offset.x)) + PI
    else if (offset.x == 0f) (if (offset.y > 0) PI / 2 else -PI / 2)
    else error("unknown x: ${offset.x}")

    return radiance + PI / 2
}

/**
 * Четверть круга, в которой лежит точка относительно центра:
 *
 *   4 | 1
 *  ---+---
 *   3 | 2
 *
 * На осях возвращает -1.
 */
private fun getDecade(offset: Offset): Int {
    // y < 0 means above the centre, so quadrant 1 is top-right and quadrant 4 is top-left. A drag
    // across the top point moves between 4 and 1.
    return when {
        offset.x > 0 && offset.y < 0 -> 1
        offset.x > 0 && offset.y > 0 -> 2
        offset.x < 0 && offset.y > 0 -> 3
        offset.x < 0 && offset.y < 0 -> 4
        else -> -1
    }
}

private fun updateProgress(
    scope: PointerInputScope,
    onProgressChange: State<(newProgress: Float) -> Unit>,
    offset: Offset
) {
    // This converts radians to degrees and then to a fraction of a turn. For example, a point
    // right of centre gives π/2, which is 90°, which is progress 0.25. A point straight up gives
    // 0.
    val dailyAngle: Float = (angle(relativeCenter(offset, scope.size)) * 180 / PI).toFloat() / 360f

    onProgressChange.value(dailyAngle.coerceIn(0f..1f))
}

@Preview
@Composable
private fun BasicCircleSliderPreview() {
    var progress by remember { mutableStateOf(0.3f) }

    BasicCircleSlider(
        progress = progress,
        color = Color.Blue,
    ) { newProgress ->
        progress = newProgress
    }
}

@Preview
@Composable
private fun BasicCircleSliderPreviewThin() {
    var progress by remember { mutableStateOf(0.3f) }

    BasicCircleSlider(
        progress = progress,
        color = Color.Blue,
        strokeWidth = 4.dp
    ) { newProgress ->
        progress = newProgress
    }
}

@Preview
@Composable
private fun BasicCircleSliderPreviewBig() {
    var progress by remember { mutableStateOf(0.3f) }

    BasicCircleSlider(
        progress = progress,
        color = Color.Blue,
        modifier = Modifier.fillMaxSize()
    ) { newProgress ->
        progress = newProgress
    }
}

@Preview
@Composable
private fun BasicCircleSliderPreviewThinBig() {
    var progress by remember { mutableStateOf(0.3f) }

    BasicCircleSlider(
        progress = progress,
        color = Color.Blue,
        modifier = Modifier.fillMaxSize(),
        strokeWidth = 4.dp
    ) { newProgress ->
        progress = newProgress
    }
}

@Preview
@Composable
private fun BasicCircleSliderPreviewFullInteracted() {
    var progress by remember { mutableStateOf(0.3f) }
    BasicCircleSlider(
        progress = progress,
        color = Color.Blue,
        fullInteracted = true
    ) { newProgress ->
        progress = newProgress
    }
}
