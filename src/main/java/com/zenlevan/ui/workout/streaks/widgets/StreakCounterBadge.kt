/*
 * Draws a streak header: a colored panel with rounded bottom corners that holds a toolbar row and
 * a large white ring showing the streak number and a caption. StreakCounterBadge lays out the
 * panel and puts a ToolbarIcon at each end of the row. Each icon is composed only when its
 * visibility flag is true, and it forwards taps to the caller's lambda. All colors are read from
 * LocalExtraColors cast to ExtraColorsImpl, so the theme must provide that implementation or the
 * cast throws during composition. Preview wraps the badge in FitTheme with a streak of 3.
 */
package com.zenlevan.ui.workout.streaks.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_core.extensions.shadow
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun StreakCounterBadge(
    streak: Int,
    infoIconVisible: Boolean,
    backButtonVisible: Boolean,
    onInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the bottom corners are rounded, and the same shape is passed to both shadow and
    // background so the shadow follows the curved edge.
    val shape = RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp)
    Column(
        modifier = modifier
            .shadow(elevation = 4.dp, shape = shape)
            .background(color = (LocalExtraColors.current as ExtraColorsImpl).primary, shape = shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // statusBarsPadding pushes the icons below the status bar, which lets the colored panel
        // itself extend to the top of the screen.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ToolbarIcon(
                painter = painterResource(common.R.drawable.ic_back_arrow),
                visible = backButtonVisible,
                onClick = onBackClick,
            )
            // The weighted spacer takes all leftover width, pinning the back icon to the start and
            // the info icon to the end; if one icon is hidden, the other keeps its side.
            Spacer(Modifier.weight(1f))
            ToolbarIcon(
                painter = painterResource(common.R.drawable.ic_info),
                visible = infoIconVisible,
                onClick = onInfoClick,
            )
        }
        // aspectRatio 1.0344827 sets height to width divided by that ratio, so a 360dp-wide panel
        // gets a ring area about 348dp tall.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.0344827f),
        ) {
            // The ring square is the full width minus 30dp on each side and sits 24dp above the
            // bottom; for a 360dp width, that is a 300dp square.
            Box(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .aspectRatio(1F),
            ) {
                // Read once here so the ring, the emoji background and both texts share one color,
                // and the drawBehind lambda captures a plain value.
                val accentWhite = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind {
                            // The radius is half the larger side, and the 12dp stroke is centered
                            // on that radius, so 6dp of the ring is drawn outside the square box.
                            drawCircle(
                                color = accentWhite,
                                radius = size.maxDimension / 2,
                                style = Stroke(width = 12.dp.toPx()),
                            )
                        },
                )
                // A horizontal bias of 0.8 and a vertical bias of -0.95 place the emoji circle
                // near the top right of the ring, over its stroke.
                Box(
                    modifier = Modifier
                        .shadow(elevation = 4.dp, shape = CircleShape)
                        .align(BiasAlignment(horizontalBias = 0.8f, verticalBias = -0.95f))
                ) {
                    EmojiCircleText(
                        emoji = stringResource(common.R.string.emoji_lightning),
                        modifier = Modifier.padding(14.dp),
                        fontSize = 30.sp,
                        backgroundColor = accentWhite,
                    )
                }
                // A vertical bias of -0.33 lifts the number and caption above the ring's center,
                // and the 35dp side padding keeps them inside the circle.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(BiasAlignment(horizontalBias = 0f, verticalBias = -0.33f))
                        .padding(horizontal = 35.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Setting the line height equal to the 120sp font size keeps extra vertical
                    // space from being added around the number.
                    Text(
                        text = streak.toString(),
                        style = MaterialTheme.typography.h1.bold()
                            .copy(fontSize = 120.sp, lineHeight = 120.sp),
                        color = accentWhite,
                        textAlign = TextAlign.Center,
                    )
                    // The caption is limited to two lines and ellipsized beyond that, so long
                    // translations do not push it past the ring.
                    Text(
                        text = stringResource(common.R.string.streak_counter_badge_text),
                        color = accentWhite,
                        style = MaterialTheme.typography.h3.medium(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

@Composable
private fun ToolbarIcon(
    painter: Painter,
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A hidden icon emits nothing and takes no space, and the spacer then fills the freed width.
    if (visible) {
        IconButton(
            modifier = modifier,
            onClick = onClick,
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painter,
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            )
        }
    }
}

/**
 * PreviewProvider supplies the infoIconVisible values, and one preview is rendered for each value.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class)
    infoIconVisible: Boolean,
) = FitTheme {
    StreakCounterBadge(
        streak = 3,
        infoIconVisible = infoIconVisible,
        backButtonVisible = true,
        onInfoClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
