/*
 * Wraps the library ValuePicker with this product's defaults: the picker text style from the extra
 * typography, fixed padding, centered alignment and a fixed height. State and postfix pass
 * straight through, so all value selection and scrolling behaviour lives in ValuePickerState and
 * ValuePicker.
 */
package com.zenlevan.components.product.widgets.value_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraTypographyImpl

import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.value_picker.ValuePicker

/**
 * The default textStyle casts LocalExtraTypography.current to ExtraTypographyImpl, so a caller
 * using that default must be composed under a theme that provides that class, or the cast throws.
 * Unselected items reuse the main text color at 45% alpha; black text, for example, shows as
 * 0.45-alpha black.
 */
@Composable
fun <T> FitPicker (
    state : ValuePickerState<T>,
    modifier: Modifier = Modifier,
    postfix : ValuePickerPostfix? = null,
    textStyle: TextStyle = (LocalExtraTypography.current as ExtraTypographyImpl).picker,
    contentPadding : PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    alignment : Alignment.Horizontal = Alignment.CenterHorizontally,
    requiredHeight  :Dp= 228.dp
){
    // requiredHeight overrides the parent's height constraints, so the 228 dp default holds even
    // in smaller space.
    ValuePicker(
        state = state,
        modifier = modifier.requiredHeight(requiredHeight),
        contentPadding = contentPadding,
        textStyle = textStyle,
        minTextSize = 18.sp,
        secondaryTextColor = textStyle.color.copy(alpha = 0.45f),
        postfix = postfix,
        alignment = alignment,
    )
}
