/*
 * Renders a Material TextField inside a rounded, tinted Column, so that tapping anywhere in the
 * box focuses the field. Focus comes from the shared interactionSource and decides, together with
 * whether value is empty, how large the label is drawn. The label, placeholder and icon slots are
 * built only for non-null arguments. The TextField's own background and indicator lines are
 * transparent, so only the Column's colour and shape show. Each colour read casts
 * LocalExtraColors.current to ExtraColorsImpl, so the theme in scope must supply that type.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.R
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Callers can pass their own focusRequester to move focus into this field from outside. They can
 * pass their own interactionSource to observe the same focus the label reacts to. Both defaults
 * are remembered, so they survive recomposition.
 */
@Composable
fun FitTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
    onTrailingIconClick: (() -> Unit)? = null,
    onLeadingIconClick: (() -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The same shape is used for the Column's background and for the TextField, so both share the
    // 10.dp rounded corners.
    val shape = RoundedCornerShape(10.dp)
    // The tap handler here can request focus because the same requester is attached to the inner
    // TextField through its focusRequester modifier.
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .clickableNoRipple { focusRequester.requestFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Focus is known only because the same interactionSource is also handed to the TextField
        // below. The label lambda reads this state object rather than collecting it itself.
        val isFocusedState = interactionSource.collectIsFocusedAsState()

        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = if (label != null) {
                {
                    // With the delegate, every access to isFocused reads the state, so the
                    // derivedStateOf block below re-runs when focus changes.
                    val isFocused by isFocusedState

                    // The label shrinks while the field is focused or holds text
                    val scaleState = remember(value) {
                        derivedStateOf {
                            when {
                                // The result is 0.7F if either case holds, so the order of these
                                // two branches does not change it.
                                isFocused -> 0.7F
                                value.isNotEmpty() -> 0.7F
                                else -> 1F
                            }
                        }
                    }

                    // animateFloatAsState eases the label between 1F and 0.7F instead of jumping
                    // when focus or emptiness flips. The pivot values are passed straight to the
                    // scale extension.
                    Text(
                        modifier = Modifier.scale(
                            pivotX = 0.0F,
                            pivotY = 0.5F,
                            value = animateFloatAsState(scaleState.value).value,
                        ),
                        text = label,
                        color = LocalContentColor.current,
                        style = MaterialTheme.typography.body1
                    )
                }
            } else null,
            placeholder = if (placeholder != null) {
                {
                    // The placeholder uses the same textStyle as the typed text and the caption
                    // colour used for the icons.
                    Text(
                        text = placeholder,
                        color = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
                        style = textStyle
                    )
                }
            } else null,
            leadingIcon = if (leadingIcon != null) {
                {
                    // The click handler calls onLeadingIconClick only when it is non-null. The
                    // trailing icon below follows the same pattern with onTrailingIconClick.
                    Icon(
                        modifier = Modifier
                            .clickable { onLeadingIconClick?.invoke() },
                        painter = leadingIcon,
                        contentDescription = null,
                        tint = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld
                    )
                }
            } else null,
            trailingIcon = if (trailingIcon != null) {
                { Icon(
                    modifier = Modifier
                        .clickable { onTrailingIconClick?.invoke() },
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld
                )
                }
            } else null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                backgroundColor = Color.Transparent,
                errorCursorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedLabelColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                unfocusedLabelColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
            ),
        )

    }
}


/**
 * Each sample uses a non-empty value, so every label shown here is drawn at the 0.7F size.
 */
@Composable
@Preview
private fun Preview() = FitTheme {
    Column {
        // This sample has a label, a placeholder and a leading icon. The following samples drop
        // these one at a time or in pairs.
        FitTextField(
            value = "123 123 123",
            onValueChange = {},
            label = "Heavy",
            placeholder = "Any text",
            leadingIcon = painterResource(R.drawable.ic_check)
        )

        FitTextField(
            value = "123 123 123",
            onValueChange = {},
            label = "Heavy",
            placeholder = "Any text",
        )

        FitTextField(
            value = "123 123 123",
            onValueChange = {},
            placeholder = "Any text",
            leadingIcon = painterResource(R.drawable.ic_check)
        )

        FitTextField(
            value = "123 123 123",
            onValueChange = {},
            label = "Heavy",
        )

        FitTextField(
            value = "123 123 123",
            onValueChange = {},
            leadingIcon = painterResource(R.drawable.ic_check)
        )

        // With no label, placeholder or icons, every optional slot is passed as null and only the
        // text itself is drawn.
        FitTextField(
            value = "123 123 123",
            onValueChange = {},
        )
    }
}
