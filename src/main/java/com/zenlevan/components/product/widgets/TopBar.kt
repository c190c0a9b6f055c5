/*
 * Draws a flat Material top bar and builds the composable slots that fill it. The bar lays out
 * four parts in a row: a start button, an optional header, optional custom content and an optional
 * trailing action. The provider functions return composable lambdas that are passed in as the
 * start button or the trailing action. The default start button calls the back-press dispatcher.
 */
package com.zenlevan.components.product.widgets

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    header: String? = null,
    backgroundColor: Color = Color.Transparent,
    withStatusBarPadding: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    homeButton: (@Composable () -> Unit)? = defaultBackButtonProvider(),
    shouldHaveEndPadding: Boolean = true,
    actionButton: (@Composable () -> Unit)? = null,
) {
    // The status-bar inset is added to the caller's modifier, so the whole bar, background
    // included, sits below the status bar.
    val compositeModifier = if (withStatusBarPadding) {
        modifier.statusBarsPadding()
    } else {
        modifier
    }
    TopAppBar(
        modifier = compositeModifier,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(end = if (shouldHaveEndPadding) 16.dp else 0.dp),
        content = {
            homeButton?.invoke() ?: Spacer(Modifier.width(16.dp))
            header?.let {
                // weight(1f) makes the header take all spare row width, which pushes content and
                // the action to the end; with no header, they follow the start button directly.
                Text(
                    text = header,
                    modifier = Modifier.weight(1f),
                    maxLines = 2,
                    style = MaterialTheme.typography.h3.medium()
                )
            }
            content?.invoke()
            if (actionButton != null) {
                // The 8dp start padding keeps the action apart from the header or content before
                // it.
                Box(
                    modifier = Modifier.padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    actionButton()
                }
            }
        },
    )
}

/**
 * The dispatcher is read at composition, and remember keyed on it keeps the same click lambda
 * across recompositions; with no dispatcher owner, a tap does nothing. The tint fallback casts
 * LocalExtraColors to ExtraColorsImpl, so it requires that type to be provided. Because padding
 * comes after clip and clickable, the tap and ripple area includes the 16dp on each side.
 */
fun defaultBackButtonProvider(
    icon: Painter? = null,
    tint: Color? = null,
): @Composable () -> Unit = {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val action = remember(dispatcher) { { dispatcher?.onBackPressed() } as () -> Unit }
    Icon(
        painter = icon ?: painterResource(R.drawable.ic_back_arrow),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .clickable(onClick = action)
            .padding(horizontal = 16.dp),
        tint = tint ?: (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
    )
}

/**
 * The color comes from textColorProvider if it gives one, otherwise primary when enabled,
 * otherwise textSecondaryOld. When disabled, the text gets no click handler.
 */
fun textActionButtonProvider(
    text: String,
    textColorProvider: @Composable () -> Color? = { null },
    style: TextStyle? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    val color = textColorProvider() ?: if (enabled) {
        MaterialTheme.colors.primary
    } else (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
    Text(
        text = text,
        modifier = if (enabled) Modifier.clickable(onClick = onClick) else Modifier,
        color = color,
        maxLines = 1,
        style = (style ?: MaterialTheme.typography.body1.medium())
    )
}

/**
 * Without a tint, the icon uses the content color in effect where it is composed, such as the one
 * TopAppBar provides.
 */
fun iconActionButtonProvider(
    icon: Painter,
    tint: Color? = null,
    action: () -> Unit,
): @Composable () -> Unit = {
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.clickable(onClick = action),
        tint = tint ?: LocalContentColor.current,
    )
}
