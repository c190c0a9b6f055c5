/*
 * Provides a Material-themed value picker that passes every argument unchanged to
 * BasicValuePicker, taking its default text style from MaterialTheme and its primary color from
 * LocalContentColor. Preview composables exercise it. The previews build 100 items that are
 * multiples of 100 and remember a picker state that starts at 500. Buttons shift the selected
 * index by 1, 5 or 10, either at once or through a launched coroutine, depending on a checkbox.
 * The buttons, the text showing the value and the picker all read or write the same pickerState.
 */
package tech.torravel.fitapps_compose_material2.ui.value_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_foundation.value_picker.BasicValuePicker
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

/**
 * Adds no behavior of its own: each parameter is forwarded by name to BasicValuePicker. The
 * defaults are read at the call site, so the h4 style and LocalContentColor come from whichever
 * theme encloses the caller. secondaryTextColor defaults to Color.Unspecified and postfix defaults
 * to null, and both are passed through unchanged.
 */
@Composable
public fun ValuePicker(
    state: ValuePickerState<*>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = MaterialTheme.typography.h4,
    primaryTextColor: Color = LocalContentColor.current,
    secondaryTextColor: Color = Color.Unspecified,
    minTextSize: TextUnit = 16.sp,
    minTextScale: Float = 0.15f,
    postfix: ValuePickerPostfix? = null,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    backgroundDecoration: (@Composable BoxScope.() -> Unit)? = null,
    foregroundDecoration: (@Composable BoxScope.() -> Unit)? = null,
): Unit = BasicValuePicker(
    state = state,
    textStyle = textStyle,
    modifier = modifier,
    contentPadding = contentPadding,
    primaryTextColor = primaryTextColor,
    secondaryTextColor = secondaryTextColor,
    minTextSize = minTextSize,
    minTextScale = minTextScale,
    postfix = postfix,
    alignment = alignment,
    backgroundDecoration = backgroundDecoration,
    foregroundDecoration = foregroundDecoration
)

/**
 * This preview and the next two differ only in the horizontal alignment they hand to the shared
 * preview body, which passes it to the picker.
 */
@Composable
private fun ValuePickerPreviewCenter(): Unit =
    DefaultSettingsValuePickerPreview(alignment = Alignment.CenterHorizontally)

@Composable
private fun ValuePickerPreviewStart(): Unit =
    DefaultSettingsValuePickerPreview(alignment = Alignment.Start)

@Composable
private fun ValuePickerPreviewEnd(): Unit =
    DefaultSettingsValuePickerPreview(alignment = Alignment.End)

/**
 * Builds a test screen with an animate toggle, six step buttons, a readout of the selected value,
 * a red divider and a decorated picker, all driven by one remembered state.
 */
@Composable
private fun DefaultSettingsValuePickerPreview(
    alignment: Alignment.Horizontal,
) {
    MaterialTheme {
        Surface {
            Column(
                modifier = Modifier.background(Color.Gray.copy(alpha = 0.1f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Wrapped in remember so the list is built once per composition rather than on
                // every recomposition. It holds item * 100 for item 0 to 99, so the values run 0,
                // 100, …, 9900.
                val items = remember {
                    buildList { for (item in 0 until 100) add(item * 100) }
                }
                val scope = rememberCoroutineScope()
                // The starting value 500 appears in the list at index 5.
                val pickerState = rememberValuePickerState(
                    items = items,
                    selectedItem = 500
                )
                // Kept in remembered mutable state so that toggling the checkbox recomposes it.
                // scrollTo reads the flag at click time, so the latest choice applies.
                val animate = remember { mutableStateOf(false) }

                // The animated path runs smoothSelectItemAt inside a coroutine from the remembered
                // scope, which is cancelled when this composable leaves composition. The immediate
                // path calls selectItemAt directly on the click thread.
                fun scrollTo(
                    index: Int,
                ) {
                    if (animate.value) {
                        scope.launch { pickerState.smoothSelectItemAt(index) }
                    } else {
                        pickerState.selectItemAt(index)
                    }
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = animate.value,
                        onCheckedChange = { animate.value = it },
                    )
                    Text("animate")
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each target is computed from the current selectedItemIndex with no clamping
                    // here. For example, at index 3 the -5 button passes -2 straight to the state,
                    // so range handling rests with ValuePickerState. weight(1f) on all six buttons
                    // splits the row width equally.
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex - 10) }, modifier = Modifier.weight(1f)) {
                        Text("-10")
                    }
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex - 5) }, modifier = Modifier.weight(1f)) {
                        Text("-5")
                    }
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex - 1) }, modifier = Modifier.weight(1f)) {
                        Text("-1")
                    }
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex + 1) }, modifier = Modifier.weight(1f)) {
                        Text("+1")
                    }
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex + 5) }, modifier = Modifier.weight(1f)) {
                        Text("+5")
                    }
                    Button(onClick = { scrollTo(pickerState.selectedItemIndex + 10) }, modifier = Modifier.weight(1f)) {
                        Text("+10")
                    }
                }
                // Shows the selected item's value rather than its index, so at start it reads 500,
                // not 5.
                Text(
                    text = pickerState.selectedItem.toString(),
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = MaterialTheme.typography.h4,
                    textAlign = TextAlign.Center,
                )

                // Draws a 1 dp red line across the full width, separating the controls from the
                // picker.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.Red)
                )

                // requiredHeight fixes the picker at 400 dp even if the parent's constraints
                // differ. The text is 36 sp bold with gray secondary rows and a 16 sp "cm" postfix
                // set 16 dp from the value. The background decoration is a green, 4 dp-rounded
                // border that matches the picker box, inset 12 dp horizontally and 4 dp
                // vertically. The foreground decoration overlays the whole box with a faint
                // red-to-magenta-to-cyan horizontal gradient at alphas of 0.10 to 0.20.
                ValuePicker(
                    state = pickerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(400.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    textStyle = TextStyle.Default.copy(
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                        fontSize = 36.sp,
                        lineHeight = 40.sp,
                        letterSpacing = 0.01.em
                    ),
                    secondaryTextColor = Color.Gray,
                    postfix = ValuePickerPostfix(
                        text = "cm",
                        textStyle = TextStyle.Default.copy(fontSize = 16.sp),
                        startPadding = 16.dp
                    ),
                    alignment = alignment,
                    backgroundDecoration = {
                        Box(modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 4.dp)
                            .border(1.dp, Color.Green, RoundedCornerShape(4.dp))
                            .matchParentSize()
                        )
                    },
                    foregroundDecoration = {
                        Box(modifier = Modifier.matchParentSize().background(brush = Brush.horizontalGradient(listOf(Color.Red.copy(alpha = 0.10f), Color.Magenta.copy(alpha = 0.15f), Color.Cyan.copy(alpha = 0.20f)))))
                    }
                )
            }
        }
    }
}
