/*
 * Draws a vertically scrolling value picker on a Compose canvas. BasicValuePicker resolves text
 * colors, gets per-item and postfix layout data from a draw-info provider, and paints each item on
 * the native canvas through drawItem. Drags and flings drive the state's scrollableState, and the
 * state snaps to an item once scrolling stops. Taps above or below the centre line move the
 * selection by one item. Accessibility semantics expose the formatted selected item and route text
 * input to performAccessibilityInput, which picks an item either by an index marker or by matching
 * a formatted value.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core_android.extention.withSaving

@Composable
public fun BasicValuePicker(
    state: ValuePickerState<*>,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    primaryTextColor: Color = Color.Black,
    secondaryTextColor: Color = Color.Unspecified,
    minTextSize: TextUnit = 16.sp,
    minTextScale: Float = 0.15f,
    postfix: ValuePickerPostfix? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    backgroundDecoration: (@Composable BoxScope.() -> Unit)? = null,
    foregroundDecoration: (@Composable BoxScope.() -> Unit)? = null
) {
    // The style's own color wins, and primaryTextColor only fills in an Unspecified color. A
    // caller passing an already colored style therefore sees no effect from primaryTextColor.
    val textStyle = remember(textStyle, primaryTextColor) {
        if (textStyle.color != Color.Unspecified) textStyle
        else textStyle.copy(color = primaryTextColor)
    }
    // The postfix follows the same rule as the main style, and a null postfix stays null.
    val postfix = remember(postfix, primaryTextColor) {
        postfix?.let {
            if (it.textStyle.color != Color.Unspecified) it
            else it.copy(textStyle = it.textStyle.copy(color = primaryTextColor))
        }
    }
    // The cast requires the passed state to be a ValuePickerStateImpl; any other ValuePickerState
    // implementation throws ClassCastException here.
    val stateImpl = remember(state) { state as ValuePickerStateImpl<*> }
    // Falls back to the resolved main text color, so without an explicit secondary color every
    // item is drawn in one color.
    val secondaryTextColor = if (secondaryTextColor != Color.Unspecified) secondaryTextColor
    else textStyle.color
    BoxWithConstraints(
        modifier = modifier.semantics {
            // When formatItem returns null for the selected index, no text semantics is published
            // at all.
            stateImpl.formatItem(stateImpl.selectedItemIndex)?.let {
                text = AnnotatedString(it)
            }
            // The Boolean from performAccessibilityInput tells the accessibility service whether
            // the input matched an item.
            setText { text ->
                performAccessibilityInput(input = text.toString(), state = stateImpl)
            }
        },
        content = {
            val heightPx = maxHeight.toPx()
            val widthPx = maxWidth.toPx()
            val drawInfoProvider = rememberValuePickerDrawInfoProvider(
                state = stateImpl,
                widthPx = widthPx,
                heightPx = heightPx,
                textStyle = textStyle,
                secondaryTextColor = secondaryTextColor,
                minTextSize = minTextSize,
                minTextScale = minTextScale,
                postfix = postfix,
                alignment = alignment,
                contentPadding = contentPadding
            )

            if (backgroundDecoration != null) {
                // Emitted before the canvas, so it renders behind the items as a full-width band
                // one item tall, centred on the selection.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(stateImpl.itemHeight)
                        .align(Alignment.Center),
                    content = backgroundDecoration
                )
            }

            // Cancel snapping while scrolling and snap to an item once scrolling stops
            val scrollableState = stateImpl.scrollableState
            SideKeyEffect(key1 = scrollableState.isScrollInProgress) {
                if (scrollableState.isScrollInProgress) {
                    stateImpl.cancelSnapItem()
                } else {
                    stateImpl.snapItem()
                }
            }

            val textDrawInfoList = drawInfoProvider.rememberDrawTextInfoListState()
            val postfixDrawInfoState = drawInfoProvider.rememberPostfixDrawInfoState()
            val scope = rememberCoroutineScope()
            val interactionSource = remember { MutableInteractionSource() }
            val pointerModifier = Modifier
                .matchParentSize()
                .scrollable(
                    flingBehavior = ScrollableDefaults.flingBehavior(),
                    orientation = Orientation.Vertical,
                    state = scrollableState
                )
                .pointerInput(interactionSource, state, textStyle) {
                    detectTapGestures(
                        onTap = { tapPos ->
                            scope.launch {
                                val lineHeight = textStyle.lineHeight
                                // Line height falls back to font size when unspecified. For
                                // example, with a height of 300 px and a line of 40 px, the centre
                                // band is 130..170. A tap at y=200 selects selectedItemIndex + 1,
                                // a tap at y=100 selects selectedItemIndex - 1, and a tap at y=150
                                // changes nothing.
                                val lineHeightPx = (
                                    if (lineHeight.isUnspecified) textStyle.fontSize else lineHeight
                                    ).toPx()
                                val fromY = size.height / 2f - lineHeightPx / 2
                                val toY = size.height / 2f + lineHeightPx / 2
                                val isTapCenter = tapPos.y in fromY..toY
                                if (!isTapCenter) {
                                    val indexToSelect = if (tapPos.y > size.height / 2f) {
                                        state.selectedItemIndex + 1
                                    } else {
                                        state.selectedItemIndex - 1
                                    }
                                    state.smoothSelectItemAt(indexToSelect)
                                }
                            }
                        }
                    )
                }
            androidx.compose.foundation.Canvas(modifier = pointerModifier) {
                // Item and postfix offsets are relative to the top content padding. The canvas is
                // shifted down by that padding before drawing and shifted back afterwards, so the
                // draw transform ends where it began.
                val canvas = drawContext.canvas
                val topPaddingPx = drawInfoProvider.topPaddingPx
                drawContext.transform.translate(top = topPaddingPx)
                textDrawInfoList.value.forEach {
                    canvas.nativeCanvas.drawItem(it)
                }
                // The postfix is drawn after all items, so it paints on top of any item it
                // overlaps.
                postfixDrawInfoState.value?.apply {
                    canvas.nativeCanvas.drawText(text, offset.x, offset.y, paint)
                }
                drawContext.transform.translate(top = -topPaddingPx)
            }

            if (foregroundDecoration != null) {
                // Emitted after the canvas, so this band renders above the drawn text and can
                // cover or tint the selected row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(stateImpl.itemHeight)
                        .align(Alignment.Center),
                    content = foregroundDecoration
                )
            }
        }
    )
}

/**
 * Draws one item. It moves the origin to clipRectOffset, clips to clipRect in that shifted space,
 * then scales around the given pivot, and finally draws the text at info.offset. All of these
 * canvas changes are made inside withSaving.
 */
private fun Canvas.drawItem(info: ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo) {
    fun drawItemText(info: ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo, paint: Paint) {
        drawText(info.text, info.offset.x, info.offset.y, paint)
    }
    this.withSaving {
        translate(info.clipRectOffset.x, info.clipRectOffset.y)
        clipRect(info.clipRect)
        scale(info.scale.sx, info.scale.sy, info.scale.px, info.scale.py)

        // SplitColorText draws the same text twice with two paints, each clipped to its own
        // rectangle. An item lying across the boundary therefore shows its upper part in one color
        // and its lower part in the other. Each half has its own withSaving block, so one half's
        // clip does not limit the other.
        when (val textDrawInfo = info.textDrawInfo) {
            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SingleText -> {
                drawItemText(info, textDrawInfo.paint)
            }

            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText -> {
                this.withSaving {
                    clipRect(textDrawInfo.topTextClipRect)
                    drawItemText(info, textDrawInfo.topPaint)
                }
                this.withSaving {
                    clipRect(textDrawInfo.bottomTextClipRect)
                    drawItemText(info, textDrawInfo.bottomPaint)
                }
            }
        }
    }
}

/**
 * Returns true when an item was selected and false when nothing matched.
 */
private fun performAccessibilityInput(input: String, state: ValuePickerStateImpl<*>): Boolean {
    // Finds the marker anywhere in the input, so "go to [index:3]" yields 3. Digits too large for
    // an Int give null through toIntOrNull, and the input then falls through to text matching.
    val indexFromText = Regex(pattern = "\\[index:(\\d+)]")
        .find(input)
        ?.destructured
        ?.component1()
        ?.toIntOrNull()

    when {
        /**
         * Input in the form [index:(\d+)] selects the item at that index.
         */
        indexFromText != null -> {
            // The parsed index is passed on without any range check against items.
            state.selectItemAt(indexFromText)
            return true
        }
        /**
         * Otherwise select the item whose formatted value equals the input.
         */
        else -> {
            // Compares formatted values in index order, and the first equal one is selected, so
            // with duplicate labels the lowest index wins.
            state.items.indices.forEach { position ->
                val item = state.formatItem(position)
                if (item == input) {
                    state.selectItemAt(position)
                    return true
                }
            }
        }
    }
    // Reached only when there was no index marker and no formatted item equalled the input.
    return false
}
