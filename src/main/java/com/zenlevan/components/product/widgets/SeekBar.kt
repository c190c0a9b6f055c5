package com.zenlevan.components.product.widgets

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

/**
 * The block restarts only when isRtl, maxPx or rangeSliderLogic change. The offsets and the end
 * action are read through State, so their latest values are seen without restarting.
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
                val pressPass = PointerEventPass.Main

                // Mirrors x in RTL so every comparison works in left-to-right offsets. For
                // example, with maxPx 300 a touch at 50 becomes 250.
                fun PointerInputChange.position() =
                    if (isRtl) maxPx - position.x
                    else position.x

                fun PointerInputChange.onPress(): Boolean {
                    val touchSlop = viewConfiguration.touchSlop
                    val x = position()
                    val middleGapHalf =
                        (rawOffsetEnd.value - rawOffsetStart.value) * 0.6f

                    // A touch within touchSlop of a thumb picks that thumb. Start is checked
                    // first, so it wins when both thumbs overlap.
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
                    // autoTracker starts at 0, so a first move landing exactly at offset 0 is not
                    // reported to onDrag.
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
                    gestureEndAction.value.invoke(isStart)
                    consume()
                }

                // First step is always down
                with(awaitFirstDown(pass = pressPass)) {
                    if (!onPress()) return@awaitPointerEventScope
                }

                // Ends on release of the tracked pointer, after gestureEndAction has received
                // which thumb was dragged.
                do {
                    val event = awaitPointerEvent(pass = pressPass)
                    val drag = with(event) {
                        // Follows the first pointer still pressed so that extra fingers do not end
                        // the drag. Falls back to the first change once none is pressed.
                        changes.firstOrNull { it.pressed }
                            ?: changes.first()
                    }
                    when {
                        drag.changedToUp() -> drag.onRelease()
                        drag.positionChanged() -> drag.onMove()
                    }
                } while (!drag.changedToUp())
            }
        }
    }
}
