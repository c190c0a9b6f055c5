/*
 * Renders a rounded, theme-colored input box that wraps a Material TextField, with an animated
 * error line beneath it. The caller owns the text through value and onValueChange, so the field
 * shows only what the caller passes back. The interaction source feeds focus state to the label,
 * which shrinks while the field is focused or holds text. The focus requester links a tap on the
 * outer box to the field. The theme's extra colors must be an ExtraColorsImpl, or each cast here
 * throws a ClassCastException.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.AnimatedContent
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The interactionSource and focusRequester defaults are remembered per call site, so each field
 * keeps its own. A caller can pass its own instances to watch focus or move focus from outside.
 */
@Composable
fun InputTextField(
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
    errorMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
    onTrailingIconClick: (() -> Unit)? = null,
    onLeadingIconClick: (() -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The 10.dp shape here matches the TextField's shape, and the TextField draws a transparent
    // background. The visible fill therefore comes only from this container, in backgroundColor.
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            // Tapping anywhere on the container focuses the text field
            .clickableNoRipple { focusRequester.requestFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // This is read inside the label's derivedStateOf, so a change of focus recomputes the
        // label scale.
        val isFocused by interactionSource.collectIsFocusedAsState()

        // All indicator colors are transparent, so no underline is drawn in any state. The label
        // colors switch between the secondary and caption theme colors on focus.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label?.let {
                {
                    // Shrink the label while the field is focused or filled
                    val labelScale by remember(value) {
                        // The remember is keyed on value, so a new derived state is built on each
                        // text change. Focus changes still reach it because isFocused is a State
                        // read inside the block.
                        derivedStateOf {
                            when {
                                // For example, an empty, unfocused field gives 1f. Typing "a" or
                                // focusing the field gives 0.70f. Clearing the text and leaving
                                // the field returns it to 1f.
                                isFocused || value.isNotEmpty() -> 0.70f
                                else -> 1f
                            }
                        }
                    }
                    // This eases between 1f and 0.70f over several frames rather than jumping
                    // between the two sizes.
                    val animatedLabelScale by animateFloatAsState(labelScale)
                    // The scale pivot uses the values 0f and 0.5f, so the text shrinks toward its
                    // start edge at mid-height and stays aligned with the input.
                    Text(
                        text = it,
                        modifier = Modifier.scale(animatedLabelScale, pivotX = 0f, pivotY = 0.5f),
                        color = LocalContentColor.current,
                        style = MaterialTheme.typography.body1,
                    )
                }
            },
            placeholder = placeholder?.let {
                {
                    // The hint uses the caller's textStyle, so it matches the typed text in size.
                    // It uses the caption color to set it apart.
                    Text(
                        text = it,
                        color = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
                        style = textStyle
                    )
                }
            },
            leadingIcon = leadingIcon?.let {
                {
                    // A tap invokes onLeadingIconClick when one is given and otherwise does
                    // nothing. The null contentDescription marks the icon as decorative for
                    // accessibility services.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = { onLeadingIconClick?.invoke() }),
                        tint = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
                    )
                }
            },
            trailingIcon = trailingIcon?.let {
                {
                    // This mirrors the leading icon, but its tap goes to onTrailingIconClick.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = { onTrailingIconClick?.invoke() }),
                        tint = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
                    )
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                backgroundColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                errorCursorColor = Color.Transparent,
                focusedLabelColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                unfocusedLabelColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
            ),
        )

        // A change of errorMessage animates the content, including from null to text, from text to
        // null, and between two messages. A null message leaves the slot empty, so the space
        // collapses.
        AnimatedContent(targetState = errorMessage) { message ->
            // Nothing is shown below the field while there is no error.
            if (message == null) return@AnimatedContent
            // This local textStyle shadows the parameter, so the error line always uses this fixed
            // 12sp style whatever style the caller passes.
            val textStyle = TextStyle(
                fontFamily = FontFamily(Font(R.font.circe_regular)),
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                letterSpacing = 0.5.sp,
            )
            // The message is drawn in the theme's accent color.
            Text(
                text = message,
                color = (LocalExtraColors.current as ExtraColorsImpl).textAccent,
                style = textStyle,
            )
        }
    }
}
