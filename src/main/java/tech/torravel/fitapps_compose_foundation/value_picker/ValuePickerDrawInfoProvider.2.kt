package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

@Composable
internal fun <T : Any> rememberValuePickerDrawInfoProvider(
    state: ValuePickerStateImpl<T>,
    width: Float,
    height: Float,
    textStyle: TextStyle,
    color: Color,
    selectedColor: Color,
    dividerHeight: Float,
    postfix: ValuePickerPostfix?,
    alignment: Alignment.Horizontal,
    contentPadding: PaddingValues,
): ValuePickerDrawInfoProvider {

    val density = LocalDensity.current
    val context = LocalContext.current
    // This scope is tied to this composition and is cancelled when the picker leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Only width, height and state changes rebuild the provider; later changes to textStyle,
    // colors, postfix, alignment, padding or dividerHeight keep the values captured on first
    // composition.
    return remember(width, height, state) {
        ValuePickerDrawInfoProvider(
            context = context,
            width = width,
            height = height,
            textStyle = textStyle,
            color = color,
            density = density,
            selectedColor = selectedColor,
            dividerHeight = dividerHeight,
            alignment = alignment,
            contentPadding = contentPadding,
            state = state,
            coroutineScope = coroutineScope,
            postfix = postfix,
        )
    }
}
